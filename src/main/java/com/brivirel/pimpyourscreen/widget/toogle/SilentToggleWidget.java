/*
 * Home-screen toggle between silent and normal ringer mode. Enable, update and ringer-mode-change
 * broadcasts make every instance redraw from the current AudioManager mode. A click broadcast
 * toggles the ringer only in the widget whose id matches the sender id, and every instance then
 * redraws. The icon depends only on whether the mode is silent.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidgetAction;

public class SilentToggleWidget extends ToogleWidgetAction {

    private String label;

    @Override
    public void onWidgetReceive(final Context context, final int appWidgetId, final Intent intent) {
        label = context.getResources().getString(R.string.diff_image_sound);

        String action = intent.getAction();
        // Defaults to 0 when the extra is missing, which matches no real widget id, so nothing
        // toggles.
        int senderId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

        if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action) || AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action) || AudioManager.RINGER_MODE_CHANGED_ACTION.equals(action) || "com.brivirel.pimpyourscreen.widget.toogle.SilentToggleWidget.Clicked".equals(action)) {
            // Other instances skip the toggle but still redraw, so they pick up the new mode.
            if ("com.brivirel.pimpyourscreen.widget.toogle.SilentToggleWidget.Clicked".equals(action) && senderId == appWidgetId) {
                toggleRinger(context);
            }

            refreshWidget(context, appWidgetId);
        }
    }

    public void refreshWidget(final Context context, final int appWidgetId) {
        RemoteViews views = buildViews(context, appWidgetId);
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        awm.updateAppWidget(appWidgetId, views);
    }

    public RemoteViews buildViews(final Context context, final int appWidgetId) {
        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);
        applyState(views, context);
        views.setOnClickPendingIntent(R.id.widget_toggle_button, createPendingBroadcast(context, appWidgetId, "com.brivirel.pimpyourscreen.widget.toogle.SilentToggleWidget.Clicked"));
        return views;
    }

    private void applyState(RemoteViews views, Context context) {
        // getRingerState returns 1 for silent, which draws silent_off, and 0 otherwise, which
        // draws silent_on.
        int state = getRingerState(context);
        switch (state) {
            case 0:
                showSilentOn(views);
                break;
            case 1:
                showSilentOff(views, context);
                break;
            default:
                break;
        }
    }

    private void showSilentOn(RemoteViews views) {
        views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_silent_on);
        setLabel(views);
    }

    private void showSilentOff(RemoteViews views, Context context) {
        views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_silent_off);
        setLabel(views);
    }

    private void setLabel(RemoteViews views) {
        views.setTextViewText(R.id.widget_name, label);
    }

    /**
     * Vibrate and normal both map to 0; only RINGER_MODE_SILENT maps to 1.
     */
    private int getRingerState(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = manager.getRingerMode();

        switch (ringerMode) {
            case AudioManager.RINGER_MODE_SILENT:
                return 1;
            default:
                return 0;
        }
    }

    private void toggleRinger(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Silent goes to normal, and normal or vibrate goes to silent, so vibrate is never
        // restored.
        switch (manager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                manager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                break;
            default:
                manager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                break;
        }
    }
}
