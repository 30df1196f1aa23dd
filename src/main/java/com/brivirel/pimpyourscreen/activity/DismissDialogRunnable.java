/*
 * Closes a dialog when run, for example from a delayed post, and finishes the activity if asked;
 * it does nothing once the activity is already finishing.
 */
package com.brivirel.pimpyourscreen.activity;

import android.app.AlertDialog;

class DismissDialogRunnable implements Runnable {
	
	final GenericActivity activity;
	final AlertDialog dialog;
	final boolean finishActivity;
	
	DismissDialogRunnable(GenericActivity iActivity, AlertDialog iDialog, boolean iFinish) {
		activity = iActivity;
		dialog = iDialog;
		finishActivity = iFinish;
	}

	@Override
	public void run() {
		if (!activity.isFinishing()) {
			dialog.dismiss();
			if (finishActivity)
				activity.finish();
		}
	}

}
