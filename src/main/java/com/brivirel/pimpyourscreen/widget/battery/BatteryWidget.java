/*
 * Battery widget provider that shows the charge level as a percentage, a tenth-step icon and a
 * charging indicator, and opens the power usage summary when the icon is tapped. State arrives by
 * two paths: onUpdate reads the sticky battery intent, while the instance registered by
 * BatteryUpdateService gets each battery change in onReceive. Both paths store level and plug
 * state in the instance fields, then updateWidget rebuilds the views and pushes them to every
 * placed instance of this provider.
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

public class BatteryWidget extends AppWidgetProvider {
    /**
     * Drawable ids indexed by tenths of charge, 0 to 10, refilled on each updateWidget call.
     */
    private int[] levelIcons = new int[11];
    private int batteryLevel;
    /**
     * EXTRA_PLUGGED value: 0 on battery, positive when plugged, -1 when the extra is missing. An
     * instance that has read no battery intent keeps 0 in both fields and shows 0%.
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
        // A null receiver only returns the current sticky battery intent without registering
        // anything, so the widget shows real values before the service's receiver hears a change.
        Intent battery = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            this.batteryLevel = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            this.pluggedState = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        }
        updateWidget(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
            try {
                BatteryWidget.this.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                BatteryWidget.this.pluggedState = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED,-1);
            } catch(Exception ignore) {}
            updateWidget(context);
        }
        // This redraws with the fields as they stand. super.onReceive then passes the update on to
        // onUpdate when it carries widget ids, and onUpdate reads the sticky intent and redraws
        // again.
        if (intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)){
            updateWidget(context);
        }
        super.onReceive(context, intent);
    }

    public void updateWidget(Context context) {
        levelIcons[0] = R.drawable.battery_0;
        levelIcons[1] = R.drawable.battery_10;
        levelIcons[2] = R.drawable.battery_20;
        levelIcons[3] = R.drawable.battery_30;
        levelIcons[4] = R.drawable.battery_40;
        levelIcons[5] = R.drawable.battery_50;
        levelIcons[6] = R.drawable.battery_60;
        levelIcons[7] = R.drawable.battery_70;
        levelIcons[8] = R.drawable.battery_80;
        levelIcons[9] = R.drawable.battery_90;
        levelIcons[10] = R.drawable.battery_100;
        // For the icon below, level 45 gives index (45 + 9) / 10 = 5, battery_50. Level 41 also
        // gives 5, 40 gives 4, 0 gives 0 and 100 gives 10, the last slot.
        RemoteViews batteryView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.battery);
        // level rounded up to the next tenth selects the icon
        batteryView.setImageViewResource(R.id.imageView1,levelIcons[(this.batteryLevel + 9) / 10]);
        if(this.pluggedState <= 0){
            batteryView.setTextViewText(R.id.widget_text, this.batteryLevel + "%");
            batteryView.setViewVisibility(R.id.imageView2, View.GONE);
        }else{
            batteryView.setTextViewText(R.id.widget_text, this.batteryLevel + "%");
            batteryView.setViewVisibility(R.id.imageView2, View.VISIBLE);
        }
        Intent i = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,i, 0);
        batteryView.setOnClickPendingIntent(R.id.imageView1, pendingIntent);
        // Targeting the provider's ComponentName replaces the views of all placed instances at
        // once, so the appWidgetIds from onUpdate are not needed here.
        ComponentName componentName = new ComponentName(context, BatteryWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.updateAppWidget(componentName, batteryView);
    }

}
