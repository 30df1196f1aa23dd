/*
 * Fetches wallpaper images through three tiers: a memory map of soft references, then a local
 * file, then a download. The local path for a URL comes from UrlRewritter.toLocal, and every tier
 * is keyed on the URL. getWithUploading tries memory, then the file, then loadAndStoreImage. That
 * method downloads through downloadFile, which checks free space first, optionally processes
 * no-scroll images and decodes the file. Only loadAndStoreImage writes into the memory map; get
 * and getFromSD only read. Screen width and height are looked up once and then kept in static
 * fields.
 */
package com.brivirel.pimpyourscreen.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.liveWallpaper.FrameNotFoundException;
import com.brivirel.pimpyourscreen.model.IPreview;
import com.brivirel.pimpyourscreen.view.progressDialog.ProgressHandler;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.URI;
import java.util.HashMap;
import java.util.List;

public class ImageCache {

	public static final int IMAGES_TO_CACHE = 3;
	private static final String IMAGE_FILE_EXT = ".jpg";

	/**
	 * Number of ".jpg" files kept in the home directory when space runs low; downloadFile deletes
	 * older files down to this count.
	 */
	private static final int MAX_FILES_COUNT = 8;

	private static final long MEGABYTE = 1024L * 1024L;
	/**
	 * Free-space threshold of 1 MiB, checked before every download.
	 */
	private static final long MIN_FREE_SPACE = MEGABYTE;
	/**
	 * Keys are the URL with the quality appended. Soft references let the garbage collector
	 * reclaim bitmaps, so an entry may point at nothing.
	 */
	private final HashMap<String, SoftReference<Drawable>> cache = new HashMap<String, SoftReference<Drawable>>();

	private static ImageCache instance = null;

	/**
	 * Zero means the value has not been looked up yet; getAppHeight and getAppWidth fill these in
	 * lazily.
	 */
	private static int height = 0;
	private static int width = 0;

	public static synchronized ImageCache getInstance() {
		if (instance == null) {
			instance = new ImageCache();
		}
		return instance;
	}

	private Drawable getDrawableFromCache(String srcUrl, int quality) {
		Drawable drawable = null;
		// Look for the cached drawable
		if (isImageInCacheAndNotRecycled(srcUrl, quality)) {
			drawable = cache.get(buildCacheUrl(srcUrl, quality)).get();
			Logger.i(getClass(), "get from cache cache size: " + cache.size() + " drawable: " + drawable);
		}
		return drawable;
	}

	/**
	 * Returns true only for a live referent whose bitmap is not recycled. Otherwise it removes the
	 * stale key so later lookups miss quickly. The cast holds because every stored drawable comes
	 * from createFromPath as a BitmapDrawable.
	 */
	private boolean isImageInCacheAndNotRecycled(String srcUrl, int quality) {
		if (cache.containsKey(buildCacheUrl(srcUrl, quality))) {
			Drawable cachedImage = cache.get(buildCacheUrl(srcUrl, quality)).get();
			if ((cachedImage != null) && !((BitmapDrawable) cachedImage).getBitmap().isRecycled()) {
				return true;
			} else {
				cache.remove(buildCacheUrl(srcUrl, quality));
			}
		}
		return false;
	}

	/**
	 * String.valueOf turns a null URL into "null". There is no separator, so URL "x" with quality
	 * 12 gives key "x12".
	 */
	private String buildCacheUrl(String srcUrl, int quality) {
		return new StringBuilder(String.valueOf(srcUrl)).append(quality).toString();
	}

	public static interface ImageCallback {
		public void setDrawable(Drawable drawable, AppException exception);
	}

	/**
	 * Only downloads when the local file is missing, and nothing is decoded or put into memory.
	 * For no-scroll images the file goes through BitmapUtil.processImage with the app size, and
	 * any failure is rethrown as AppException.
	 */
	public void preloadWallpaperFile(Context context, String urlStr, boolean isNoScrollImage) throws AppException {
		if (!isFileExistsOnSD(UrlRewritter.toLocal(urlStr))) {
			Logger.i(getClass(), "call download wallpaper url=" + urlStr);
			String to = UrlRewritter.toLocal(urlStr);
			downloadFile(urlStr, to, null);
			if (isNoScrollImage) {
				try {
					BitmapUtil.processImage(context, new File(to), getAppWidth(context), getAppHeight(context), 100);
				} catch (FrameNotFoundException e) {
					throw new AppException("frame not found");
				} catch (IOException e) {
					throw new AppException("io exception");
				}
			}
			Logger.i(getClass(), "file  is downloaded");
		}
	}

