/*
 * Sends two storage events to Flurry: one when old cached files are deleted to free space, and one
 * when space stays too low. Both carry the same four string parameters from buildEventParams.
 */
package com.brivirel.pimpyourscreen.device;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class StorageEventLogger {
    // event names
    private static final String DELETE_ALL_FILES_EVENT = "delete_all_files";
    private static final String NO_MEMORY_EVENT = "no_memory";

    // event keys
    private static final String DOWNLOADED_FILES_COUNT = "N";
    private static final String PRIVATE_FOLDER_FILES_COUNT = "Files count";
    /**
     * Free space in bytes, measured before any deletion.
     */
    private static final String FREE_SPACE = "Free memory on storage";
    private static final String PRIVATE_FOLDER_TYPE = "Memory type";

    public static void logDeleteAllFiles(int downloadedFilesCount, int privateFolderFilesCount,
                                         long freeSpace, boolean isExternalStorageMounted) {
        FlurryAgent.logEvent(DELETE_ALL_FILES_EVENT, buildEventParams(downloadedFilesCount,
                privateFolderFilesCount, freeSpace, isExternalStorageMounted));
    }

    public static void logNoMemory(int downloadedFilesCount, int privateFolderFilesCount,
                                   long freeSpace, boolean isExternalStorageMounted) {
        FlurryAgent.logEvent(NO_MEMORY_EVENT, buildEventParams(downloadedFilesCount,
                privateFolderFilesCount, freeSpace, isExternalStorageMounted));
    }

    /**
     * Every value is sent as a string. Free space stays in bytes, for example "524288" for half a
     * MiB, and the storage flag becomes "sd-card" or "internal phone memory".
     */
    private static Map<String, String> buildEventParams(int downloadedFilesCount, int privateFolderFilesCount,
                                                        long freeSpace, boolean isExternalStorageMounted) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(DOWNLOADED_FILES_COUNT, downloadedFilesCount + "");
        params.put(PRIVATE_FOLDER_FILES_COUNT, privateFolderFilesCount + "");
        params.put(FREE_SPACE, freeSpace + "");
        params.put(PRIVATE_FOLDER_TYPE, isExternalStorageMounted ? "sd-card" : "internal phone memory");
        return params;
    }
}
