/*
 * Keeps the widget configuration's track-by-GPS flag equal to the checkbox state and redraws the
 * controls after each change, including changes made in code through setChecked.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.widget.CompoundButton;

class TrackLocationCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	TrackLocationCheckedListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        configuration.widgetConfig.setTrackByGps(isChecked);
        configuration.renderControls();
    }
}
