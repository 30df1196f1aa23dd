/*
 * Click handler that opens AboutActivity, using the preference screen passed to the constructor
 * both as the Intent's context and as the activity that starts it.
 */
package com.brivirel.pimpyourscreen.widget.clock.analog;

import android.content.Intent;
import android.view.View;

import com.brivirel.pimpyourscreen.activity.AboutActivity;

class AboutClickListener implements View.OnClickListener {
	final AnalogClockWidgetPreferenceActivity activity;

	AboutClickListener(AnalogClockWidgetPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, AboutActivity.class));
	}
}
