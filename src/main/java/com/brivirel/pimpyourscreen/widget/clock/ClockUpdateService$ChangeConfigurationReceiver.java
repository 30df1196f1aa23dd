package com.brivirel.pimpyourscreen.widget.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Timer;

public class ClockUpdateService$ChangeConfigurationReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("PYS", "change orientation receiver: received "+ intent.getAction());
        Timer timer = new Timer();
        // Each configuration change creates a new Timer. That Timer sends one MINUTE broadcast,
        // one second later, from its own thread.
        timer.schedule(new MinuteBroadcastTask(this,context), 1000);
        Log.d("PYS", "change orientation receiver: send com.brivirel.pimpyourscreen.MINUTE");
    }
}
