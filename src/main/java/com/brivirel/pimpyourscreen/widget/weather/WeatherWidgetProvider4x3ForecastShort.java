/*
 * Sets up the forecast widget variant that shows only the short forecast panel. updateContent lets
 * BaseForecastWidgetProvider fill the shared content and then fills the short panel.
 * showWaitingMessage hides that panel before handing over to the base waiting message.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.weather.model.WeatherCache;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

public class WeatherWidgetProvider4x3ForecastShort extends BaseForecastWidgetProvider {

	@Override
	public WidgetType getWidgetType() {
		return WidgetType.WEATHER_WIDGET_4X3_FORECAST_SHORT;
	}

	@Override
	public void updateContent(Context c, WidgetConfig widgetConfig, WeatherCache weatherCache, int appWidgetId, RemoteViews widgetView) {
		// The base content must be set before the short panel is filled on the same RemoteViews.
		super.updateContent(c, widgetConfig, weatherCache, appWidgetId, widgetView);
		
		fillShortForecastPanel(c, widgetConfig, weatherCache, appWidgetId, widgetView);
	}
	
	@Override
	public void showWaitingMessage(Context context, WidgetConfig widgetConfig, AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews widgetView) {
		// set forecast panel view visibility
		widgetView.setViewVisibility(R.id.panel_forecast_short, View.INVISIBLE);
		
		super.showWaitingMessage(context, widgetConfig, appWidgetManager, appWidgetId, widgetView);
	}

}
