/*
 * Mirrors seek bar movement into the configuration screen: the percentage label always updates,
 * the widget opacity only once a config exists; touch start and stop are ignored.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.widget.SeekBar;

class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final ActivityWeatherWidgetConfiguration configuration;

	BrightnessSeekBarListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * Progress is a percentage; the widget keeps the opacity as an alpha of 0 to 255.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		configuration.opacityValueText.setText(progress + "%");
		// The label updates even while no config is loaded; only the stored opacity waits for one.
		if (configuration.widgetConfig != null) {
			// Integer maths truncates: 50% gives 50 * 255 / 100 = 127, and 100% gives 255.
			configuration.widgetConfig.setWidgetOpacity(progress * 255 / 100);
		}
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
