/*
 * Static logging front end. Verbose, debug, info and warning calls are discarded, and only
 * logError writes to the Android log, at error level.
 */
package com.brivirel.pimpyourscreen.resources;

import android.util.Log;

public class AppLog {

    public static void logVerbose(String tag, String message) {
    }

    public static void logDebug(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
