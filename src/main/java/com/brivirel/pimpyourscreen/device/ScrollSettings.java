/*
 * Computes scroll mode codes from the layout setting and from device checks. The results are
 * stored in static fields that other code reads once applySettings or the constructor has run.
 */
package com.brivirel.pimpyourscreen.device;

import android.content.Context;

public class ScrollSettings {
    public static int noScrollMode;
    public static int scrollOnMode;
    public static int scrollAltMode;
    public static int primaryMode;
    public static int secondaryMode;

    public ScrollSettings(Context context) {
        applySettings(context);
    }

    public static void applySettings(Context context) {
        boolean isAlternativeLayoutSelected = AppSettings.usesAlternateLayout(context);
        applyMode(isAlternativeLayoutSelected, context);
    }

    private static void applyMode(boolean scrollOn, Context context) {
        // With the alternate layout, scroll-on is 1. Otherwise scroll-on is -1 and the alternate
        // mode is 1. Primary and secondary both start from that chosen mode.
        if (scrollOn) {
            AppLog.logInfo(ScrollSettings.class, "no scrool ON");
            noScrollMode = 0;
            scrollOnMode = 1;
            scrollAltMode = 2;
            primaryMode = scrollOnMode;
            secondaryMode = scrollOnMode;
        } else {
            AppLog.logInfo(ScrollSettings.class, "no scrool OFF");
            noScrollMode = 0;
            scrollOnMode = -1;
            scrollAltMode = 1;
            primaryMode = scrollAltMode;
            secondaryMode = scrollAltMode;
        }

        // The checks run in order and the last match wins. A device that matches both checks ends
        // on scrollOnMode, which is -1 when the alternate layout is off.
        if (DeviceChecks.isHtc() || DeviceChecks.isAsus() || DeviceChecks.usesSamsungLayout(context)) {
            primaryMode = noScrollMode;
            secondaryMode = noScrollMode;
        }
        if (DeviceChecks.isHtcHighRes(context)) {
            primaryMode = scrollOnMode;
            secondaryMode = scrollOnMode;
        }
    }
}
