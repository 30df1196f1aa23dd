/*
 * Forwards a tap on the Facebook row to the login button, but only while the fragment is not busy
 * with a share.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

class AuthButtonClickListener implements View.OnClickListener {
	
	final ShareFragment fragment;

	AuthButtonClickListener(ShareFragment iFragment) {
		fragment = iFragment;
	}
	
	@Override
	public void onClick(View v) {
		if (fragment.ready)
			fragment.authButton.click();		
	}

}
