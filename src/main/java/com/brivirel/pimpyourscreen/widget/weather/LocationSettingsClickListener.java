/*
 * Button handler of a dialog that closes the dialog and sends the user to the system location
 * settings screen.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class LocationSettingsClickListener implements DialogInterface.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;

	LocationSettingsClickListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * Opens the system location settings so the user can switch location on.
	 */
	public void onClick(DialogInterface dialog, int which) {
		// Dismissed first so the dialog is not still open when the user comes back.
		dialog.dismiss();
		// Started from the activity itself, so no new-task flag is needed.
		configuration.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}
}
