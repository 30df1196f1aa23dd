/*
 * Fills the 1x1 weather widget from the cached weather: hides the message view, shows the content,
 * and sets the temperature, its unit symbol, the condition icon and the shared click intent.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.weather.model.WeatherCache;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

/**
 * Receiver of Weather widget with dimensions 1X1
 */
public class WeatherWidgetProvider1x1 extends BaseWidgetProvider {
    @Override
    public WidgetType getWidgetType() {
        return WidgetType.WEATHER_WIDGET_1X1;
    }

    @Override
    public void updateContent(Context context, WidgetConfig widgetConfig, WeatherCache weatherCache, int appWidgetId, RemoteViews remoteViews) {
        // Visibility
        remoteViews.setViewVisibility(R.id.txtMessage, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.ltContent, View.VISIBLE);

        // Temperature
        remoteViews.setTextViewText(R.id.txtTemperature, Integer.toString((int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTemp()))));
        // The number above is the cached temperature converted to the configured unit and rounded
        // half up, so 21.5 shows as 22 and -0.5 as 0.
        remoteViews.setTextViewText(R.id.txtTemperatureSymbol, widgetConfig.getTempUnit().getSymbol(context));

        // Image
        remoteViews.setImageViewResource(R.id.imgWeatherIcon, weatherCache.getIconResource());
        setDefaultClickIntent(context, remoteViews, weatherCache, widgetConfig);
    }
}
