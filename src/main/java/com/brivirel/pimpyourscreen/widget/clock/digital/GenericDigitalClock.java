/*
 * Abstract base for the digital clock home-screen widget providers. Enabling the provider starts
 * ClockUpdateService. Each broadcast builds fresh RemoteViews from the subclass layout and loads
 * the WidgetConfig chosen by clockType. For the update, tick, config, time and time-zone actions
 * it has the subclass redraw the views, binds a tap on the clock to preferenceActivity, and pushes
 * the views to every instance of this provider. The digit helpers split a two-digit value into
 * tens and units and look each one up by index. Subclasses must set preferenceActivity, clockType
 * and the resource arrays before any broadcast arrives.
 */
package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.widget.clock.ClockUpdateService;
import com.brivirel.pimpyourscreen.widget.clock.GenericClockWidget;

/**
 * Common things for all clocks.
 */
public abstract class GenericDigitalClock extends GenericClockWidget {
    /**
     * Activity opened by tapping the clock layout; set by the subclass constructor.
     */
    protected Class preferenceActivity;
    /**
     * Key handed to getSettings; each subclass uses the same number as its preference activity's
     * configId, so both read one stored config.
     */
    public int clockType;
    protected int amResourceId, pmResourceId;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so it needs seven entries; the rectangle clock
     * treats them as view ids, the square clock as drawables.
     */
    protected int[] dayViewIds;
    /**
     * Ten drawables indexed by digit 0 to 9; minutes reuse this array too.
     */
    protected int[] hourDigitResources;
    protected int[] secondDigitResources;

    @Override
    public void onEnabled(final Context context) {
        super.onEnabled(context);

        final Intent i = new Intent(context.getApplicationContext(), ClockUpdateService.class);
        context.startService(i);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        final WidgetConfig settings = getSettings(context, clockType);
        // Lists every placed instance of this provider; when it is empty, the broadcast is ignored
        // entirely, including super.onReceive.
        final int[] widgetIds = appWidgetManager.getAppWidgetIds(getComponentName(context));

        if (widgetIds.length != 0) {
            if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action) ||
                    "com.brivirel.pimpyourscreen.SECOND".equals(action) ||
                    "com.brivirel.pimpyourscreen.MINUTE".equals(action) ||
                    "com.brivirel.pimpyourscreen.ACTION_UPDATE_CONFIG".equals(action) ||
                    Intent.ACTION_TIME_CHANGED.equals(action) ||
                    Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
                updateWidget(context, remoteViews, settings, appWidgetManager);
                // Only the first instance id is passed when binding the tap, yet the same views go
                // to all instances.
                bindSelectAlarmClick(context, remoteViews, R.id.digital_clock_layout, preferenceActivity, getLayoutId(), widgetIds[0]);
                // The shown subclasses' updateWidget already pushes once; this second push carries
                // the click binding added after it.
                appWidgetManager.updateAppWidget(getComponentName(context), remoteViews);
            }
            // Runs for every action, whether or not a redraw happened above.
            super.onReceive(context, intent);
        }
    }

    /**
     * Expects 0 to 99 so both indexes stay within the ten-entry array; for example, 47 gives units
     * 7 and tens 4.
     */
    protected void updateSeconds(final RemoteViews remoteViews, final int second) {
        final int seconds1 = second % 10;
        final int seconds2 = second / 10;

        remoteViews.setImageViewResource(R.id.second_units_discharge, secondDigitResources[seconds1]);
        remoteViews.setImageViewResource(R.id.second_tens_discharge, secondDigitResources[seconds2]);
    }

    /**
     * The hour arrives already converted by the caller: 1 to 12 or 0 to 23. For example, 9 gives
     * units 9 and tens 0. It also makes sprt visible on each hour redraw.
     */
    protected void updateHours(final RemoteViews remoteViews, final int hour) {
        remoteViews.setViewVisibility(R.id.sprt, View.VISIBLE);
        final int hours1 = hour % 10;
        final int hours2 = hour / 10;
        remoteViews.setImageViewResource(R.id.hour_units_discharge, hourDigitResources[hours1]);
        remoteViews.setImageViewResource(R.id.hour_tens_discharge, hourDigitResources[hours2]);
    }

    protected void updateMinutes(final RemoteViews remoteViews, final int minute) {
        final int minutes1 = minute % 10;
        final int minutes2 = minute / 10;

        remoteViews.setImageViewResource(R.id.minute_units_discharge, hourDigitResources[minutes1]);
        remoteViews.setImageViewResource(R.id.minute_tens_discharge, hourDigitResources[minutes2]);
    }

    /**
     * day is Calendar.DAY_OF_WEEK, 1 for Sunday through 7.
     */
    protected abstract void updateDayOfWeek(final RemoteViews remoteViews, final int day);

    public abstract void updateWidget(final Context context, final RemoteViews remoteViews,
                                      final WidgetConfig settings, final AppWidgetManager widgetManager);
}
