/*
 * Opens the about screen from the battery preference activity on click, through that activity's
 * own startActivityOf helper.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

class BatteryAboutClickListener implements View.OnClickListener {

	@Override
    public void onClick(View view) {
    	activity.startActivityOf(AboutActivity.class);
    }
	
	final BatteryPreferenceActivity activity;

	BatteryAboutClickListener(BatteryPreferenceActivity activity) {
		this.activity = activity;
	}	
}
