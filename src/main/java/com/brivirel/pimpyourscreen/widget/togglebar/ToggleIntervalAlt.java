/*
 * Holds the same interval constants and countdown tables as ToggleInterval, but its next() cycle
 * is driven by ToggleBarWidget.timedSilenceLevel. Each constant carries five minute values that
 * step down from the full length in fifths, and nextValue moves one step along them.
 */
package com.brivirel.pimpyourscreen.widget.togglebar;

public enum ToggleIntervalAlt {
    OFF(new int[]{0, 0, 0, 0, 0}),
    MINUTES_15(new int[]{15, 12, 9, 6, 3}),
    MINUTES_30(new int[]{30, 24, 18, 12, 6}),
    HOUR_1(new int[]{60, 48, 36, 24, 12}),
    HOUR_2(new int[]{120, 96, 72, 48, 24}),
    HOUR_8(new int[]{480, 384, 288, 192, 96}),
    HOUR_10(new int[]{600, 480, 360, 240, 120}),
    HOUR_12(new int[]{720, 576, 432, 288, 144});

    /**
     * Example table: HOUR_2 holds 120, 96, 72, 48, 24.
     */
    private int[] steps = null;


    ToggleIntervalAlt(int steps[]) {
        this.steps = steps;
    }

    // Returns the step following the given value, or the first step if there is none
    public int nextValue(int value) {
        // The first matching entry that is not last decides the result. HOUR_1.nextValue(36)
        // returns 24, while nextValue(12) or an unknown value such as 50 returns 60, restarting
        // the countdown.
        for (int i = 0; i < steps.length; i++) {
            if ((value == steps[i]) && ((i + 1) < steps.length)) {
                return steps[i+1];
            }
        }
        return steps[0];
    }

    public static ToggleIntervalAlt next() {
        ToggleIntervalAlt result;
        // Reads the shared static level, which must be set to a non-null value first. The order is
        // 15 min, 30 min, 1 h, 2 h, 8 h, 10 h, 12 h, then OFF, and OFF leads back to 15 min.
        if (ToggleBarWidget.timedSilenceLevel.equals(ToggleIntervalAlt.MINUTES_15)) {
            result = ToggleIntervalAlt.MINUTES_30;
        } else if (ToggleBarWidget.timedSilenceLevel.equals(ToggleIntervalAlt.MINUTES_30)) {
            result = ToggleIntervalAlt.HOUR_1;
        } else if (ToggleBarWidget.timedSilenceLevel.equals(ToggleIntervalAlt.HOUR_1)) {
            result = ToggleIntervalAlt.HOUR_2;
        } else if (ToggleBarWidget.timedSilenceLevel.equals(ToggleIntervalAlt.HOUR_2)) {
            result = ToggleIntervalAlt.HOUR_8;
        } else if (ToggleBarWidget.timedSilenceLevel.equals(ToggleIntervalAlt.HOUR_8)) {
            result = ToggleIntervalAlt.HOUR_10;
        } else if (ToggleBarWidget.timedSilenceLevel.equals(ToggleIntervalAlt.HOUR_10)) {
            result = ToggleIntervalAlt.HOUR_12;
        } else if (ToggleBarWidget.timedSilenceLevel.equals(ToggleIntervalAlt.HOUR_12)) {
            result = ToggleIntervalAlt.OFF;
        } else {
            if (ToggleBarWidget.timedSilenceLevel.equals(ToggleIntervalAlt.OFF)) {
                result = ToggleIntervalAlt.MINUTES_15;
            } else {
                result = ToggleIntervalAlt.OFF;
            }
        }
        return result;
    }

    public int[] getSteps() {
        // Returns the constant's own array, so any change made through it is seen by later
        // nextValue calls.
        return this.steps;
    }
}