	/**
	 * If AppConfig returns 0, the lookup repeats on the next call, because 0 is the "not set"
	 * marker.
	 */
	public static int getAppHeight(Context ctx) {
		if (height == 0) {
			height = AppConfig.getApplicationHeigh(ctx);
		}
		return height;
	}

	public static int getAppWidth(Context ctx) {
		if (width == 0) {
			width = BitmapUtil.getScreenWidth(ctx);
		}
		return width;
	}

	/**
	 * Handles the first min(size, count) previews in order. If a preload throws, the loop stops
	 * and that preview's in-progress flag stays true.
	 */
	public void cacheWallpapersImages(Context context, List<? extends IPreview> wallpapers, int count, boolean isNoScrollImage)
			throws AppException {
		for (int i = 0; i < wallpapers.size() && i < count; i++) {
			wallpapers.get(i).setDownloadedInProgress(true);
			preloadWallpaperFile(context, wallpapers.get(i).getPreviewUrl(), isNoScrollImage);
			wallpapers.get(i).setDownloadedInProgress(false);
			wallpapers.get(i).setPreviewDownloadedCompletely(true);
		}
	}

	public void cacheWallpapersImage(Context context, List<? extends IPreview> wallpapers, int index, boolean isNoScrollImage)
			throws AppException {
		wallpapers.get(index).setDownloadedInProgress(true);
		preloadWallpaperFile(context, wallpapers.get(index).getPreviewUrl(), isNoScrollImage);
		wallpapers.get(index).setDownloadedInProgress(false);
		wallpapers.get(index).setPreviewDownloadedCompletely(true);
	}

	public void cacheWallpapersImage(Context context, List<? extends IPreview> wallpapers, IPreview image, boolean isNoScrollImage)
			throws AppException {
		// indexOf gives -1 when the image is absent, and the list access in the index overload
		// then throws IndexOutOfBoundsException.
		int idx = wallpapers.indexOf(image);
		cacheWallpapersImage(context, wallpapers, idx, isNoScrollImage);
	}

	/**
	 * Never downloads and never stores into memory. Returns null when neither memory nor the local
	 * file yields an image.
	 */
	public Drawable get(String url, int quality) {
		Drawable drawable = null;

		if (isImageInCacheAndNotRecycled(url, quality)) {
			drawable = getDrawableFromCache(url, quality);
		} else if (isFileExistsOnSD(UrlRewritter.toLocal(url))) {
			drawable = getFromSD(url, quality);
		}
		return drawable;
	}

	/**
	 * If the file exists but fails to decode, loadAndStoreImage skips the download because the
	 * file exists, then decodes it again.
	 */
	public Drawable getWithUploading(Context context, String url, int quality, boolean isNoScroolImage) throws AppException {
		Drawable drawable = getDrawableFromCache(url, quality);

		if (drawable == null) {
			if (isFileExistsOnSD(UrlRewritter.toLocal(url))) {
				drawable = getFromSD(url, quality);
			}

			if (drawable == null) {
				drawable = loadAndStoreImage(context, url, quality, isNoScroolImage);
			}
		}

		return drawable;
	}

	/**
	 * Uses quality 1, so results share cache keys with other quality-1 lookups.
	 */
	public Drawable getWithUploading(Context context, String url, boolean isNoScrollImage) throws AppException {
		return getWithUploading(context, url, 1, isNoScrollImage);
	}

	/**
	 * Clears only the quality 1 and 2 entries for this URL and leaves the file on disk; keys built
	 * with other qualities stay.
	 */
	public void remove(String url) {
		String cacheUrl = buildCacheUrl(url, 2);
		String cacheUrl1 = buildCacheUrl(url, 1);

		SoftReference<Drawable> softDrawable = cache.remove(cacheUrl);
		if (softDrawable != null) {
			softDrawable.clear();
		}

		SoftReference<Drawable> softDrawable1 = cache.remove(cacheUrl1);
		if (softDrawable1 != null) {
			softDrawable1.clear();
		}
	}

	public boolean isFileExistsOnSD(String filePath) {
		boolean result = false;

		result = new File(filePath).exists();

		return result;
	}

	/**
	 * Decodes the local file but does not store the result in the memory map.
	 */
	public Drawable getFromSD(String srcUrl, int quality) {

		Drawable drawable = createFromPath(srcUrl, quality);

		Logger.i(getClass(), "put to cache! cache size: " + cache.size());
		return drawable;
	}

