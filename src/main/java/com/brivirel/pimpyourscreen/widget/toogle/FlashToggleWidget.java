/*
 * Home-screen toggle for the flashlight that keeps its on/off state and last toggle time in the
 * "toggle flash" shared preferences. onWidgetReceive makes sure FlashUpdateService is running,
 * then sets the forceState and updateMode fields from the incoming action. A tap may flip the
 * stored state and launch FlashLightActivity, and an off event forces the stored state to false.
 * Each handled action ends in refreshWidget, which rebuilds the views and picks the icon in
 * applyState. applyState reads the two fields set earlier in the same call, so they must be
 * assigned before refreshWidget runs.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.ServiceUtils;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidgetAction;

public class FlashToggleWidget extends ToogleWidgetAction {

    /**
     * Reloaded from preferences at the start of each method that uses it, so it never carries a
     * value from one broadcast to the next.
     */
    private long lastToggleTime;
    /**
     * True when this broadcast has already written the state to be shown (a tap on this widget or
     * an off event); read by applyState.
     */
    private boolean forceState;
    /**
     * True only for ACTION_APPWIDGET_UPDATE; applyState then inverts the stored state once more.
     */
    private boolean updateMode;
    String label = "";

    @Override
    public void onWidgetReceive(final Context context, final int appWidgetId, final Intent intent) {
        String action = intent.getAction();
        label = context.getResources().getString(R.string.diff_image_flashlight);

        if (!ServiceUtils.isServiceRunning(context, FlashUpdateService.class)) {
            context.startService(new Intent(context.getApplicationContext(), FlashUpdateService.class));
        }

        int appWidgetId1 = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

        // Any other action is ignored entirely, including the service start check having already
        // run above.
        if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action) || AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action) || AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(action) || "com.brivirel.pimpyourscreen.FLASH_CHANGED_OFF".equals(action) || "com.brivirel.pimpyourscreen.TOGGLE_FLASH_MODE".equals(action)) {
            forceState = false;

            if ("com.brivirel.pimpyourscreen.TOGGLE_FLASH_MODE".equals(action)) {
                AppLog.logInfo(getClass(), "Flash toggle, senderId=" + appWidgetId1 + ", appWidgetId=" + appWidgetId);
                // Every widget instance gets the broadcast; only the one whose id matches the
                // sender extra toggles, and the rest only redraw.
                if (appWidgetId1 == appWidgetId) {
                    forceState = true;
                    toggleFlash(context);
                }
            }

            // Screen-off style events and widget removal both force the stored state to off.
            if ("com.brivirel.pimpyourscreen.FLASH_CHANGED_OFF".equals(action) || AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(action)) {
                forceState = true;
                turnFlashOff(context);
            }

            // Reset on every handled action so an earlier update call cannot leak into this one.
            updateMode = false;
            if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
                updateMode = true;
            }

            refreshWidget(context, appWidgetId);

        }
    }

    /**
     * Flips the stored state and starts FlashLightActivity with the new value. Taps within 1000 ms
     * of the stored time are ignored: last toggle at 10,000 ms and a tap at 10,800 ms gives 800,
     * which is not over 1000. A missing pref reads as off, so the first tap sends true.
     */
    private void toggleFlash(final Context context) {
        // get saved setting
        SharedPreferences prefs = context.getSharedPreferences("toggle flash", Context.MODE_PRIVATE);
        boolean st = prefs.getBoolean("toggle flash", false);
        lastToggleTime = prefs.getLong("toggle flash time", 0L);

        long timerCurrent = System.currentTimeMillis();

        if (timerCurrent - lastToggleTime > 1000) {
            // change settings
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("toggle flash", !st);
            edit.putLong("toggle flash time", System.currentTimeMillis());
            edit.commit();

            Intent intent3 = new Intent(context, FlashLightActivity.class);
            intent3.putExtra("state", !st);
            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent3);
        }
    }

    public void turnFlashOff(Context context) {
        // get saved setting
        SharedPreferences prefs = context.getSharedPreferences("toggle flash", Context.MODE_PRIVATE);

        // The old state and time are read before they are overwritten below, and the launch check
        // uses those old values.
        boolean st = prefs.getBoolean("toggle flash", false);
        lastToggleTime = prefs.getLong("toggle flash time", 0L);

        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("toggle flash", false);
        edit.putLong("toggle flash time", System.currentTimeMillis());
        edit.commit();

        long timerCurrent = System.currentTimeMillis();

        // FlashLightActivity is launched only if the flash was stored as on and the last toggle
        // was more than 1000 ms ago; the stored state is set to false either way.
        if (st && timerCurrent - lastToggleTime > 1000) {
            Intent intent3 = new Intent(context, FlashLightActivity.class);
            // st is true here, so this always sends state=false.
            intent3.putExtra("state", !st);
            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent3);
            final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);
            showOffState(views);

        }
    }

    public void refreshWidget(final Context context, final int appWidgetId) {
        RemoteViews views = buildViews(context, appWidgetId);
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }

    /**
     * The button sends TOGGLE_FLASH_MODE tagged with this widget id, which onWidgetReceive
     * compares against its own id.
     */
    public RemoteViews buildViews(final Context context, final int appWidgetId) {
        final RemoteViews views = new RemoteViews(context.getPackageName(),
                (R.layout.widget_toogle_layout));

        views.setOnClickPendingIntent(R.id.widget_toggle_button,
                createPendingBroadcast(context, appWidgetId,
                        "com.brivirel.pimpyourscreen.TOGGLE_FLASH_MODE"));

        applyState(views, context);
        return views;
    }

    /**
     * Starts from the stored state and applies up to three inversions driven by forceState,
     * updateMode and the 1000 ms window, each one toggling what is shown.
     */
    private void applyState(RemoteViews views, Context context) {
        // get saved setting
        SharedPreferences prefs = context.getSharedPreferences("toggle flash", Context.MODE_PRIVATE);

        boolean st = prefs.getBoolean("toggle flash", false);
        lastToggleTime = prefs.getLong("toggle flash time", 0L);

        long timerCurrent = System.currentTimeMillis();

        // Inverts when the last toggle was 1000 ms ago or less and forceState is false. Example:
        // an UPDATE 500 ms after a toggle passes through all three inversions and shows the
        // opposite of the stored state, while an UPDATE 5 s later passes through two and shows the
        // stored state.
        if (!((timerCurrent - lastToggleTime) > 1000 || forceState)) {
            st = !st;
        }

        // With forceState true, a tap on this widget or an off event, the stored state is shown
        // unchanged.
        if (!forceState) {
            st = !st;
        }

        if (updateMode) {
            st = !st;
        }

        if (st) {
            showOnState(views, context);
        } else {
            showOffState(views);
        }
    }

    private void showOffState(RemoteViews views) {
        views.setImageViewResource(R.id.widget_toggle_button,
                R.drawable.widget_toggle_flash_off);
        setLabel(views);
    }

    private void showOnState(RemoteViews views, Context context) {
        views.setImageViewResource(R.id.widget_toggle_button,
                R.drawable.widget_toggle_flash_on);
        setLabel(views);
    }

    private void setLabel(RemoteViews views) {
        views.setTextViewText(R.id.widget_name, label);
    }

}
