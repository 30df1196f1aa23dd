/*
 * Draws the futuristic square clock widget with a per-day weekday image. Each build reloads the
 * seven icons, and when day-of-week is enabled it picks the one at today's Time.weekDay, makes it
 * visible and calls AppSettings.ensureInitialized first; when disabled the weekday view is hidden.
 * Tapping opens SelectAlarmActivity with this style's preference name and the widget id.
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
import com.brivirel.pimpyourscreen.device.AppSettings;

public class WidgetFuturistic2x2 extends Widget2x2 {

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context, WidgetFuturistic2x2.class);
    }

    @Override
    protected int getStyleId() {
        // Used by the base class to read the WidgetConfig for this style, which decides whether
        // buildViews shows the weekday.
        return 11;
    }


    @Override
    protected void bindClickIntent(Context context, RemoteViews views, int viewId, int styleId, int widgetId) {
        Intent newIntent = new Intent(context, SelectAlarmActivity.class);
        newIntent.putExtra("id_name", "FuturisticWidgetPreferenceActivity");
        newIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The distinct request code per widget keeps one widget's tap intent, and its
        // EXTRA_APPWIDGET_ID, from replacing another's.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, widgetId, newIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(viewId, pendingIntent);
    }

    @Override
    public RemoteViews buildViews(Context context, int widgetId, boolean showDayOfWeek, boolean showSeconds) {
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
        this.weekdayIcons = getWeekdayIconIds();
        if (showDayOfWeek) {
            Time t = new Time();
            t.setToNow();
            // Called only when the weekday is shown; the hidden branch touches no settings.
            AppSettings.ensureInitialized(context);
            // Time.weekDay is 0 for Sunday through 6 for Saturday; on a Friday, 5 selects
            // widget_futuristic_fri.
            views.setImageViewResource(R.id.widget_weekdays, weekdayIcons[t.weekDay]);
            views.setViewVisibility(R.id.widget_weekdays, View.VISIBLE);
        } else {
            // INVISIBLE keeps the weekday view's space, so hiding it does not shift the rest of
            // the layout.
            views.setViewVisibility(R.id.widget_weekdays, View.INVISIBLE);
        }
        return views;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.widget_futuristic;
    }

    /**
     * Must list seven drawables in Sunday-to-Saturday order, because buildViews indexes it
     * directly by Time.weekDay.
     */
    public static int[] getWeekdayIcons() {
        return new int[]{
                R.drawable.widget_futuristic_sun,
                R.drawable.widget_futuristic_mon,
                R.drawable.widget_futuristic_tue,
                R.drawable.widget_futuristic_wed,
                R.drawable.widget_futuristic_thu,
                R.drawable.widget_futuristic_fri,
                R.drawable.widget_futuristic_sat};
    }


    @Override
    protected int[] getWeekdayIconIds() {
        // Each call returns a new array, which buildViews stores in the inherited weekdayIcons
        // field.
        return getWeekdayIcons();
    }


}
