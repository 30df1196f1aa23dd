/*
 * Wires a view click to the About screen, passing only the class and leaving Intent building to
 * ActivityWeatherWidgetConfiguration.startActivityOf, unlike the location select screen's
 * listener, which builds its own Intent.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.view.View;

import com.brivirel.pimpyourscreen.activity.AboutActivity;

/**
 * Opens the About screen through the configuration activity's startActivityOf helper.
 */
class OpenConfigAboutListener implements View.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	OpenConfigAboutListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onClick(View v) {
		configuration.startActivityOf(AboutActivity.class);
	}
}
