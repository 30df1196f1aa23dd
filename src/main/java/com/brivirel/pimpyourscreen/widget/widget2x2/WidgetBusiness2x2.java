/*
 * Draws the business-style square clock widget, marking today by swapping in one of seven weekday
 * drawables. buildViews refreshes weekdayIcons from getWeekdayIcons, indexes it by Time.weekDay
 * and shows the image or hides it when the setting is off. Tapping opens SelectAlarmActivity with
 * this style's preference name and the widget id.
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

public class WidgetBusiness2x2 extends Widget2x2 {

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context, WidgetBusiness2x2.class);
    }

    @Override
    protected int getStyleId() {
        // The base class uses this id to load the shared WidgetConfig for this style;
        // bindClickIntent receives it but does not use it.
        return 16;
    }



    @Override
    protected void bindClickIntent(Context context, RemoteViews views, int viewId, int styleId, int widgetId) {
        Intent newIntent = new Intent(context, SelectAlarmActivity.class);
        newIntent.putExtra("id_name", "BusinessWidgetPreferenceActivity");
        newIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The widget id as request code keeps intents for different widget ids distinct, because
        // extras alone don't distinguish a PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, widgetId, newIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(viewId, pendingIntent);
    }

    @Override
    public RemoteViews buildViews(Context context, int widgetId, boolean showDayOfWeek, boolean showSeconds) {
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
        // getWeekdayIcons builds a new array each time, so the field is replaced on every build.
        this.weekdayIcons = getWeekdayIconIds();
        if (showDayOfWeek) {
            Time t = new Time();
            t.setToNow();
            // Time.weekDay runs 0 for Sunday to 6 for Saturday, matching the array order; for
            // example Thursday, 4, selects widget_business_weekdays_thu.
            views.setImageViewResource(R.id.widget_weekdays, weekdayIcons[t.weekDay]);
            views.setViewVisibility(R.id.widget_weekdays, View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the rest of the layout does
            // not shift when the setting changes.
            views.setViewVisibility(R.id.widget_weekdays, View.INVISIBLE);
        }
        return views;
    }


    @Override
    protected int[] getWeekdayIconIds() {
        return getWeekdayIcons();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_business_square;
    }


    /**
     * The order must stay Sunday first with exactly seven entries, because buildViews indexes it
     * directly by Time.weekDay.
     */
    public static int[] getWeekdayIcons() {
        return new int[]{
                R.drawable.widget_business_weekdays_sun,
                R.drawable.widget_business_weekdays_mon,
                R.drawable.widget_business_weekdays_tue,
                R.drawable.widget_business_weekdays_wed,
                R.drawable.widget_business_weekdays_thu,
                R.drawable.widget_business_weekdays_fri,
                R.drawable.widget_business_weekdays_sat};
    }


}
