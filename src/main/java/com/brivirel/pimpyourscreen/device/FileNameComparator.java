/*
 * Orders File objects by name with String.compareTo. This is case-sensitive and character by
 * character, so "b10.jpg" sorts before "b9.jpg".
 */
package com.brivirel.pimpyourscreen.device;

import java.io.File;
import java.util.Comparator;

final class FileNameComparator implements Comparator {
    @Override
    public int compare(Object file1, Object file2) {
        return compareByName((File) file1, (File) file2);
    }

    public int compareByName(File file1, File file2) {
        return file1.getName().compareTo(file2.getName());
    }
}
