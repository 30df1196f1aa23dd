/*
 * Receives the category chosen in the list dialog, stores its index in the activity's
 * categoryIndex and shows the matching name from the listener's array on the category button text.
 */
package com.brivirel.pimpyourscreen.activity;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;

class WallpaperCategoryPickerCallback implements com.brivirel.dialog.SelectionListener
{
	final WallpaperCategoryClickListener parent;
	
	WallpaperCategoryPickerCallback(final WallpaperCategoryClickListener parent)
	{
		super();
		this.parent = parent;
	}

	@Override
	public void onItemSelected(String s, int i)
	{
		parent.activity.categoryIndex = i;
		((PimpYourScreenTextViewNormal)parent.activity.findViewById(R.id.btnAlwaysNewPictureCategory_text)).setText(parent.categories[i]);
	}
}
