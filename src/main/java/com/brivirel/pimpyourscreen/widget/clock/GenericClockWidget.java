package com.brivirel.pimpyourscreen.widget.clock;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.activity.SelectAlarmActivity;
import com.brivirel.pimpyourscreen.device.WidgetConfig;

/**
 * Base for clock widget providers. Subclasses supply the widget layout and the ComponentName used to
 * target their instances.
 */
public abstract class GenericClockWidget extends AppWidgetProvider {

    public static void broadcastSecondClockAdded(Context context){
        Intent clockAdded = new Intent("com.brivirel.pimpyourscreen.SECOND_CLOCK_ADDED");
        context.sendBroadcast(clockAdded);
    }

    public static void broadcastSecondClockRemoved(Context context){
        Intent clockRemoved = new Intent("com.brivirel.pimpyourscreen.SECOND_CLOCK_REMOVED");
        context.sendBroadcast(clockRemoved);
    }

    /**
     * A new WidgetConfig is built on every call, per widget id.
     */
    protected WidgetConfig getSettings(Context context, int appWidgetID){
        return new WidgetConfig(context, appWidgetID);
    }

    protected abstract int getLayoutId();
    protected abstract ComponentName getComponentName(Context context);

    public void bindSelectAlarmClick(Context c, RemoteViews view, int id, Class<?> idClass, int alarmViewId,
                                         int appWidgetId) {
            Intent selectAlarmIntent = new Intent(c, SelectAlarmActivity.class);
            selectAlarmIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            selectAlarmIntent.putExtra("SETTINGS_ID", alarmViewId);
            selectAlarmIntent.putExtra("id_name", idClass.getName());
            selectAlarmIntent.setData(Uri.parse("widget://clock/" + appWidgetId + "/" + alarmViewId + "/" + id + "/" + idClass.getName()));
            // The current time, cast to int, serves as request code. The data URI differs per
            // binding, so each binding gets its own PendingIntent with its own extras, even when
            // two calls fall in the same millisecond.
            PendingIntent pendingIntent = PendingIntent.getActivity(c, (int)System.currentTimeMillis(), selectAlarmIntent, 0);
            view.setOnClickPendingIntent(id, pendingIntent);
        }
}
