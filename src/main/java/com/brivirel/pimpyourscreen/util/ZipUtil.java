/*
 * Extracts every file entry of a zip archive into a destination folder, replacing existing files.
 * Directory entries are ignored, because each file creates its own parent folders.
 */
package com.brivirel.pimpyourscreen.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtil {

	public static void unzipFile(File zipFile, String destDirPath) throws IOException {
		FileUtil.createFolderIfNotExists(destDirPath);	
		ZipFile zipfile = null;
		zipfile = new ZipFile(zipFile);
		try {

		ZipEntry zipEntry = null;

		Enumeration<?> e = zipfile.entries();

		// The trailing separator stops a sibling such as "out2" from passing a prefix check
		// against "out".
		String destCanonicalPath = new File(destDirPath).getCanonicalPath() + File.separator;

		while (e.hasMoreElements()) {
			zipEntry = (ZipEntry) e.nextElement();

			if (zipEntry.isDirectory()) {
			} else {				
				File unzipDestinationFile = new File(destDirPath, zipEntry.getName());
				// skip entries that would be written outside the destination folder
				if (!unzipDestinationFile.getCanonicalPath().startsWith(destCanonicalPath)) {
					continue;
				}
				// Parents are made here because directory entries are skipped above.
				unzipDestinationFile.getParentFile().mkdirs();
				FileUtil.deleteIfExists(unzipDestinationFile);
				FileUtil.copyData(zipfile.getInputStream(zipEntry), new FileOutputStream(unzipDestinationFile));
			}
		}
		} finally {
			// Runs even when extraction throws.
			zipfile.close();
		}
	}
}
