/*
 * Decides which words of a word clock are lit for a given time, rounding down to five-minute
 * steps. updateForTime reads the 12-hour hour and the minute from a Calendar and sets flags, which
 * isHourSet and isMinuteSet report afterwards. Flags are only set, never cleared, so one instance
 * serves one time.
 */
package com.brivirel.pimpyourscreen.widget.clock.words.model;

import com.brivirel.pimpyourscreen.device.AppLog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class WordTimeSelector {

    private Map<MinuteWord, Boolean> minuteFlags;
    private Map<HourWord, Boolean> hourFlags;

    public WordTimeSelector() {
        minuteFlags = new HashMap<>();
        hourFlags = new HashMap<>();
    }

    public void updateForTime(Calendar calendar) {

        // Calendar.HOUR is 0–11, so midnight and noon both give 0.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);

        if (minute == 0 || minute < 5) {
            setMinuteFlag(MinuteWord.OCLOCK);
        }

        // Each band pairs minutes before and after the half hour, so 5–9 and 55–59 both read FIVE0
        // MINUTES, with PAST or TO added below.
        if (minute == 5 || (minute > 5 && minute < 10) || minute == 55 || minute > 55) {
            setMinuteFlag(MinuteWord.FIVE0);
            setMinuteFlag(MinuteWord.MINUTES);
        }

        if (minute == 10 || minute == 50 || (minute > 10 && minute < 15) || (minute > 50 && minute < 55)) {
            setMinuteFlag(MinuteWord.TEN0);
            setMinuteFlag(MinuteWord.MINUTES);

        }

        if (minute == 15 || minute == 45 || (minute > 15 && minute < 20) || (minute > 45 && minute < 50)) {
            setMinuteFlag(MinuteWord.QUARTER);
        }

        if (minute == 20 || minute == 40 || (minute > 20 && minute < 25) || (minute > 40 && minute < 45)) {
            setMinuteFlag(MinuteWord.TWENTY);
            setMinuteFlag(MinuteWord.MINUTES);
        }

        if (minute == 25 || minute == 35 || (minute > 25 && minute < 30) || (minute > 35 && minute < 40)) {
            setMinuteFlag(MinuteWord.FIVE0);
            setMinuteFlag(MinuteWord.TWENTY);
            setMinuteFlag(MinuteWord.MINUTES);
        }

        if (minute == 30 || (minute > 30 && minute < 35)) {
            setMinuteFlag(MinuteWord.HALF);
        }

        // Hour 0 before :35 is twelve, which the hour - 1 index below cannot reach; 0:20 gives
        // TWENTY MINUTES PAST TWELVE.
        if (hour == 0 && minute < 35)
            setHourFlag(HourWord.TWELVE);

        // From :35 the clock counts toward the next hour, so index hour names hour+1: 3:40 gives
        // FOUR with TWENTY MINUTES TO, and 11:50 gives TWELVE.
        if (minute >= 35) {
            setHourFlag(HourWord.values()[hour]);
            setMinuteFlag(MinuteWord.TO);
        } else {
            AppLog.logInfo(getClass(), "hour=" + hour + " values.count=" + HourWord.values().length);
            // Before :35 the current hour is at ordinal hour - 1, so 3:07 gives FIVE0 MINUTES PAST
            // THREE.
            if (hour > 0)
                setHourFlag(HourWord.values()[hour - 1]);

            // Minutes 0–4 read as o'clock, so PAST is left off.
            if (minute >= 5)
                setMinuteFlag(MinuteWord.PAST);
        }
    }

    private void setHourFlag(HourWord hour) {
        hourFlags.put(hour, true);
    }

    private void setMinuteFlag(MinuteWord minute) {
        minuteFlags.put(minute, true);
    }

    public boolean isHourSet(HourWord hour) {
        // A key that is absent counts as false, so a word that was never set stays dimmed.
        return hourFlags.get(hour) != null ? hourFlags.get(hour) : false;
    }

    public boolean isMinuteSet(MinuteWord minute) {
        return minuteFlags.get(minute) != null ? minuteFlags.get(minute) : false;
    }
}
