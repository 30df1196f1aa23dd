/*
 * Dialog button handler that closes the dialog it belongs to, whichever button index is passed,
 * and keeps a reference to the configuration activity.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	CancelDialogClickListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
