/*
 * Opens a list dialog of picture mode labels with the activity's pictureModeIndex preselected, and
 * a new WallpaperModePickerCallback receives the chosen index.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

import com.brivirel.pimpyourscreen.R;

class WallpaperModeClickListener implements android.view.View.OnClickListener
{
	final WallpaperAlwaysNewActivity activity;
	final String[] modes;
	
	WallpaperModeClickListener(final WallpaperAlwaysNewActivity activity, final String[] as)
	{
		super();
		this.activity = activity;
		modes = as;
	}

	public void onClick(View view)
	{
		com.brivirel.dialog.ListDialogFragment.show(activity, (String)activity.getText(R.string.set_new_wallpaper_mode_label), modes, activity.pictureModeIndex, new WallpaperModePickerCallback(this));
	}
}
