/*
 * Receives the wind speed pick, stores windSpeedUnits[which] through the parent listener's
 * configuration activity and redraws the controls, without dismissing the dialog itself.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import com.brivirel.dialog.SelectionListener;

class SpeedSelectionListener implements SelectionListener {
	final SpeedDialogListener parent;
	
	SpeedSelectionListener(SpeedDialogListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onItemSelected(String choice, int which) {
		parent.configuration.widgetConfig.setSpeedUnit(ActivityWeatherWidgetConfiguration.windSpeedUnits[which]);
        parent.configuration.renderControls();
	}
}
