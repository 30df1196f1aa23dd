/*
 * Opens a single-choice list of pressure units: labels come from pressureUnitLabels, the
 * preselected row is the current unit's index in pressureUnits, and the pick goes to
 * PressureSelectionListener. Both arrays must keep one order, since the chosen index is applied to
 * pressureUnits.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.view.View;

import com.brivirel.dialog.ListDialogFragment;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.units.Unit;

class PressureDialogListener implements View.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	PressureDialogListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onClick(View v) {
		ListDialogFragment.show(configuration, 
				(String) configuration.getText(R.string.weather_config_pressure_dialog_title),
				Unit.resolveStrings(configuration, ActivityWeatherWidgetConfiguration.pressureUnitLabels),
				configuration.indexOfUnit(configuration.widgetConfig.getPressureUnit(), ActivityWeatherWidgetConfiguration.pressureUnits),
				new PressureSelectionListener(this));
	}
}
