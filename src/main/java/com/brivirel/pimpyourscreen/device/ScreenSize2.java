/*
 * Maps a display to one of seven fixed size buckets and derives wallpaper dimensions from the
 * chosen bucket; fromDisplay is the entry point, and debug builds always get SIZE_320x480.
 */
package com.brivirel.pimpyourscreen.device;

import android.content.Context;
import android.view.Display;

public enum ScreenSize2 {
	SIZE_240x320(240, 320),
	SIZE_320x480(320, 480),
	SIZE_480x800(480, 800),
	SIZE_1024x600(600, 1024),
	SIZE_1280x768(768, 1280),
	SIZE_1280x800(800, 1280),
	SIZE_1440x854(854, 1440);
	
	private int width, height;
	
	/**
	 * The first argument becomes width, so SIZE_1024x600 stores width 600 and height 1024.
	 */
	private ScreenSize2(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	private String format(int width, int height) {
		return String.format("%dx%d", width, height);
	}
	
	/**
	 * Renders height x (3 × width), e.g. SIZE_480x800 gives "800x1440"; width 854 instead gives
	 * "1440x2560".
	 */
	@Override public String toString() {
		if (width == 854) return format(height, 2560);
		return format(height, width * 3);
	}
	
	public int getHeight() {
		return height;
	}
	
	public int getAdjustedWidth(Context context) {
		if (context == null) return width;
		else if (width == 800) {
			int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
			if (displayWidth == 720) return displayWidth;
			else if (displayWidth == 768) return 768;
		}

		return width;
	}
	
	public int getWallpaperHeight() {
		if (width == 854) return 1708;
		else return width * 3;
	}
	
	public int getScaledWidth() {
		return width * 2;
	}
	
	public static ScreenSize2 fromDimensions(int width, int height) {
		// Picks the first bucket whose width bound is not below the given width, ignoring height,
		// so width 700 yields SIZE_1280x800, as does 810.
		return width <= 240 ? SIZE_240x320
			 : width <= 320 ? SIZE_320x480
			 : width <= 480 ? SIZE_480x800
			 : width <= 600 ? SIZE_1024x600
			 : width <= 768 ? SIZE_1280x800
			 : width <= 810 ? SIZE_1280x800
			 : SIZE_1440x854;
	}
	
	public static ScreenSize2 fromDisplay(Display display) {

		ScreenSize2 size = fromDimensions(display.getWidth(), display.getHeight());
		
		size = AppSettings.isDebugBuild() ? SIZE_320x480 : size;

		return size;
	}
}
