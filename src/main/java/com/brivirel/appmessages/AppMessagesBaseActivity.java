/*
 * Reports each resume and pause of app-message activities to AppMessagesSession, resume after the
 * superclass call and pause before it.
 */
package com.brivirel.appmessages;

import android.app.Activity;

public class AppMessagesBaseActivity extends Activity {

	@Override
	protected void onResume() {
		super.onResume();
		AppMessagesSession.onResume(this);
	}

	@Override
	protected void onPause() {
		AppMessagesSession.onPause(this);
		super.onPause();
	}
}
