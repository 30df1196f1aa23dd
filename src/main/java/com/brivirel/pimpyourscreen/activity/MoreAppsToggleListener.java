/*
 * Flips the share-to-other-apps choice on a direct tap of the other button and sets its background
 * to match. Unlike the row listener, it does not check ready.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

import com.brivirel.pimpyourscreen.R;

class MoreAppsToggleListener implements View.OnClickListener {

	final ShareFragment fragment;

	MoreAppsToggleListener(ShareFragment iFragment) {
		fragment = iFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.moreAppsSelected = !fragment.moreAppsSelected;
		if (fragment.moreAppsSelected) {
			fragment.otherButton.setBackgroundResource(R.drawable.more_apps_sel);
		} else {
			fragment.otherButton.setBackgroundResource(R.drawable.more_apps);
		}
	}

}
