/*
 * Toggles the share-to-other-apps choice from a row tap and ignores taps while a share runs. It
 * swaps the other button's background to the selected or plain drawable to match the choice.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

import com.brivirel.pimpyourscreen.R;

class GuardedMoreAppsListener implements View.OnClickListener {
	
	final ShareFragment fragment;
	
	GuardedMoreAppsListener(ShareFragment iFragment) {
		fragment = iFragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.ready) {
			fragment.moreAppsSelected = !fragment.moreAppsSelected;
			if (fragment.moreAppsSelected) {
				fragment.otherButton.setBackgroundResource(R.drawable.more_apps_sel);
			} else {
				fragment.otherButton.setBackgroundResource(R.drawable.more_apps);
			}
		}		
	}

}
