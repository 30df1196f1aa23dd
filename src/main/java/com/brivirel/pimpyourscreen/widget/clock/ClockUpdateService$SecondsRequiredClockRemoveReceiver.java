/*
 * Counts one fewer clock that needs per-second updates, and stops the one-second alarm once none
 * remain.
 */
package com.brivirel.pimpyourscreen.widget.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivirel.pimpyourscreen.device.ClockCounter;
import com.brivirel.pimpyourscreen.device.AppLog;

public class ClockUpdateService$SecondsRequiredClockRemoveReceiver extends BroadcastReceiver {
    

    @Override
    public void onReceive(Context context, Intent intent) {
        ClockCounter clocksCount = new ClockCounter();
        clocksCount.decrementClocks(context);
        AppLog.logInfo(getClass(), "onReceive, seconds clocks count = " +
                clocksCount.getSecondsClocksCount(context));
        // Testing <= 0 rather than == 0 also cancels when more removals than additions drive the
        // count below zero.
        if(clocksCount.getSecondsClocksCount(context) <= 0){
            ClockUpdateService.cancelAlarm(context);
            AppLog.logInfo(getClass(), "onReceive: stop alarm manager");
        }
    }
}
