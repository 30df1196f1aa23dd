/*
 * Opens a list dialog of category names with the activity's current categoryIndex preselected. The
 * choice comes back through a new WallpaperCategoryPickerCallback, which updates the activity.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

import com.brivirel.pimpyourscreen.R;

class WallpaperCategoryClickListener implements android.view.View.OnClickListener
{
	final WallpaperAlwaysNewActivity activity;
	final String[] categories;
	
	WallpaperCategoryClickListener(final WallpaperAlwaysNewActivity activity, final String[] as)
	{
		super();
		this.activity = activity;
		categories = as;
	}

	@Override
	public void onClick(final View view)
	{
		com.brivirel.dialog.ListDialogFragment.show(activity, (String)activity.getText(R.string.set_new_wallpaper_category_label), categories, activity.categoryIndex, new WallpaperCategoryPickerCallback(this));
	}
}
