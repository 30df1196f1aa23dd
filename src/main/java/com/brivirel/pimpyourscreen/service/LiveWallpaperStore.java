/*
 * Singleton remote source for live wallpapers, created lazily from the context of the first call.
 * It keys storage by the live wallpaper size and builds cache directory paths for categories,
 * items and landscape variants.
 */
package com.brivirel.pimpyourscreen.service;

import android.content.Context;

import com.brivirel.pimpyourscreen.device.AppSettings;

import java.io.File;

public class LiveWallpaperStore extends RemoteContentSource {

	protected LiveWallpaperStore(Context context) {
		super(context, "http://content.example", "1");
	}

	private static LiveWallpaperStore instance;

	public static LiveWallpaperStore getInstance(Context context) {
		if (instance == null) {
			instance = new LiveWallpaperStore(context);
		}
		return instance;
	}

	@Override
	protected String getStorageKey(Context context) {
		String key = "";
		key = AppSettings.getLiveWallpaperSize(context).toString();
		return key;
	}

	public void prepareStorage(Context context) {
	}

	public String getLiveWallpapersDir() {
		return AppSettings.getCachePath() + "liveWallpapers";
	}

	public String getCategoryDir(String category) {
		return getLiveWallpapersDir() + File.separator + category;
	}

	/**
	 * Example: item "5" gives the cache path followed by liveWallpapers/5/5.
	 */
	public String getItemDir(String item) {
		return getCategoryDir(item) + File.separator + item;
	}

	public String getLandscapeDir(String item) {
		return getCategoryDir(item) + File.separator + item + File.separator + "landscape";
	}
	
	/**
	 * Landscape dimensions select the landscape subfolder of the current live wallpaper. All other
	 * dimensions select its item folder.
	 */
	public String getWallpaperDir(int width, int height) {
		return AppSettings.isLandscape(width, height) ? getLandscapeDir(AppSettings.getCurrentLiveWallpaperNumber())
				: getItemDir(AppSettings.getCurrentLiveWallpaperNumber());
	}

}
