/*
 * Service behind the clock widgets that drives their minute and second updates. While it lives,
 * its three receivers relay time ticks, clock changes and configuration changes, turning them into
 * MINUTE broadcasts or an alarm restart. onStart runs on each start request and arms a repeating
 * alarm that sends the SECOND broadcast every second whenever ClockCounter reports at least one
 * seconds clock. The add and remove receivers call startAlarm and cancelAlarm as that count
 * reaches one or drops to zero.
 */
package com.brivirel.pimpyourscreen.widget.clock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.brivirel.pimpyourscreen.device.ClockCounter;
import com.brivirel.pimpyourscreen.device.AppLog;

public class ClockUpdateService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Created with the service object, so onCreate and onDestroy register and unregister the same
     * receiver instances.
     */
    private final ClockUpdateService$TimeTickReceiver timeTickReceiver = new ClockUpdateService$TimeTickReceiver();
    private final ClockUpdateService$TimeSetReceiver timeSetReceiver = new ClockUpdateService$TimeSetReceiver();
    private final ClockUpdateService$ChangeConfigurationReceiver configurationReceiver =
            new ClockUpdateService$ChangeConfigurationReceiver();

    @Override
    public void onDestroy() {
        unregisterReceiver(timeTickReceiver);
        unregisterReceiver(timeSetReceiver);
        unregisterReceiver(configurationReceiver);
        AppLog.logInfo(getClass(), "ClockUpdateService onDestroy, unregister recievers");
    }

    /**
     * The receivers are registered once per service instance; every widget update starts the
     * service again, and onStart then only checks the seconds alarm.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(timeTickReceiver,
                new IntentFilter(Intent.ACTION_TIME_TICK));
        registerReceiver(timeSetReceiver,
                new IntentFilter(Intent.ACTION_TIME_CHANGED));
        registerReceiver(configurationReceiver,
                new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
        AppLog.logInfo(getClass(), "Clock update service onCreate: register receiver");
    }

    @Override
    public void onStart(Intent intent, int startid) {
        // Each start request re-arms the alarm, restarting its one-second period from now.
        if(new ClockCounter().getSecondsClocksCount(this) > 0){
            startAlarm(this);
            AppLog.logInfo(getClass(), "onStart: start alarm manager");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.logInfo(getClass(), "clock update service onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Request code 1 with the fixed SECOND action means startAlarm and cancelAlarm obtain matching
     * PendingIntents, which is how cancel finds the alarm that start set.
     */
    private static PendingIntent createSecondIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.brivirel.pimpyourscreen.SECOND");
        return PendingIntent.getBroadcast(
                context,
                1,
                intent,
                0);
    }

    // fires the per-second clock update broadcast every second
    static void startAlarm(Context context){
        AlarmManager alarmManager =
                (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent sender = createSecondIntent(context);
        // RTC does not wake the device. The first firing comes one second from now, then one every
        // 1000 ms.
        alarmManager.setRepeating(AlarmManager.RTC,
                System.currentTimeMillis()+1000,
                1000, sender);
    }

    static void cancelAlarm(Context context){
        AlarmManager alarmManager =
                (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent sender = createSecondIntent(context);
        alarmManager.cancel(sender);
    }


}
