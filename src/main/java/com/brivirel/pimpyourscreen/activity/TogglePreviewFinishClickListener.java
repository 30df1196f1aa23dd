/*
 * Click listener that closes the toggle preview screen by calling finish on its
 * TooglePreviewActivity.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

class TogglePreviewFinishClickListener implements android.view.View.OnClickListener
{
	final TooglePreviewActivity activity;
	
	TogglePreviewFinishClickListener(final TooglePreviewActivity activity)
	{
		super();
		this.activity = activity;
	}

	public void onClick(View view)
	{
		activity.finish();
	}
}
