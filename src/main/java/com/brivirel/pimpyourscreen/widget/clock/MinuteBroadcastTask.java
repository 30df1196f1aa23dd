/*
 * Timer task that sends the app's MINUTE broadcast once per run through the context given at
 * construction; ChangeConfigurationReceiver runs it from a one-shot timer.
 */
package com.brivirel.pimpyourscreen.widget.clock;

import android.content.Context;
import android.content.Intent;

import java.util.TimerTask;

class MinuteBroadcastTask extends TimerTask {

    final ClockUpdateService$ChangeConfigurationReceiver receiver;
    final Context context;

    MinuteBroadcastTask(ClockUpdateService$ChangeConfigurationReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        context.sendBroadcast(
                new Intent("com.brivirel.pimpyourscreen.MINUTE"));
    }

}
