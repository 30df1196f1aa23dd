/*
 * Rectangle digital clock provider whose redraw shows hours, minutes, optional seconds and AM/PM
 * but no day of week. updateWidget reads the time from Stopwatch and has updateCommon set the
 * seconds and AM/PM visibility. It maps hour 0 to 12 in 12-hour mode and hides the tens hour digit
 * for single-digit 12-hour values. It then draws the digits through the base helpers and pushes
 * the views. Concrete subclasses still supply the layout and resource arrays.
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

public abstract class RectangleDigitalClock extends GenericDigitalClock {
    public RectangleDigitalClock() {
        preferenceActivity = RectangleDigitalClockPreferenceActivity.class;
        // Same value as RectangleDigitalClockPreferenceActivity.configId.
        clockType = 1232144;
    }

    @Override
    protected void updateDayOfWeek(RemoteViews remoteViews, int day) {
        for (int i = 0; i < dayViewIds.length; i++) {
            remoteViews.setViewVisibility(dayViewIds[i], View.INVISIBLE);
        }
        remoteViews.setViewVisibility(dayViewIds[day - 1], View.VISIBLE);
    }

    @Override
    public void updateWidget(Context context, RemoteViews remoteViews, WidgetConfig settings, AppWidgetManager widgetManager) {

        final Calendar calendar = Stopwatch.getCalendar();
        // Calendar.HOUR yields 0 to 11, so 12-hour mode needs the fix below.
        int hour = calendar.get(settings.is24TimeFormat() ? Calendar.HOUR_OF_DAY : Calendar.HOUR);
        final int minute = calendar.get(Calendar.MINUTE);
        updateCommon(remoteViews, settings, widgetManager, calendar);

        // Calendar.HOUR is 0 at noon and at midnight; 12:30 reads as 0 and is shown as 12.
        if (!settings.is24TimeFormat() && hour == 0) {
            hour = 12;
        }

        // At 9 in 12-hour mode the tens digit is GONE and the weighting views become INVISIBLE,
        // keeping their space. 24-hour mode keeps two digits, showing 09.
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

        // When seconds are off, updateCommon has already hidden their views, so the stale images
        // do not show.
        if (settings.isShowSeconds()) {
            final int second = calendar.get(Calendar.SECOND);
            updateSeconds(remoteViews, second);
        }

        widgetManager.updateAppWidget(getComponentName(context), remoteViews);
    }

    /**
     * Only sets visibility and the AM/PM image; the caller pushes the views.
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
            // AM shows amResourceId and PM shows pmResourceId, both supplied by the subclass.
            final int amPmFlag = calendar.get(Calendar.AM_PM);
            if (amPmFlag == Calendar.AM) {
                remoteViews.setImageViewResource(R.id.am_pm, amResourceId);
            } else {
                remoteViews.setImageViewResource(R.id.am_pm, pmResourceId);
            }
            remoteViews.setViewVisibility(R.id.am_pm, View.VISIBLE);
        }

        // Minute digits are made visible on every redraw.
        remoteViews.setViewVisibility(R.id.minute_tens_discharge, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.minute_units_discharge, View.VISIBLE);
    }
}
