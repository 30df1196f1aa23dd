/*
 * Click listener on the always-new wallpaper screen that opens AboutActivity through
 * startActivityOf, without a guard against repeated clicks.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

class WallpaperAlwaysNewAboutClickListener implements android.view.View.OnClickListener
{
	final WallpaperAlwaysNewActivity activity;
	
	WallpaperAlwaysNewAboutClickListener(final WallpaperAlwaysNewActivity activity)
	{
		super();
		this.activity = activity;
	}

	public void onClick(View view)
	{
		activity.startActivityOf(com.brivirel.pimpyourscreen.activity.AboutActivity.class);
	}
}
