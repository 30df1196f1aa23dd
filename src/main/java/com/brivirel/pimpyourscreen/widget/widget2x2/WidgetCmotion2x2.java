/*
 * Draws the c-motion square clock widget, picking one of seven weekday images for today. On each
 * build the icon array is reloaded, and when day-of-week is enabled the image at the current
 * Time.weekDay index is set and shown; otherwise that view is hidden. Tapping opens
 * SelectAlarmActivity with this style's preference name and the widget id.
 */
package com.brivirel.pimpyourscreen.widget.widget2x2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.activity.SelectAlarmActivity;

public class WidgetCmotion2x2 extends Widget2x2 {

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context, WidgetCmotion2x2.class);
    }

    @Override
    protected int getStyleId() {
        // The base class loads this style's WidgetConfig with this id, so all c-motion widgets
        // share one set of settings.
        return 12;
    }

    @Override
    protected void bindClickIntent(Context context, RemoteViews views, int viewId, int styleId, int widgetId) {
        Intent newIntent = new Intent(context, SelectAlarmActivity.class);
        newIntent.putExtra("id_name", "CmotionWidgetPreferenceActivity");
        newIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The request code is the widget id, so each widget's tap intent stays separate
        // and carries its own widget id.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, widgetId, newIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(viewId, pendingIntent);
    }

    @Override
    public RemoteViews buildViews(Context context, int widgetId, boolean showDayOfWeek, boolean showSeconds) {
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
        // The array is freshly built from getWeekdayIcons before use, so the field never holds a
        // stale or null array here.
        this.weekdayIcons = getWeekdayIconIds();
        if (showDayOfWeek) {
            Time t = new Time();
            t.setToNow();
            // Indexing follows Time.weekDay, 0 for Sunday to 6 for Saturday; on a Monday, index 1
            // selects widget_cmotion_mon.
            views.setImageViewResource(R.id.widget_weekdays, weekdayIcons[t.weekDay]);
            views.setViewVisibility(R.id.widget_weekdays, View.VISIBLE);
        } else {
            // Hidden with INVISIBLE, so the weekday view keeps its space in the layout.
            views.setViewVisibility(R.id.widget_weekdays, View.INVISIBLE);
        }
        return views;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_c_motion;
    }

    /**
     * Seven entries ordered Sunday to Saturday; reordering or dropping one would show the wrong
     * day or fail the index in buildViews.
     */
    public static int[] getWeekdayIcons() {
        return new int[]{
                R.drawable.widget_cmotion_sun,
                R.drawable.widget_cmotion_mon,
                R.drawable.widget_cmotion_tue,
                R.drawable.widget_cmotion_wed,
                R.drawable.widget_cmotion_thu,
                R.drawable.widget_cmotion_fri,
                R.drawable.widget_cmotion_sat};
    }

    @Override
    protected int[] getWeekdayIconIds() {
        return getWeekdayIcons();
    }

}
