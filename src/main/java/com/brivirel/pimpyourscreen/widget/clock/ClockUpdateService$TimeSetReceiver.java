/*
 * When the system clock is changed, re-arms the one-second alarm if any seconds clock is counted;
 * with a count of 0 it does nothing.
 */
package com.brivirel.pimpyourscreen.widget.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivirel.pimpyourscreen.device.ClockCounter;
import com.brivirel.pimpyourscreen.device.AppLog;

public class ClockUpdateService$TimeSetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.logInfo(getClass(),
                "TimeSetReceiver: received "+ intent.getAction());
        ClockCounter counter = new ClockCounter();
        if (counter.getSecondsClocksCount(context) > 0){
            AppLog.logInfo(getClass(), "restarted alarm manager");
            // startAlarm sets the first firing relative to the new current time, one second ahead.
            ClockUpdateService.cancelAlarm(context);
            ClockUpdateService.startAlarm(context);
        }
            
    }
}
