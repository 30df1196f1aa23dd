/*
 * Dialog choice handler that stores temperatureUnits[which] as the temperature unit, redraws the
 * controls and closes the dialog; which must be a valid index into that array.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.DialogInterface;

class TemperatureChoiceListener implements DialogInterface.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	TemperatureChoiceListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onClick(DialogInterface dialog, int which) {
        configuration.widgetConfig.setTempUnit(ActivityWeatherWidgetConfiguration.temperatureUnits[which]);
        configuration.renderControls();
        dialog.dismiss();
    }
}
