/*
 * Sends app log messages to Android's Log under one fixed tag, with the caller class's simple name
 * in front of each message. Each logging path checks isLoggable before writing. The error and info
 * paths also pass the message to reportError.
 */
package com.brivirel.pimpyourscreen.device;

import android.util.Log;

public class AppLog {
    private static final String APP_LOG_TAG = "org.example";

    /**
     * Hands the message to logWarning with no throwable. It is written at warning level, and only
     * when both the error check and the warning check pass.
     */
    public static void logError(Class<?> clazz, String message) {
        if (isLoggable(Log.ERROR)) {
            logWarning(clazz, message, null);
        }
    }

    public static void logErrorMessage(Class<?> clazz, String message) {
        logErrorWithThrowable(clazz, message, null);
    }

    /**
     * The message is built from the class name and the throwable's message. logErrorWithThrowable
     * adds the class name again, so a failure in MyTask reads "MyTask : MyTask : msg". A throwable
     * with no message gives "MyTask : MyTask : null".
     */
    public static void logException(Class<?> clazz, Throwable t) {
        logErrorWithThrowable(clazz, clazz.getSimpleName() + " : " + t.getMessage(), t);
    }

    public static void logErrorWithThrowable(Class<?> clazz, String errString, Throwable t) {
        if (isLoggable(Log.ERROR)) {
            Log.e(APP_LOG_TAG, clazz.getSimpleName() + " : " + errString, t);
            reportError(errString, t);
        }
    }

    private static void reportError(String errString, Throwable t) {
    }

    public static void logWarning(Class<?> clazz, String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w(APP_LOG_TAG, clazz.getSimpleName() + " : " + message, throwable);
        }
    }

    public static void logInfo(Class<?> clazz, String message) {
        if (isLoggable(Log.INFO)) {
            Log.i(APP_LOG_TAG, clazz.getSimpleName() + " : " + message);
            // The info message also goes to reportError, with no throwable.
            reportError(message, null);
        }
    }

    public static void logDebug(Class<?> clazz, String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(APP_LOG_TAG, clazz.getSimpleName() + " : " + message);
        }
    }

    public static void logStackTrace(Class<?> clazz) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(APP_LOG_TAG, clazz.getSimpleName() + " : stack", new Throwable("printing stack"));
        }
    }

    public static void logInfoWithThrowable(Class<?> clazz, String msg, Throwable t) {
        if (isLoggable(Log.WARN)) {
            Log.i(APP_LOG_TAG, clazz.getSimpleName() + " : " + msg);
            // Reports the full class name and the throwable, but the log line itself carries only
            // the message.
            reportError(clazz.getName() + " : " + msg, t);
        }
    }

    /**
     * Returns false for every level, so none of the guarded logging or reporting in this class
     * runs.
     */
    public static boolean isLoggable(int logLevel) {
        boolean result = false;
        return result;
    }

    public static void flush() {
    }
}
