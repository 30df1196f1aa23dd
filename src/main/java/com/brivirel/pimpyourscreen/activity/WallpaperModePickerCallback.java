/*
 * Stores the chosen picture mode index in pictureModeIndex, which WallpaperApplyTask uses for its
 * offline check and saves, and shows that label on the mode button text.
 */
package com.brivirel.pimpyourscreen.activity;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;

class WallpaperModePickerCallback implements com.brivirel.dialog.SelectionListener
{
	final WallpaperModeClickListener parent;
	
	WallpaperModePickerCallback(final WallpaperModeClickListener parent)
	{
		super();
		this.parent = parent;
	}

	@Override
	public void onItemSelected(String s, int i)
	{
		parent.activity.pictureModeIndex = i;
		((PimpYourScreenTextViewNormal)parent.activity.findViewById(R.id.btnAlwaysNewPictureMode_text)).setText(parent.modes[i]);
	}
}
