/*
 * Reacts to a click on AboutActivity's about button by resetting the content, tuning the about
 * scroll view and showing the about page. It then disables the about button and enables the more
 * button.
 */
package com.brivirel.pimpyourscreen.activity;

import android.os.Build;
import android.view.View;
import android.widget.ScrollView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.DeviceChecks;

class AboutScrollClickListener implements android.view.View.OnClickListener
{
	final AboutActivity activity;
	
	AboutScrollClickListener(final AboutActivity activity)
	{
		super();
		this.activity = activity;
	}

	public void onClick(View view)
	{
		activity.resetContent();
		if (Build.MANUFACTURER.toLowerCase().equals("samsung"))
		{
			((ScrollView)activity.findViewById(R.id.aboutWebViewLayout)).setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		}
		final ScrollView scrollview = (ScrollView)activity.findViewById(R.id.aboutWebViewLayout);
		// setOverScrollMode exists only from SDK level 9, so the over-scroll effect, animation
		// cache and fading edges are turned off only on those devices.
		if (DeviceChecks.getSdkInt() >= 9)
		{
			scrollview.setOverScrollMode(View.OVER_SCROLL_NEVER);
			scrollview.setAnimationCacheEnabled(false);
			scrollview.setFadingEdgeLength(0);
		}
		activity.showAboutPage();
		activity.aboutButton.setEnabled(false);
		activity.moreButton.setEnabled(true);
	}
}
