package com.brivirel.pimpyourscreen.device;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow cannot load on SDK 35 (it needs an SDK 36
 * class), so tests that set wallpapers use this one: it keeps the last bitmap set and the last
 * size suggested.
 */
@Implements(WallpaperManager.class)
public class RecordingWallpaperManager {
	public static volatile Bitmap wallpaper;
	public static volatile int desiredWidth;
	public static volatile int desiredHeight;

	@Implementation
	protected void suggestDesiredDimensions(int minimumWidth, int minimumHeight) {
		desiredWidth = minimumWidth;
		desiredHeight = minimumHeight;
	}

	@Implementation
	protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
		wallpaper = bitmap;
		return 1;
	}
}
