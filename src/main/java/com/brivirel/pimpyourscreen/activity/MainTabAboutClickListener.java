/*
 * Opens AboutActivity from the main tabs. It uses reloadPending as a guard, so repeated clicks
 * start the activity only once until the flag is cleared.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

class MainTabAboutClickListener implements android.view.View.OnClickListener
{

	final MainTabActivity activity;

	MainTabAboutClickListener(MainTabActivity maintabactivity)
	{
		activity = maintabactivity;
	}

	public void onClick(View view)
	{
		if (!activity.reloadPending)
		{
			activity.reloadPending = true;
			activity.startActivityOf(com.brivirel.pimpyourscreen.activity.AboutActivity.class);
		}
	}
}
