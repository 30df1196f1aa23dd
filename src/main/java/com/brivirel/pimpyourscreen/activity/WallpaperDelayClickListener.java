/*
 * Opens a list dialog of delay labels with the activity's current delayIndex preselected. A new
 * WallpaperDelayPickerCallback receives the choice and reads the same array to show it.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

import com.brivirel.pimpyourscreen.R;

class WallpaperDelayClickListener implements android.view.View.OnClickListener
{
	final WallpaperAlwaysNewActivity activity;
	final String[] delays;
	
	WallpaperDelayClickListener(final WallpaperAlwaysNewActivity activity, final String[] as)
	{
		super();
		this.activity = activity;
		delays = as;
	}

	@Override
	public void onClick(View view)
	{
		com.brivirel.dialog.ListDialogFragment.show(activity, (String)activity.getText(R.string.set_new_wallpaper_delay_label), delays, activity.delayIndex, new WallpaperDelayPickerCallback(this));
	}
}
