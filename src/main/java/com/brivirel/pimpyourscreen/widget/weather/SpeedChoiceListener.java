/*
 * Dialog choice handler that stores windSpeedUnits[which] as the speed unit, redraws the controls
 * and closes the dialog; the dialog's items must follow that array's order.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.DialogInterface;

class SpeedChoiceListener implements DialogInterface.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	SpeedChoiceListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onClick(DialogInterface dialog, int which) {
        configuration.widgetConfig.setSpeedUnit(ActivityWeatherWidgetConfiguration.windSpeedUnits[which]);
        configuration.renderControls();
        dialog.dismiss();
    }
}
