/*
 * Opens a single-choice list of temperature units labelled from temperatureUnitLabels,
 * preselecting the current unit's index in temperatureUnits, and passes the pick to
 * TemperatureSelectionListener. Both arrays must stay in one order, since the chosen index is read
 * from temperatureUnits.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.view.View;

import com.brivirel.dialog.ListDialogFragment;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.units.Unit;

class TemperatureDialogListener implements View.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	TemperatureDialogListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onClick(View v) {
		ListDialogFragment.show(configuration, 
				(String) configuration.getText(R.string.weather_config_temperature_dialog_title),
				Unit.resolveStrings(configuration, ActivityWeatherWidgetConfiguration.temperatureUnitLabels),
				configuration.indexOfUnit(configuration.widgetConfig.getTempUnit(), ActivityWeatherWidgetConfiguration.temperatureUnits),
				new TemperatureSelectionListener(this));
	}
}
