/*
 * On a click of any dialog button, dismisses the dialog, finishes the activity if finishOnDismiss
 * is set, and then clears the activity's errorShown flag.
 */
package com.brivirel.pimpyourscreen.activity;

import android.content.DialogInterface;

class DismissOnClickListener implements DialogInterface.OnClickListener {

	final GenericActivity activity;
	final boolean finishOnDismiss;
	
	DismissOnClickListener(GenericActivity iActivity, boolean iFinish) {
		activity = iActivity;
		finishOnDismiss = iFinish;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (finishOnDismiss) {
			activity.finish();
		}
		activity.errorShown = false;
	}

}
