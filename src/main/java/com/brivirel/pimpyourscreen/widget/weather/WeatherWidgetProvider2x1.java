/*
 * Fills the 2x1 weather widget like the 1x1 one, then adds the cached minimum and maximum
 * temperatures, each with its own label.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.weather.model.WeatherCache;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

/**
 * Receiver of Weather widget with dimensions 2x1
 */
public class WeatherWidgetProvider2x1 extends BaseWidgetProvider {
    @Override
    public WidgetType getWidgetType() {
        return WidgetType.WEATHER_WIDGET_2X1;
    }

    @Override
    public void updateContent(Context context, WidgetConfig widgetConfig, WeatherCache weatherCache, int appWidgetId, RemoteViews remoteViews) {
        // Visibility
        remoteViews.setViewVisibility(R.id.txtMessage, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.ltContent, View.VISIBLE);

        // Temperature
        remoteViews.setTextViewText(R.id.txtTemperature, Integer.toString((int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTemp()))));
        remoteViews.setTextViewText(R.id.txtTemperatureSymbol, widgetConfig.getTempUnit().getSymbol(context));

        // Min-Max Temperature
        remoteViews.setViewVisibility(R.id.txtLowValue, View.VISIBLE);
        // Both labels are made visible each time content is drawn.
        remoteViews.setViewVisibility(R.id.txtHighValue, View.VISIBLE);
        // Low and high use the same conversion and rounding as the current temperature, e.g. 12.4
        // shows 12. Their suffix comes from a string resource, not from the unit's symbol.
        remoteViews.setTextViewText(R.id.txtLowValue, Integer.toString((int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTempMin()))) + context.getString(R.string.temperature_symbol));
        remoteViews.setTextViewText(R.id.txtHighValue, Integer.toString((int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTempMax()))) + context.getString(R.string.temperature_symbol));

        // Image
        remoteViews.setImageViewResource(R.id.imgWeatherIcon, weatherCache.getIconResource());
        // The click intent is set last, with the same cache and config used for the values above.
        setDefaultClickIntent(context, remoteViews, weatherCache, widgetConfig);
    }


}
