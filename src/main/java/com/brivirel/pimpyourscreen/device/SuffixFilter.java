/*
 * Accepts file names that end with the given suffix. The match is case-sensitive, so ".jpg"
 * accepts "a.jpg" but not "a.JPG". FileUtils.deleteOldFiles uses it.
 */
package com.brivirel.pimpyourscreen.device;

import java.io.File;
import java.io.FilenameFilter;

final class SuffixFilter implements FilenameFilter {
    final String suffix;

    SuffixFilter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return filename.endsWith(this.suffix);
    }
}
