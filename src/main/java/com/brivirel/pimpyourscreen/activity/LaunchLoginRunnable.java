/*
 * Opens the FbLogin screen from the activity held by the listener that posted it, once that
 * listener's delay has passed.
 */
package com.brivirel.pimpyourscreen.activity;

import android.content.Intent;

class LaunchLoginRunnable implements Runnable {

	final FinishDialogClickListener listener;

	LaunchLoginRunnable(FinishDialogClickListener iListener) {
		listener = iListener;
	}

	@Override
	public void run() {
		Intent loginIntent = new Intent(listener.activity, FbLogin.class);
		listener.activity.startActivity(loginIntent);
	}

}
