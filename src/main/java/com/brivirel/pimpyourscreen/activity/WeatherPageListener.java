package com.brivirel.pimpyourscreen.activity;

import android.support.v4.view.by;

/**
 * Holds the activity, but all three callbacks are empty, so nothing happens here.
 */
class WeatherPageListener implements by {
	final WeatherAcuActivity activity;
	
	@Override
	public void b(int state) {
	}

	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void a(int position) {
	}
	
	WeatherPageListener(WeatherAcuActivity activity1) {
		this.activity = activity1;
	}
	
}
