package com.brivirel.pimpyourscreen.widget.weather;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

class SaveWidgetClickListener implements View.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;

	SaveWidgetClickListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * A widget needs a location (dialog 8 otherwise). The app-wide settings (no widget id) are
	 * copied into every widget config. The update service then redraws the widgets.
	 */
	public void onClick(View v) {
		boolean appSettings = configuration.appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID;
		if (!appSettings && !configuration.hasLocationText()) {
			configuration.showDialog(8);
			return;
		}
		int maxIdValue = configuration.getSharedPreferences("ImagesWidgetPrefs", Context.MODE_PRIVATE).getInt("maxIdValue", -1);
		WidgetConfig.save(configuration.widgetConfig, maxIdValue, appSettings);
		WeatherUpdateService.startUpdateAll(configuration);

		Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, configuration.appWidgetId);
		configuration.setResult(Activity.RESULT_OK, resultValue);
		configuration.finish();
	}
}
