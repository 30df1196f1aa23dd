/*
 * When the dialog is cancelled, dismisses it, finishes the activity if finishOnDismiss is set, and
 * then clears the activity's errorShown flag.
 */
package com.brivirel.pimpyourscreen.activity;

import android.content.DialogInterface;

class DismissOnCancelListener implements DialogInterface.OnCancelListener {

	final GenericActivity activity;
	final boolean finishOnDismiss;

	DismissOnCancelListener(GenericActivity iActivity, boolean iFinish) {
		this.activity = iActivity;
		finishOnDismiss = iFinish;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
		if (finishOnDismiss) {
			activity.finish();
		}
		activity.errorShown = false;
	}

}
