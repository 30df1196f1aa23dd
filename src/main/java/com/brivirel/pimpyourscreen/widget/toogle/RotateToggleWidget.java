/*
 * Home-screen toggle for automatic screen rotation. It flips
 * Settings.System.ACCELEROMETER_ROTATION between 0 and 1 on a tap, and redraws from that setting
 * on enable, update, rotation-change and tap broadcasts. ToogleService is started on each
 * broadcast if it is not already running. Taps are rate-limited through a static timestamp shared
 * by all instances.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.ServiceUtils;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidgetAction;
import com.brivirel.pimpyourscreen.widget.toogle.service.ToogleService;

public class RotateToggleWidget extends ToogleWidgetAction {

    /**
     * Static, so the 1000 ms window spans all widget instances and all broadcasts within the
     * process.
     */
    private static long lastRotateTime;
    private String label;

    @Override
    public void onWidgetReceive(final Context context, final int appWidgetId, final Intent intent) {
        label = context.getResources().getString(R.string.diff_image_rotate);

        String action = intent.getAction();

        if (!ServiceUtils.isServiceRunning(context, ToogleService.class)) {
            context.startService(new Intent(context.getApplicationContext(), ToogleService.class));
        }

        // Unlike the flash and silent toggles, every instance acts on TOGGLE_ROTATE, whichever
        // widget sent it, and no sender id is checked.
        if ("com.brivirel.pimpyourscreen.TOGGLE_ROTATE".equals(action) || AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action) || AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action) || "com.brivirel.pimpyourscreen.ROTATION_CHANGED".equals(action)) {
            if ("com.brivirel.pimpyourscreen.TOGGLE_ROTATE".equals(action)) {
                long timerCurrent = System.currentTimeMillis();

                // Example: last rotate at 20,000 ms and a tap at 20,700 ms gives 700, so nothing
                // changes, but the widget still redraws.
                if (timerCurrent - lastRotateTime > 1000) {
                    lastRotateTime = timerCurrent;
                    toggleRotation(context);
                }
            }

            refreshWidget(context, appWidgetId);
        }
    }

    public void refreshWidget(final Context context, final int appWidgetId) {
        RemoteViews views = buildViews(context, appWidgetId);
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        awm.updateAppWidget(appWidgetId, views);
    }

    private void toggleRotation(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // A missing setting reads as 0, so the first toggle turns rotation on.
        int state = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0);

        // Any value other than 1 is treated as off and becomes 1.
        if (state == 1) {
            Settings.System.putInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0);
        } else {
            Settings.System.putInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 1);
        }
    }

    private int getRotationState(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // Collapses the setting to 0 or 1, so the default branch in applyState is never taken.
        return Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) != 1 ? 0 : 1;
    }

    public RemoteViews buildViews(final Context context, final int appWidgetId) {
        final RemoteViews views = new RemoteViews(context.getPackageName(), (R.layout.widget_toogle_layout));

        views.setOnClickPendingIntent(R.id.widget_toggle_button, createPendingBroadcast(context, appWidgetId,
                "com.brivirel.pimpyourscreen.TOGGLE_ROTATE"));
        // The label is set before applyState, which changes only the image.
        views.setTextViewText(R.id.widget_name, label);
        applyState(views, context);
        return views;
    }

    private void applyState(RemoteViews views, Context context) {
        int state = getRotationState(context);

        switch (state) {
            case 0:
                showRotateOff(views);
                break;
            case 1:
                showRotateOn(views, context);
                break;
            default:
                break;
        }
    }

    private void showRotateOff(RemoteViews views) {
        views.setImageViewResource(R.id.widget_toggle_button,
                R.drawable.widget_toggle_rotate_off);
    }

    private void showRotateOn(RemoteViews views, Context context) {

        views.setImageViewResource(R.id.widget_toggle_button,
                R.drawable.widget_toggle_rotate_on);
    }

}
