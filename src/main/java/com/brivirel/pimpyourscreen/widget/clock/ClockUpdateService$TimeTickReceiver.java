/*
 * Turns each system time tick, which Android sends once a minute and only to receivers registered
 * in code, into the app's own MINUTE broadcast. ClockUpdateService registers this receiver in
 * onCreate.
 */
package com.brivirel.pimpyourscreen.widget.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivirel.pimpyourscreen.device.AppLog;

public class ClockUpdateService$TimeTickReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.logInfo(getClass(),
                "TimeTickReceiver: received "+ intent.getAction());
        context.sendBroadcast(
                new Intent("com.brivirel.pimpyourscreen.MINUTE"));
        AppLog.logInfo(getClass(),
                "TimeTickReceiver: send com.brivirel.pimpyourscreen.MINUTE");
    }
}
