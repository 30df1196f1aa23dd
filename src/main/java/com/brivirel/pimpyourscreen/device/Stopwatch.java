/*
 * Nested timers on one shared stack. startTimer pushes the current time, and stopTimer pops the
 * latest entry and returns the elapsed milliseconds, or -1 when the stack is empty.
 */
package com.brivirel.pimpyourscreen.device;

import java.util.Calendar;
import java.util.Date;
import java.util.Stack;

public class Stopwatch {
    private static Stack<Long> timestamps = new Stack<Long>();

    public static Calendar getCalendar() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        return c;
    }

    public static void startTimer() {
        timestamps.push(System.currentTimeMillis());
    }

    public static long stopTimer() {
        if (timestamps.isEmpty()) return -1L;
        long dif = System.currentTimeMillis() - timestamps.pop();
        return dif;
    }

    public static void logElapsed(Class<?> clzz, String message) {
        // The message is built before logDebug checks the level, so the timer is popped even when
        // nothing is logged.
        AppLog.logDebug(clzz, message + "; time = " + stopTimer());
    }
}
