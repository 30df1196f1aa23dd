/*
 * Stores the delay picked in the dialog as the activity's delayIndex, which WallpaperApplyTask
 * later saves, and copies that label from the listener's array to the delay button text.
 */
package com.brivirel.pimpyourscreen.activity;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;

class WallpaperDelayPickerCallback implements com.brivirel.dialog.SelectionListener
{
	final WallpaperDelayClickListener parent;
	
	WallpaperDelayPickerCallback(final WallpaperDelayClickListener parent)
	{
		super();
		this.parent = parent;
	}

	@Override
	public void onItemSelected(String s, int i)
	{
		parent.activity.delayIndex = i;
		((PimpYourScreenTextViewNormal)parent.activity.findViewById(R.id.btnAlwaysNewPictureDelay_text)).setText(parent.delays[i]);
	}
}
