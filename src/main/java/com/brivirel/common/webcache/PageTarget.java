/*
 * Immutable page to cache: its URL, output file name, and a non-empty directory stored with a
 * trailing '/' so names append directly.
 */
package com.brivirel.common.webcache;

public class PageTarget {

	public final String url;
	public final String fileName;
	public final String dir;

	public PageTarget(String url, String fileName, String dir) {
		super();
		this.url = url;
		this.fileName = fileName;
		if (dir.charAt(dir.length() - 1) == '/') {
			this.dir = dir;
		} else {
			this.dir = dir + "/";
		}

	}

}
