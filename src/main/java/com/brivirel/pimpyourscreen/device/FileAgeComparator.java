package com.brivirel.pimpyourscreen.device;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last modification time, oldest first.
 */
class FileAgeComparator implements Comparator<File> {
	@Override
	public int compare(File f1, File f2) {
		return Long.valueOf(f1.lastModified()).compareTo(f2.lastModified());
	}
}
