/*
 * Click handler passed to the configuration screen's navigation setup; each click asks that
 * activity to open the about activity through its startActivityOf helper.
 */
package com.brivirel.pimpyourscreen.widget.toogle.framework;

import android.view.View;

import com.brivirel.pimpyourscreen.activity.AboutActivity;

class OpenAboutListener implements View.OnClickListener {
		final ToogleWidgetPreferenceActivity activity;
		
		OpenAboutListener(ToogleWidgetPreferenceActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			activity.startActivityOf(AboutActivity.class);
		}
	}
