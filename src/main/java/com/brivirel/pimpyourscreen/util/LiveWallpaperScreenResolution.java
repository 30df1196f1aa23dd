/*
 * Chooses a live-wallpaper size bucket from the display width and derives widths from each
 * constant's w. The no-scroll width is w, normal is 2w and wide is 3w. Dev mode forces
 * SIZE_320x480.
 */
package com.brivirel.pimpyourscreen.util;

import android.view.Display;

import com.brivirel.pimpyourscreen.exception.AppException;

public enum LiveWallpaperScreenResolution {

	
	SIZE_240x320(320, 240),
	SIZE_320x480(480, 320),
	SIZE_480x800(768, 460),
	SIZE_1280x768(768, 768);
	
	private LiveWallpaperScreenResolution(int w, int h) {
		this.w = w;
		this.h = h;
	}
	
	private String format(int width, int height) {
		return String.format("%dx%d", width, height);
	}
	
	
	@Override
	public String toString() {
		// Prints h then w. For example, SIZE_320x480(480, 320) prints "320x480".
		return format(h, w);
	}

	public int getHeight() {
		return h;
	}
	
	public int getNoScroolWidth() {
		return w;
	}
	
	public int getWideWidth() {
		return w * 3;
	}
	
	public int getNormalWidth() {
		return w * 2;
	}
	
	/**
	 * Height is ignored. Widths up to 240, 320 and 480 pick the first three constants, and
	 * anything wider picks SIZE_1280x768.
	 */
	public static LiveWallpaperScreenResolution from(int width, int height) {
		if(width <= 240) {
			return SIZE_240x320;
		} else if(width <= 320) {
			return SIZE_320x480;
		} else if(width <= 480) {
			return SIZE_480x800;
		} else if(width <= 768) {
			return SIZE_1280x768;
		} else {
			return SIZE_1280x768;
		}
	}
	
	public static LiveWallpaperScreenResolution from(Display display) throws AppException {
		int width = display.getWidth();
		int height = display.getHeight();
		
		LiveWallpaperScreenResolution sc = from(width, height); 

		// In dev mode the computed bucket is discarded regardless of the display.
		if(AppConfig.isDevMode()) {
			sc = SIZE_320x480;
		}

		return sc;
	}
	
	private int w; 
	private int h;
	
}
