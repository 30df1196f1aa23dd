package com.brivirel.pimpyourscreen.provider;

import android.net.Uri;

import java.io.File;

/**
 * Interface performing actual mapping between a File and its Uri
 * representation.
 */
interface FileUriConverter {
	/**
	 * Implementations map a File to its Uri and back.
	 */
	Uri toUri(File file);
	
	File toFile(Uri uri);
}
