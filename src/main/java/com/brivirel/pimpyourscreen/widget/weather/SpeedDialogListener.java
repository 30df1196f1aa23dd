/*
 * Opens a single-choice list of wind speed units labelled from windSpeedUnitLabels, preselecting
 * the current unit's index in windSpeedUnits, and hands the pick to SpeedSelectionListener. Labels
 * and units must share one order, since the index selects from windSpeedUnits.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.view.View;

import com.brivirel.dialog.ListDialogFragment;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.units.Unit;

class SpeedDialogListener implements View.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	SpeedDialogListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onClick(View v) {
		ListDialogFragment.show(configuration, 
				(String) configuration.getText(R.string.weather_config_speed_dialog_title),
				Unit.resolveStrings(configuration, ActivityWeatherWidgetConfiguration.windSpeedUnitLabels),
				configuration.indexOfUnit(configuration.widgetConfig.getSpeedUnit(), ActivityWeatherWidgetConfiguration.windSpeedUnits),
				new SpeedSelectionListener(this));
	}
}
