/*
 * Builds on the business 2x2 provider: the parent builds the clock views, and this class swaps the
 * component, style id, click target, layout and weekday icons, then adds the seconds hand on top
 * of the parent's views. Nothing here keeps state between updates; each build reads the current
 * time.
 */
package com.brivirel.pimpyourscreen.widget.widget3x4;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.Time;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.activity.SelectAlarmActivity;
import com.brivirel.pimpyourscreen.device.BitmapUtils;
import com.brivirel.pimpyourscreen.widget.widget2x2.WidgetBusiness2x2;

/**
 * Light style, id 22. It shows the weekday like the business clock and, when seconds are on, a
 * seconds hand redrawn on every SECOND broadcast.
 */
public class WidgetLight3x4 extends WidgetBusiness2x2 {

    @Override
    protected ComponentName getComponentName(Context context) {
        // Naming this class makes updates reach Light widgets rather than business ones.
        return new ComponentName(context, WidgetLight3x4.class);
    }

    @Override
    protected int getStyleId() {
        // Overriding the style id keeps this widget apart from the business style it extends.
        return 22;
    }

    @Override
    protected void bindClickIntent(Context context, RemoteViews views, int viewId, int styleId, int widgetId) {
        // Tapping opens the alarm selector, told through id_name which preference screen to use.
        Intent newIntent = new Intent(context, SelectAlarmActivity.class);
        newIntent.putExtra("id_name", "LightWidgetPreferenceActivity");
        newIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The widget id as request code gives each widget its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, widgetId, newIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(viewId, pendingIntent);
    }

    @Override
    public RemoteViews buildViews(Context context, int widgetId, boolean showDayOfWeek, boolean showSeconds) {
        // Everything but the seconds hand comes from the parent.
        RemoteViews views = super.buildViews(context, widgetId, showDayOfWeek, showSeconds);
        if (showSeconds) {
            // The arrow bitmap is decoded again on every build.
            Bitmap arrow = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_light_arrow_sec);
            Time t = new Time();
            // Only the current second is read: at 15 s the hand turns 6 × 15 = 90 degrees, at 59 s
            // 354, just short of a full turn.
            t.setToNow();
            // 6 degrees per second, as in the settings preview.
            views.setImageViewBitmap(R.id.widget_seconds,
                    BitmapUtils.rotateBitmap(arrow, arrow.getWidth(), arrow.getHeight(), 6 * t.second));
            views.setViewVisibility(R.id.widget_seconds, View.VISIBLE);
        } else {
            // INVISIBLE keeps the hand's space in the layout, unlike GONE.
            views.setViewVisibility(R.id.widget_seconds, View.INVISIBLE);
        }
        return views;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_light_square_3x4;
    }

    @Override
    protected int[] getWeekdayIconIds() {
        // Replaces the parent's business icons with the Light set.
        return getWeekdayIcons();
    }

    /**
     * Sunday to Saturday, to match Time.weekDay.
     */
    public static int[] getWeekdayIcons() {
        // A new array is built on each call, so callers may change it freely.
        return new int[]{
                R.drawable.widget_light_weekdays_sun,
                R.drawable.widget_light_weekdays_mon,
                R.drawable.widget_light_weekdays_tue,
                R.drawable.widget_light_weekdays_wed,
                R.drawable.widget_light_weekdays_thu,
                R.drawable.widget_light_weekdays_fri,
                R.drawable.widget_light_weekdays_sat};
    }
}
