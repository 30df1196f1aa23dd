/*
 * Lets a click on another view toggle the 24 h checkbox, which is looked up by id on the
 * configuration screen at each click.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.view.View;
import android.widget.CheckBox;

import com.brivirel.pimpyourscreen.R;

class TimeFormatToggleListener implements View.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;

	TimeFormatToggleListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * Flips the 24 h box; its checked-change listener applies the change.
	 */
	public void onClick(View v) {
		// The cast requires that view to be a CheckBox.
		CheckBox box = (CheckBox) configuration.findViewById(R.id.chkConfigTimeFormat);
		box.setChecked(!box.isChecked());
	}
}
