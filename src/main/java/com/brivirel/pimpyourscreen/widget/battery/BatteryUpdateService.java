/*
 * Keeps one BatteryWidget and one BatteryWidgetBig registered for battery-changed broadcasts while
 * the service runs, so both widget layouts redraw on each battery change. Either provider starts
 * it from onEnabled or onUpdate. onStart creates and registers the pair, and onDestroy unregisters
 * them.
 */
package com.brivirel.pimpyourscreen.widget.battery;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class BatteryUpdateService extends Service {
    private BatteryWidget batteryWidget;
    private BatteryWidgetBig batteryWidgetBig;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(batteryWidget);
            unregisterReceiver(batteryWidgetBig);
        } catch (IllegalArgumentException ignore) {}
    }

    @Override
    public void onStart(Intent intent, int startid) {
        // Each provider's onUpdate starts the service again; the receivers are registered once.
        if (batteryWidget != null)
            return;
        // The null check above relies on these two fields being set together, so the pair is built
        // and registered as a unit.
        batteryWidget = new BatteryWidget();
        batteryWidgetBig = new BatteryWidgetBig();
        registerReceiver(batteryWidget, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));
        registerReceiver(batteryWidgetBig, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
