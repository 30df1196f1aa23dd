/*
 * Receives the pressure pick from the list dialog, stores pressureUnits[which] through the parent
 * listener's configuration activity and redraws the controls; it dismisses nothing itself.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import com.brivirel.dialog.SelectionListener;

class PressureSelectionListener implements SelectionListener {
	final PressureDialogListener parent;
	
	PressureSelectionListener(PressureDialogListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onItemSelected(String choice, int which) {
		parent.configuration.widgetConfig.setPressureUnit(ActivityWeatherWidgetConfiguration.pressureUnits[which]);
        parent.configuration.renderControls();
	}
}
