/*
 * Lists the timed-silence lengths in minutes, each with a five-value countdown table, and steps
 * through them. nextValue walks one constant's table, and next picks the constant after the one
 * held in ToggleBar2.silenceState, cycling 15 min, 30 min, 1 h, 2 h, 8 h, 10 h, 12 h, OFF and
 * back.
 */
package com.brivirel.pimpyourscreen.widget.togglebar;

public enum ToggleInterval {
    OFF(new int[]{0, 0, 0, 0, 0}),
    MINUTES_15(new int[]{15, 12, 9, 6, 3}),
    MINUTES_30(new int[]{30, 24, 18, 12, 6}),
    HOUR_1(new int[]{60, 48, 36, 24, 12}),
    HOUR_2(new int[]{120, 96, 72, 48, 24}),
    HOUR_8(new int[]{480, 384, 288, 192, 96}),
    HOUR_10(new int[]{600, 480, 360, 240, 120}),
    HOUR_12(new int[]{720, 576, 432, 288, 144});

    /**
     * Each table is the full length followed by 4/5, 3/5, 2/5 and 1/5 of it, e.g. 60, 48, 36, 24,
     * 12.
     */
    private int[] steps = null;


    ToggleInterval(int steps[]) {
        this.steps = steps;
    }

    // Returns the step following the given value, or the first step if there is none
    public int nextValue(int value) {
        // Stops at the first match, so for OFF, where every entry is 0, nextValue(0) returns 0.
        // For MINUTES_15, nextValue(12) gives 9, while nextValue(3), the last entry, and an
        // unlisted value such as 7 both fall through and return 15.
        for (int i = 0; i < steps.length; i++) {
            if ((value == steps[i]) && ((i + 1) < steps.length)) {
                return steps[i+1];
            }
        }
        return steps[0];
    }

    public static ToggleInterval next() {
        ToggleInterval result;
        // silenceState must be non-null before this is called. Every constant has its own branch,
        // so the inner else that returns OFF is never reached for a non-null value.
        if (ToggleBar2.silenceState.equals(ToggleInterval.MINUTES_15)) {
            result = ToggleInterval.MINUTES_30;
        } else if (ToggleBar2.silenceState.equals(ToggleInterval.MINUTES_30)) {
            result = ToggleInterval.HOUR_1;
        } else if (ToggleBar2.silenceState.equals(ToggleInterval.HOUR_1)) {
            result = ToggleInterval.HOUR_2;
        } else if (ToggleBar2.silenceState.equals(ToggleInterval.HOUR_2)) {
            result = ToggleInterval.HOUR_8;
        } else if (ToggleBar2.silenceState.equals(ToggleInterval.HOUR_8)) {
            result = ToggleInterval.HOUR_10;
        } else if (ToggleBar2.silenceState.equals(ToggleInterval.HOUR_10)) {
            result = ToggleInterval.HOUR_12;
        } else if (ToggleBar2.silenceState.equals(ToggleInterval.HOUR_12)) {
            result = ToggleInterval.OFF;
        } else {
            if (ToggleBar2.silenceState.equals(ToggleInterval.OFF)) {
                result = ToggleInterval.MINUTES_15;
            } else {
                result = ToggleInterval.OFF;
            }
        }
        return result;
    }

    public int[] getSteps() {
        // Hands back the constant's own array rather than a copy, so any write through it changes
        // what nextValue returns from then on.
        return this.steps;
    }
}
