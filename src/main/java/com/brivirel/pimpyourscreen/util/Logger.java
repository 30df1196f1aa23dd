/*
 * Sends messages to the Android log under one tag, each prefixed with the caller's simple class
 * name. isLoggable always returns true and writeToLogFile does nothing, so no level is filtered
 * and nothing reaches a file.
 */
package com.brivirel.pimpyourscreen.util;

import android.util.Log;

public class Logger {
	private final static String APP_TAG = "org.jazzteam";

	public static boolean isLoggable(int level) {
		return true;
	}

	public static void w(Class<?> cl, String message) {
		// Checks the ERROR level, then delegates to the three-argument w, which checks WARN.
		if (isLoggable(Log.ERROR)) {
			w(cl, message, null);
		}
	}

	public static void e(Class<?> cl, String message) {
		e(cl, message, null);

	}

	public static void e(Class<?> cl, Throwable e) {
		// The message is prefixed with the class name here and again in the three-argument e,
		// giving "Foo : Foo : msg". A null exception message shows as "null".
		e(cl, new StringBuilder(cl.getSimpleName()).append(" : ").append(e.getMessage()).toString(), e);

	}

	public static void e(Class<?> cl, String message, Throwable e) {
		if (isLoggable(Log.ERROR)) {
			Log.e(APP_TAG, new StringBuilder(cl.getSimpleName()).append(" : ").append(message).toString(), e);
			writeToLogFile(message, e);
		}
	}

	public static void w(Class<?> cl, String message, Throwable e) {
		if (isLoggable(Log.WARN)) {
			Log.w(APP_TAG, new StringBuilder(cl.getSimpleName()).append(" : ").append(message).toString(), e);
		}
	}

	public static void i(Class<?> cl, String message) {
		if (isLoggable(Log.INFO)) {
			Log.i(APP_TAG, new StringBuilder(cl.getSimpleName()).append(" : ").append(message).toString());
			writeToLogFile(message, null);
		}
	}

	public static void d(Class<?> cl, String message) {
		if (isLoggable(Log.DEBUG)) {
			Log.d(APP_TAG, new StringBuilder(cl.getSimpleName()).append(" : ").append(message).toString());
		}
	}

	/**
	 * Checks the WARN level but writes at info priority. The file message uses the full class name
	 * instead of the simple one.
	 */
	public static void log(Class<?> cl, String msg, Throwable e) {
		if (isLoggable(Log.WARN)) {
			Log.i(APP_TAG, new StringBuilder(cl.getSimpleName()).append(" : ").append(msg).toString());
			writeToLogFile(new StringBuilder(cl.getName()).append(" : ").append(msg).toString(), e);
		}
	}

	public static String getLogFilePath() {
		return (new StringBuilder().append(AppConfig.getHomeDir()).append("debug.log")).toString();
	}

	private static void writeToLogFile(String message, Throwable e) {
	}

	public static void sendReport() {
	}

}
