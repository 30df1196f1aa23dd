package com.brivirel.pimpyourscreen.widget.weather;

import android.widget.CompoundButton;

class InvertedCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityWeatherWidgetConfiguration configuration;

	InvertedCheckedListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * The local-time box is inverted: checked means the location's time, not the device's.
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		configuration.widgetConfig.setDeviceTime(!isChecked);
		configuration.renderControls();
	}
}
