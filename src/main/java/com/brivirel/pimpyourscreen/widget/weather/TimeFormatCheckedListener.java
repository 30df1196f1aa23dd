/*
 * Copies the time-format checkbox state into the screen's config and re-renders the controls after
 * each change.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.widget.CompoundButton;

class TimeFormatCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityWeatherWidgetConfiguration configuration;

	TimeFormatCheckedListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * A checked box means the 24 h format.
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		configuration.widgetConfig.setTimeFormat24(isChecked);
		// Re-rendering keeps the rest of the screen in step with the stored format.
		configuration.renderControls();
	}
}
