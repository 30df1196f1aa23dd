/*
 * Stores a single integer count in a private SharedPreferences file. Reads default to 0 when
 * nothing is stored yet. Increment and decrement each read the value and then write it back, and
 * decrement stops at 0.
 */
package com.brivirel.pimpyourscreen.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ClockUpdateServiceConfig {

    private static final String SHARED_PREF_NAME = "clock_update_service";

    private static final String SECOND_CLOCKS_REQUIRED_PREF = "seconds_clocks_count";

    public int getSecondClocksCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_NAME,
            Context.MODE_PRIVATE);
        int clocksCount = prefs.getInt(SECOND_CLOCKS_REQUIRED_PREF, 0);
        return clocksCount;
    }

    public void setSecondClocksCount(Context context, int count) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_NAME,
            Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(SECOND_CLOCKS_REQUIRED_PREF, count);
        // commit writes synchronously, so the new count is visible to the next
        // getSecondClocksCount call.
        editor.commit();
    }

    public void incrementClocksCount(Context context) {
        int count = getSecondClocksCount(context);
        setSecondClocksCount(context, count + 1);
    }

    public void decrementClocksCount(Context context) {
        int count = getSecondClocksCount(context);
        // A decrement at 0 is ignored, so this method never takes the count below zero.
        if (count > 0) {
            setSecondClocksCount(context, count - 1);
        }
    }
}
