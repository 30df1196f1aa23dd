/*
 * Draws the text-only 3x2 weather widget by reusing the 4x2 provider's content and waiting views,
 * adding background opacity, sunrise and sunset times and its own click target. formatTime parses
 * the cache's raw times as 12-hour US text. When device time is chosen it shifts them from the
 * configured zone to the device zone, then prints them in 12- or 24-hour form.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.resources.AppLog;
import com.brivirel.pimpyourscreen.widget.weather.model.WeatherCache;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Provider for Weather ScreenWidget 3x2
 */
public class WeatherWidgetProvider3x2TextOnly extends WeatherWidgetProvider4x2 {
    @Override
    public WidgetType getWidgetType() {
        return WidgetType.WEATHER_WIDGET_3X2_TEXTONLY;
    }

    @Override
    public void updateContent(Context context, WidgetConfig widgetConfig, WeatherCache weatherCache, int appWidgetId, RemoteViews remoteViews) {
        super.updateContent(context, widgetConfig, weatherCache, appWidgetId, remoteViews);

        // Config opacity is applied to the background view through its setAlpha method, after the
        // parent has filled the content.
        remoteViews.setInt(R.id.widget_weather_3_2_text_only_bg_view, "setAlpha", widgetConfig.getWidgetOpacity());
        remoteViews.setTextViewText(R.id.txtSunriseTime, formatTime(widgetConfig, "hh:mm aa", weatherCache.getSunriseRaw()));
        remoteViews.setTextViewText(R.id.txtSunsetTime, formatTime(widgetConfig, "hh:mm aa", weatherCache.getSunsetRaw()));
        setClickIntent(context, remoteViews, weatherCache, R.id.widget_3_2_text_only, widgetConfig);
    }

    @Override
    public void showWaitingMessage(Context context, WidgetConfig widgetConfig, AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews remoteViews) {

        // Without a config the background is drawn with alpha 255, fully opaque, and the click
        // intent gets a null cache.
        remoteViews.setInt(R.id.widget_weather_3_2_text_only_bg_view, "setAlpha", widgetConfig != null ? widgetConfig.getWidgetOpacity() : 255);
        setClickIntent(context, remoteViews, null, R.id.widget_3_2_text_only, widgetConfig);

        super.showWaitingMessage(context, widgetConfig, appWidgetManager, appWidgetId, remoteViews);
    }

    private String formatTime(WidgetConfig config, String sourcePattern, String time2format) {
        String result = "--:--";
        try {
            // A fixed US locale lets AM and PM parse whatever the device language; the parsed date
            // falls on the epoch day in the device zone.
            SimpleDateFormat sdf = new SimpleDateFormat(sourcePattern, Locale.US);
            Date rawDate = sdf.parse(time2format);

            // apply time zone
            long timeZoneCorrection = 0;
            if (config.isDeviceTime()) {
                // if using device time, shift the date from WS time zone to device time zone
                Calendar rawCal = Calendar.getInstance(config.resolveTimeZone());
                rawCal.setTime(new Date());
                long t1 = copyToMillis(rawCal);
                long t2 = System.currentTimeMillis();
                // The difference is the device offset minus the configured zone's offset. With the
                // zone at UTC+2 and the device at UTC, t1 lands two hours after t2 and the
                // correction is -2 h, so 07:00 AM becomes 5:00 AM.
                timeZoneCorrection = t2 - t1;
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(rawDate.getTime() + timeZoneCorrection));

            // apply time format
            boolean is24Hour = config.isTimeFormat24();
            // HOUR runs 0–11, so hour 0 is shown as 12 in 12-hour mode.
            int v = is24Hour ? calendar.get(Calendar.HOUR_OF_DAY) : (calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR));
            int minute = calendar.get(Calendar.MINUTE);
            // Minutes are padded to two digits and the hour is not, e.g. 7:05 PM in 12-hour mode;
            // in 24-hour mode the result is 19:05 followed by a space.
            result = "" + v +
                    ":"
                    + (minute < 10 ? "0" : "") + minute + " "
                    + (is24Hour ? "" : getAmPm(calendar));
        } catch (ParseException e) {
            AppLog.logError(logTag, "cannot parse time '" + time2format + "'");
            AppLog.logError(logTag, e.toString());
        }
        return result;
    }

    private String getAmPm(Calendar calendar) {
        int ampm = calendar.get(Calendar.AM_PM);
        // AM_PM is 0 for AM and 1 for PM, and the labels are fixed English text.
        return ampm == 0 ? "AM" : "PM";
    }

    /**
     * Reads the wall-clock date and time in rawCal's zone and rebuilds it in the device zone,
     * shifting the instant by the gap between the zones; the new calendar keeps the current
     * milliseconds.
     */
    private long copyToMillis(Calendar rawCal) {
        int day = rawCal.get(Calendar.DAY_OF_MONTH);
        int month = rawCal.get(Calendar.MONTH);
        int year = rawCal.get(Calendar.YEAR);
        int hour = rawCal.get(Calendar.HOUR_OF_DAY);
        int minute = rawCal.get(Calendar.MINUTE);
        int second = rawCal.get(Calendar.SECOND);

        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        return calendar.getTimeInMillis();
    }

    @Override
    protected int getMaxLocationLength() {
        return 30;
    }
}
