/*
 * A dialog choice handler that stores the picked time format into the screen's config, redraws its
 * controls and closes the dialog.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.DialogInterface;

class ConfirmLocationModeListener implements DialogInterface.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;

	ConfirmLocationModeListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * which indexes the time format labels: 0 is 12 h, 1 is 24 h.
	 */
	public void onClick(DialogInterface dialog, int which) {
		configuration.widgetConfig.setTimeFormat24(which == 1);
		// Redrawing before dismiss makes the screen show the new format when the dialog closes.
		configuration.renderControls();
		dialog.dismiss();
	}
}
