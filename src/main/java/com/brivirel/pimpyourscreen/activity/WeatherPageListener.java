/*
 * Receives page changes of a weather ViewPager but ignores all three callbacks, only keeping a
 * reference to the weather activity.
 */
package com.brivirel.pimpyourscreen.activity;

import android.support.v4.view.ViewPager;

class WeatherPageListener implements ViewPager.OnPageChangeListener {
	final WeatherAcuActivity activity;
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}
	
	WeatherPageListener(WeatherAcuActivity activity) {
		this.activity = activity;
	}
	
}
