/*
 * Starts the about screen from the weather activity on click, through that activity's
 * startActivityOf helper.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

class OpenAboutClickListener implements View.OnClickListener {

	@Override
    public void onClick(View view) {
    	activity.startActivityOf(AboutActivity.class);
    }
	
	final WeatherAcuActivity activity;

	OpenAboutClickListener(WeatherAcuActivity activity) {
		this.activity = activity;
	}	
}