	/**
	 * Quality plays no part in decoding, only in the cache key. BitmapFactory.decodeFile returns
	 * null when the file cannot be decoded, giving a null drawable.
	 */
	private Drawable createFromPath(String srcUrl, int quality) {
		Drawable drawable = null;
		Bitmap bitmap = BitmapFactory.decodeFile(UrlRewritter.toLocal(srcUrl));

		if (bitmap != null) {
			drawable = new BitmapDrawable(bitmap);
		}

		return drawable;
	}

	/**
	 * Unlike preloadWallpaperFile, processing failures here are only logged, so the unprocessed
	 * file is still decoded and returned.
	 */
	public Drawable loadAndStoreImage(Context context, String srcUrl, int quality, boolean isNoScrollImage) throws AppException {
		Logger.d(getClass(), "load image: " + srcUrl);

		String to = UrlRewritter.toLocal(srcUrl);
		if (!isFileExistsOnSD(to)) {
			downloadFile(srcUrl, to, null);
			if (isNoScrollImage) {
				try {
					if (DeviceInfo.isSamsung10_a4_4_OrMore(context)) {
						BitmapUtil.processImage(context, new File(to), getAppWidth(context), getAppHeight(context), 100);
					} else {
						BitmapUtil.processImage(context, new File(to), getAppWidth(context), getAppHeight(context), 100);
					}

				} catch (FrameNotFoundException e) {
					Logger.e(getClass(), e);
				} catch (IOException e) {
					Logger.e(getClass(), e);
				}
			}
		}

		Drawable drawable = getFromSD(srcUrl, quality);
		if (drawable != null) {
			// Only a successful decode is stored, so the map holds no null referents from this
			// path.
			cache.put(buildCacheUrl(srcUrl, quality), new SoftReference<Drawable>(drawable));
		}
		return drawable;
	}

	/**
	 * When free space is below 1 MiB, old files are trimmed or the call fails. With 12 files, 12 -
	 * 8 = 4 oldest are deleted and space is rechecked. With 8 or fewer files it throws at once.
	 * Download failures are replaced by a localized message.
	 */
	public void downloadFile(String urlAddress, String target, ProgressHandler<Integer> progressHandler) throws AppException {
		Logger.i(getClass(), "download file, files count=" + FileUtil.getFilesCount(AppConfig.getHomeDir(), IMAGE_FILE_EXT));
		Logger.i(getClass(), "download file, free space=" + FileUtil.getPhoneMemoryFreeSpace());

		long free = FileUtil.getPhoneMemoryFreeSpace();

		if (free < MIN_FREE_SPACE) {
			int filesCount = FileUtil.getFilesCount(AppConfig.getHomeDir(), IMAGE_FILE_EXT);
			if (filesCount <= MAX_FILES_COUNT) {
				Logger.i(getClass(), "LOW MEMORY");

				FlurryHelper.sendNotEnoughMemoryEvent(MAX_FILES_COUNT, filesCount, free, AppConfig.isSdCardUsed());

				throw new AppException(getText(R.string.error_free_space_text), getText(R.string.error_free_space_title));
			} else {
				Logger.i(getClass(), "DELETE OLD FILES");
				FileUtil.deleteOldFiles(filesCount - MAX_FILES_COUNT, IMAGE_FILE_EXT);
				FlurryHelper.sendDeleteOldFilesEvent(MAX_FILES_COUNT, filesCount, free, AppConfig.isSdCardUsed());

				free = FileUtil.getPhoneMemoryFreeSpace();
				if (free < MIN_FREE_SPACE) {
					Logger.i(getClass(), "LOW MEMORY");
					FlurryHelper.sendNotEnoughMemoryEvent(MAX_FILES_COUNT, FileUtil.getFilesCount(AppConfig.getHomeDir(), IMAGE_FILE_EXT), free, AppConfig.isSdCardUsed());

					throw new AppException(getText(R.string.error_free_space_text));
				}
			}

		}

		try {
			FileUtil.download(urlAddress, target, null);
		} catch (AppException e) {
			throw new AppException(getText(R.string.error_can_not_download_image));
		}
	}

	/**
	 * Resolves strings through the application context held by AppConfig.
	 */
	private static String getText(int resourceId) {
		return AppConfig.getContext().getText(resourceId).toString();
	}

	/**
	 * The home directory is read once, when the class is initialized.
	 */
	static public class UrlRewritter {
		static private String localBaseUrl = AppConfig.getHomeDir();

		static public String toLocal(String uri) {
			return localBaseUrl + URI.create(uri).getPath().replace("/", "_");
		}

		static public String toWeb(String uri) {
			return null;
		}
	}
}
