/*
 * Larger variant of BatteryWidget: the same level, icon and charging-indicator drawing, but with
 * the _2 icon set on the battery_2 layout. It has the same two sources of state: the sticky
 * battery intent read in onUpdate, and battery-changed broadcasts delivered to the instance
 * BatteryUpdateService registers. Unlike BatteryWidget, onReceive has no separate branch for
 * widget update broadcasts; those reach onUpdate only through super.onReceive.
 */
package com.brivirel.pimpyourscreen.widget.battery;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;

public class BatteryWidgetBig extends AppWidgetProvider {
    private int[] levelIcons = new int[11];
    private int batteryLevel;
    /**
     * A value of 0 or below, including -1 when EXTRA_PLUGGED is absent, hides the charging
     * indicator.
     */
    private int pluggedState;

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        context.startService(new Intent(context.getApplicationContext(), BatteryUpdateService.class));
        updateWidget(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.startService(new Intent(context, BatteryUpdateService.class));
        // Passing a null receiver just returns the last sticky battery intent, or null if there is
        // none, in which case the fields keep their previous values.
        Intent battery = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if(battery != null) {
            this.batteryLevel = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            this.pluggedState = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        }
        updateWidget(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
            BatteryWidgetBig.this.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            BatteryWidgetBig.this.pluggedState = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED,-1);
            updateWidget(context);
        }
        super.onReceive(context, intent);
    }

    public void updateWidget(Context context) {
        levelIcons[0] = R.drawable.battery_0_2;
        levelIcons[1] = R.drawable.battery_10_2;
        levelIcons[2] = R.drawable.battery_20_2;
        levelIcons[3] = R.drawable.battery_30_2;
        levelIcons[4] = R.drawable.battery_40_2;
        levelIcons[5] = R.drawable.battery_50_2;
        levelIcons[6] = R.drawable.battery_60_2;
        levelIcons[7] = R.drawable.battery_70_2;
        levelIcons[8] = R.drawable.battery_80_2;
        levelIcons[9] = R.drawable.battery_90_2;
        levelIcons[10] = R.drawable.battery_100_2;
        // The icon index below is (level + 9) / 10. Level 0 gives 0, levels 1 through 10 give 1,
        // and levels 91 through 100 give 10, the last slot of levelIcons.
        RemoteViews batteryView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.battery_2);
        // level rounded up to the next tenth selects the icon
        batteryView.setImageViewResource(R.id.l2_imageViewBig1,levelIcons[(this.batteryLevel + 9) / 10]);
        if(this.pluggedState <= 0){
            batteryView.setTextViewText(R.id.l2_widget_textBig, this.batteryLevel + "%");
            batteryView.setViewVisibility(R.id.l2_imageViewBig2, View.GONE);
        }else{
            batteryView.setTextViewText(R.id.l2_widget_textBig, this.batteryLevel + "%");
            batteryView.setViewVisibility(R.id.l2_imageViewBig2, View.VISIBLE);
        }
        Intent i = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        // Request code 0 with no flags and the same action means this PendingIntent matches the
        // one BatteryWidget creates, so the system hands both the same token.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,i, 0);
        batteryView.setOnClickPendingIntent(R.id.l2_imageViewBig1, pendingIntent);
        // Updates every placed instance of BatteryWidgetBig with these views.
        ComponentName componentName = new ComponentName(context, BatteryWidgetBig.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.updateAppWidget(componentName, batteryView);
    }

}
