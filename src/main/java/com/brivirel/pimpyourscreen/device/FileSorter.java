/*
 * Sorts the given array in place by file name and returns the same array.
 */
package com.brivirel.pimpyourscreen.device;

import java.io.File;
import java.util.Arrays;

public class FileSorter {
    public static File[] sortFiles(File[] files) {
        Arrays.sort(files, new FileNameComparator());
        return files;
    }
}
