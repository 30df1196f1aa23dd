package com.brivirel.pimpyourscreen.device;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts paths ending in .jpg, .png or .jpeg (case-sensitive).
 */
class WallpaperFileFilter implements FileFilter {
	@Override
	public boolean accept(File pathname) {
		return pathname.getPath().endsWith(".jpg") || pathname.getPath().endsWith(".png") || pathname.getPath().endsWith(".jpeg");
	}
}
