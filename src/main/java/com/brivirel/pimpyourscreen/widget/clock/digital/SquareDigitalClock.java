/*
 * Square digital clock provider that draws the same time digits as the rectangle clock plus a
 * day-of-week image. updateWidget reads the time from Stopwatch and has updateCommon set the
 * visibility of the seconds, AM/PM and day views. It corrects the 12-hour value, draws hours,
 * minutes, and seconds and the day when enabled, then pushes the views to every instance. Here
 * dayViewIds holds drawables shown in a single day_of_week image view.
 */
package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.Stopwatch;
import com.brivirel.pimpyourscreen.device.WidgetConfig;

import java.util.Calendar;

public abstract class SquareDigitalClock extends GenericDigitalClock {

    public SquareDigitalClock() {
        preferenceActivity = SquareDigitalClockPreferenceActivity.class;
        // Same value as SquareDigitalClockPreferenceActivity.configId.
        clockType = 1232145;
    }

    @Override
    protected void updateDayOfWeek(RemoteViews remoteViews, int day) {
        remoteViews.setImageViewResource(R.id.day_of_week, dayViewIds[day - 1]);
    }

    @Override
    public void updateWidget(Context context, RemoteViews remoteViews, WidgetConfig settings, AppWidgetManager widgetManager) {
        final Calendar calendar = Stopwatch.getCalendar();
        // In 24-hour mode, 07:05 gives hour 7, shown as 07 below because the tens digit stays
        // visible.
        int hour = calendar.get(settings.is24TimeFormat() ? Calendar.HOUR_OF_DAY : Calendar.HOUR);
        final int minute = calendar.get(Calendar.MINUTE);
        updateCommon(remoteViews, settings, widgetManager, calendar);

        // Calendar.HOUR reports 0 for both 12 AM and 12 PM; 12 replaces it.
        if (!settings.is24TimeFormat() && hour == 0) {
            hour = 12;
        }

        // In 12-hour mode, hours 1 to 9 drop the tens digit; 10, 11 and 12 keep it.
        if ((hour / 10 == 0) && !settings.is24TimeFormat()) {
            remoteViews.setViewVisibility(R.id.hour_tens_discharge, View.GONE);
            remoteViews.setViewVisibility(R.id.weighting_view1, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.weighting_view2, View.INVISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.hour_tens_discharge, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.weighting_view1, View.GONE);
            remoteViews.setViewVisibility(R.id.weighting_view2, View.GONE);
        }
        updateHours(remoteViews, hour);
        updateMinutes(remoteViews, minute);

        if (settings.isShowSeconds()) {
            final int second = calendar.get(Calendar.SECOND);
            updateSeconds(remoteViews, second);
        }

        // Skipped when the day is off; updateCommon has already hidden the view, so the stale
        // image stays hidden.
        if (settings.isShowDayOfWeek()) {
            final int day = calendar.get(Calendar.DAY_OF_WEEK);
            updateDayOfWeek(remoteViews, day);
        }
        widgetManager.updateAppWidget(getComponentName(context), remoteViews);
    }

    /**
     * Like the rectangle version, but it also toggles day_of_week. INVISIBLE, not GONE, keeps the
     * layout size steady.
     */
    public void updateCommon(RemoteViews remoteViews, WidgetConfig settings, AppWidgetManager widgetManager, Calendar calendar) {
        if (settings.isShowSeconds()) {
            remoteViews.setViewVisibility(R.id.second_units_discharge, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.second_tens_discharge, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.second_units_discharge, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.second_tens_discharge, View.INVISIBLE);
        }


        if (settings.is24TimeFormat()) {
            remoteViews.setViewVisibility(R.id.am_pm, View.INVISIBLE);
        } else {
            final int amPmFlag = calendar.get(Calendar.AM_PM);
            if (amPmFlag == Calendar.AM) {
                remoteViews.setImageViewResource(R.id.am_pm, amResourceId);
            } else {
                remoteViews.setImageViewResource(R.id.am_pm, pmResourceId);
            }
            remoteViews.setViewVisibility(R.id.am_pm, View.VISIBLE);
        }

        if(settings.isShowDayOfWeek()) {
            remoteViews.setViewVisibility(R.id.day_of_week, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.day_of_week, View.INVISIBLE);
        }

        remoteViews.setViewVisibility(R.id.minute_tens_discharge, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.minute_units_discharge, View.VISIBLE);
    }
}
