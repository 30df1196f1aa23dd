/*
 * Handles uncaught exceptions by logging thread name and message, once with the throwable and once
 * with its stack-trace text, then sending a report.
 */
package com.brivirel.pimpyourscreen.util;

import com.brivirel.pimpyourscreen.activity.GenericActivity;

public class AppExceptionHandler implements Thread.UncaughtExceptionHandler {

	public AppExceptionHandler() {
	}

	public void uncaughtException(Thread thread, Throwable ex) {
		Logger.e(getClass(), thread.getName() + " | " + ex.getMessage(), ex);
		Logger.e(getClass(), thread.getName() + " | " + ex.getMessage() + GenericActivity.stackTraceToString(ex));
		Logger.sendReport();
	}

}
