/*
 * Uncaught-exception handler that logs the thread name and message twice: once with the throwable,
 * and once with the stack trace text appended. It then flushes AppLog.
 */
package com.brivirel.pimpyourscreen.device;

import com.brivirel.pimpyourscreen.activity.GenericActivity;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        AppLog.logErrorWithThrowable(
                this.getClass(),
                t.getName() + " | " + e.getMessage(),
                e
        );
        AppLog.logErrorMessage(
                this.getClass(),
                t.getName() + " | " + e.getMessage() + GenericActivity.stackTraceToString(e)
        );
        AppLog.flush();
    }
}
