/*
 * Chooses a wallpaper size bucket from the display width. Each constant holds its short side w and
 * long side h, with widths derived from w. The no-scroll width is w, normal is 2w and wide is 3w;
 * the 854 bucket is special-cased. Dev mode forces SIZE_320x480.
 */
package com.brivirel.pimpyourscreen.util;

import android.view.Display;

import com.brivirel.pimpyourscreen.exception.AppException;

public enum WallpaperScreenResolution {

	
	SIZE_240x320(240, 320),
	SIZE_320x480(320, 480),
	SIZE_480x800(480, 800),
	SIZE_1024x600(600, 1024),
	SIZE_1280x768(768, 1280),
	SIZE_1280x800(800, 1280),
	SIZE_1440x854(854, 1440);
	
	private WallpaperScreenResolution(int w, int h) {
		this.w = w;
		this.h = h;
	}
	
	private String format(int width, int height) {
		return String.format("%dx%d", width, height);
	}
	
	
	@Override
	public String toString() {
		// For example, SIZE_480x800 prints "800x1440" (3 × 480), while the 854 bucket prints
		// "1440x2560".
		if (w == 854) {
			return format(h, 2560);//long width scrolling
		}
		return format(h, w*3);//long width scrolling
	}

	public int getHeight() {
		return h;
	}
	
	public int getNoScroolWidth() {
		return w;
	}
	
	public int getWideWidth() {
		// The 854 bucket's wide width is 1708, which is 2 × 854, instead of 3w.
		if (w == 854) {
			return 1708; //long width scrolling
		}
		return w * 3;
	}
	
	public int getNormalWidth() {
		return w * 2;
	}
	
	/**
	 * Height is ignored. Widths 601 to 810 map to SIZE_1280x800, so SIZE_1280x768 is never
	 * returned here. Anything above 810 maps to SIZE_1440x854.
	 */
	public static WallpaperScreenResolution from(int width, int height) {
		if (width <= 240) {
			return SIZE_240x320;
		} else if (width <= 320) {
			return SIZE_320x480;
		} else if (width <= 480) {
			return SIZE_480x800;
		} else if (width <= 600) {
			return SIZE_1024x600;
		} else if (width <= 768) {
			return SIZE_1280x800;
		} else if (width <= 810) {
			return SIZE_1280x800;
		}else if (width <= 854) {
			return SIZE_1440x854; 
		}
		
		return SIZE_1440x854;
	}
	
	public static WallpaperScreenResolution from(Display display) throws AppException {
		int width = display.getWidth();
		int height = display.getHeight();
		
		WallpaperScreenResolution sc = from(width, height); 

		// In dev mode the computed bucket is discarded regardless of the display.
		if(AppConfig.isDevMode()) {
			sc = SIZE_320x480;
		}

		return sc;
	}
	
	private int w; 
	private int h;
	
}
