/*
 * Receives the temperature pick from the list dialog, stores temperatureUnits[which] through the
 * parent listener's configuration activity and redraws the controls; dismissal is left to the
 * dialog.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import com.brivirel.dialog.SelectionListener;

class TemperatureSelectionListener implements SelectionListener {
	final TemperatureDialogListener parent;
	
	TemperatureSelectionListener(TemperatureDialogListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onItemSelected(String choice, int which) {
		parent.configuration.widgetConfig.setTempUnit(ActivityWeatherWidgetConfiguration.temperatureUnits[which]);
        parent.configuration.renderControls();
	}
}
