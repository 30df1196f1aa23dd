/*
 * Click listener on the toggle preview screen that opens AboutActivity through the activity's
 * startActivityOf, without a pending-click guard.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

class TogglePreviewAboutClickListener implements android.view.View.OnClickListener
{
	final TooglePreviewActivity activity;
	
	TogglePreviewAboutClickListener(final TooglePreviewActivity activity)
	{
		super();
		this.activity = activity;
	}

	public void onClick(View view)
	{
		activity.startActivityOf(com.brivirel.pimpyourscreen.activity.AboutActivity.class);
	}
}
