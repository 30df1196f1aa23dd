/*
 * Handler for a dialog's positive button that simply dismisses the dialog; the configuration
 * activity it stores plays no part.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.DialogInterface;

class OkDialogClickListener implements DialogInterface.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	OkDialogClickListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
