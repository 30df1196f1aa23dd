/*
 * Passes each Facebook session state change, with any exception, on to the fragment's
 * onSessionStateChanged, which only logs opened and closed states.
 */
package com.brivirel.pimpyourscreen.activity;

import com.facebook.Session;
import com.facebook.SessionState;

class SessionStatusCallback implements Session.StatusCallback {

	final ShareFragment fragment;

	SessionStatusCallback(ShareFragment iFragment) {
		fragment = iFragment;
	}

	@Override
	public void call(Session session, SessionState state, Exception exception) {
		fragment.onSessionStateChanged(session, state, exception);
	}

}
