/*
 * Counts one more clock that needs per-second updates, and starts the one-second alarm when that
 * count reaches one.
 */
package com.brivirel.pimpyourscreen.widget.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivirel.pimpyourscreen.device.ClockCounter;
import com.brivirel.pimpyourscreen.device.AppLog;

public class ClockUpdateService$SecondsRequiredClockAddReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        ClockCounter clocksCount = new ClockCounter();
        clocksCount.incrementClocks(context);
        AppLog.logInfo(getClass(), "onReceive, seconds clocks count = " +
                clocksCount.getSecondsClocksCount(context));
        // Only the step to exactly one starts the alarm; going from 2 to 3 leaves the alarm that
        // is already running alone.
        if(clocksCount.getSecondsClocksCount(context) == 1){
            ClockUpdateService.startAlarm(context);
            AppLog.logInfo(getClass(), "onReceive: start alarm manager");
        }
    }
}
