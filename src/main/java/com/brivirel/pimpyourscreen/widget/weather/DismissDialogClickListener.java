/*
 * Button handler for a dialog that only dismisses it, ignoring which button was pressed; the
 * configuration activity is kept as a field.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	DismissDialogClickListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
