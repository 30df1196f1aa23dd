/*
 * Lets a click on another view toggle the local-time checkbox, which is looked up by id on the
 * configuration screen at each click.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.view.View;
import android.widget.CheckBox;

import com.brivirel.pimpyourscreen.R;

class LocalTimeToggleListener implements View.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;

	LocalTimeToggleListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * Flips the local-time box; its checked-change listener applies the change.
	 */
	public void onClick(View v) {
		// The cast requires that view to be a CheckBox.
		CheckBox box = (CheckBox) configuration.findViewById(R.id.chkLocalTime);
		box.setChecked(!box.isChecked());
	}
}
