/*
 * On each configuration change, sends the app's MINUTE broadcast one second later through a
 * MinuteBroadcastTask run on a fresh Timer.
 */
package com.brivirel.pimpyourscreen.widget.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class ClockUpdateService$ChangeConfigurationReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("PYS", "change orientation receiver: received "+ intent.getAction());
        final Timer timer = new Timer();
        final MinuteBroadcastTask minuteTask = new MinuteBroadcastTask(this,context);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    minuteTask.run();
                } finally {
                    // Cancelling in finally ends the timer's thread after its single run, even if
                    // the broadcast throws.
                    timer.cancel();
                }
            }
        }, 1000);
        // This is logged at scheduling time; the broadcast itself goes out a second later.
        Log.d("PYS", "change orientation receiver: send com.brivirel.pimpyourscreen.MINUTE");
    }
}
