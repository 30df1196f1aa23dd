/*
 * Dialog choice handler that stores pressureUnits[which] in the widget configuration, redraws the
 * controls and closes the dialog; which must index that array, so items must follow its order.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.DialogInterface;

class PressureChoiceListener implements DialogInterface.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	PressureChoiceListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onClick(DialogInterface dialog, int which) {
        configuration.widgetConfig.setPressureUnit(ActivityWeatherWidgetConfiguration.pressureUnits[which]);
        configuration.renderControls();
        dialog.dismiss();
    }
}
