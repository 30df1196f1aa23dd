/*
 * Any button schedules the login screen 300 ms later and may finish the activity at once; the
 * caller must set both fields first, since there is no constructor.
 */
package com.brivirel.pimpyourscreen.activity;

import android.content.DialogInterface;
import android.os.Handler;

class FinishDialogClickListener implements DialogInterface.OnClickListener {

	GenericActivity activity;
	boolean finishActivity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Handler h = new Handler();
		h.postDelayed(new LaunchLoginRunnable(this), 300);
		if (finishActivity)
			activity.finish();
	}

}
