/*
 * Parses the plain-text server format, in which each record sits on its own line and its fields
 * are separated by commas. Each list method splits the response on newlines and hands each line to
 * a private record parser. That parser strips all spaces, reads fields by the fixed index
 * constants, and turns a bad number or a missing field into AppException carrying ERROR_TEXT.
 * Fields past the highest index are ignored.
 */
package com.brivirel.pimpyourscreen.service.response;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.model.Image;
import com.brivirel.pimpyourscreen.model.LiveWallpaper;
import com.brivirel.pimpyourscreen.util.FileUtil;
import com.brivirel.pimpyourscreen.util.ImageCache;
import com.brivirel.pimpyourscreen.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class PlainTextParser implements IReponseParser {

	public static final String BREAK_LINE = "\n";
	public static final String SPACE = " ";
	public static final String COMMA = ",";

	/**
	 * Positions in a category record id,hash,name, so a record with fewer than three fields fails.
	 */
	public static final int CATEGORY_INFO_ID = 0;
	public static final int CATEGORY_INFO_HASH = 1;
	public static final int CATEGORY_INFO_NAME = 2;

	public static final int IMAGE_INFO_ID = 0;
	public static final int IMAGE_INFO_URL = 1;
	public static final int IMAGE_INFO_WIDE_URL = 2;
	
	/**
	 * A live wallpaper record needs four fields, in the order id,type,preview,zip.
	 */
	public static final int LIVE_WALLPAPER_ID = 0;
	public static final int LIVE_WALLPAPER_TYPE = 1;
	public static final int LIVE_WALLPAPER_PREVIEW  = 2;
	public static final int LIVE_WALLPAPER_ZIP = 3;

	private static final String ERROR_TEXT = "Could not get valid response from server. Please try later";

	@Override
	public long parseNumberResponse(String responce) throws AppException {
		long result = -1;
		try {
			Logger.i(getClass(), "parsing message: " + responce);
			// Long.parseLong rejects null, empty text and surrounding whitespace, so "42" returns
			// 42 while "42\n" ends in AppException.
			result = Long.parseLong(responce);
		}
		catch (NumberFormatException e) {
			throw new AppException(ERROR_TEXT);
		}

		return result;
	}

	@Override
	public List<SortMode> parseCategoryList(String responce) throws AppException {
		List<SortMode> result = new ArrayList<SortMode>();

		Logger.i(getClass(), "parsing message: " + responce);

		try {
			// A null response yields an empty list; split drops trailing empty strings, so
			// "1,a,x\n" gives exactly one record.
			if (responce != null) {
				String[] strings = responce.split(BREAK_LINE);
				for (String string : strings) {
					result.add(parseCategory(string));
				}
			}
		}
		catch (Exception e) {
		}

		return result;
	}

	@Override
	public List<Image> parseImageList(String responce) throws AppException {
		List<Image> result = new ArrayList<Image>();
		if (responce != null) {
			// An empty response still splits into one empty line, whose id fails to parse and
			// throws AppException.
			String[] strings = responce.split(BREAK_LINE);
			for (String string : strings) {
				result.add(parseServerImage(string));
			}
		}

		return result;
	}

	@Override
	public List<LiveWallpaper> parseLiveWallpaperList(String responce) throws AppException {
		List<LiveWallpaper> result = new ArrayList<LiveWallpaper>();

		String[] strings = responce.split(BREAK_LINE);
		for (String string : strings) {
			result.add(parseServerLiveWallpaper(string));
		}

		return result;
	}

	private SortMode parseCategory(String stringedCategory) throws AppException {
		// id,hash,name
		SortMode category = null;
		try {
			// Removing every space also joins words inside values: "3, abc, Nature Art" gives id
			// 3, description abc and name NatureArt.
			stringedCategory = stringedCategory.replace(SPACE, "");
			String[] params = stringedCategory.split(COMMA);

			category = new SortMode();
			category.setId(Long.parseLong(params[CATEGORY_INFO_ID]));
			// The hash field is kept as the category's description.
			category.setDescription(params[CATEGORY_INFO_HASH]);
			category.setName(params[CATEGORY_INFO_NAME]);

		}
		catch (NumberFormatException e) {
			throw new AppException(ERROR_TEXT);
		}
		catch (ArrayIndexOutOfBoundsException e) {
			throw new AppException(ERROR_TEXT);
		}

		return category;
	}

	private Image parseServerImage(String stringedImage) throws AppException {
		// id,url,wide_url
		Image image = null;
		try {
			Logger.i(getClass(), "parsing message: " + stringedImage);
			stringedImage = stringedImage.replace(SPACE, "");
			String[] params = stringedImage.split(COMMA);

			image = new Image();
			image.setId(Long.parseLong(params[IMAGE_INFO_ID]));
			image.setUrl(params[IMAGE_INFO_URL]);
			image.setWideUrl(params[IMAGE_INFO_WIDE_URL]);

			// The image counts as downloaded when ImageCache already has a local file for its url.
			image.setDownloadedCompletely(FileUtil.isFileExists(ImageCache.UrlRewritter.toLocal(params[IMAGE_INFO_URL])));
			image.setPreviewDownloadedCompletely(FileUtil.isFileExists(ImageCache.UrlRewritter
					.toLocal(params[IMAGE_INFO_URL])));
		}
		catch (NumberFormatException e) {
			throw new AppException(ERROR_TEXT);
		}
		catch (ArrayIndexOutOfBoundsException e) {
			throw new AppException(ERROR_TEXT);
		}

		return image;
	}
	
	/**
	 * Reads an id,type,preview,zip record; a record with only three fields fails on the zip index
	 * and throws AppException.
	 */
	private LiveWallpaper parseServerLiveWallpaper(String stringedLiveWallpaper) throws AppException {
		LiveWallpaper liveWallpaper = null;
		try {
			Logger.i(getClass(), "parsing message: " + stringedLiveWallpaper);
			stringedLiveWallpaper = stringedLiveWallpaper.replace(SPACE, "");
			String[] params = stringedLiveWallpaper.split(COMMA);

			liveWallpaper = new LiveWallpaper();
			liveWallpaper.setId(Long.parseLong(params[LIVE_WALLPAPER_ID]));
			liveWallpaper.setType(params[LIVE_WALLPAPER_TYPE]);
			liveWallpaper.setPreviewUrl(params[LIVE_WALLPAPER_PREVIEW]);
			liveWallpaper.setZipFileUrl(params[LIVE_WALLPAPER_ZIP]);

		}
		catch (NumberFormatException e) {
			throw new AppException(ERROR_TEXT);
		}
		catch (ArrayIndexOutOfBoundsException e) {
			throw new AppException(ERROR_TEXT);
		}

		return liveWallpaper;
	}

}
