/*
 * Closes the battery preference activity when its bound view is clicked, without setting a result
 * first.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

class BatteryCloseClickListener implements View.OnClickListener {
	final BatteryPreferenceActivity activity;
	
	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
	
	BatteryCloseClickListener(BatteryPreferenceActivity batteryActivity1) {
		this.activity = batteryActivity1;
	}

}
