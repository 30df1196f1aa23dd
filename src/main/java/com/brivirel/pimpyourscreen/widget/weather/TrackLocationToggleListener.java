/*
 * Lets a click on another view flip the chkTrackLocation checkbox; setChecked with the opposite
 * value fires the checkbox's change listener, so the effect equals tapping the box.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.view.View;
import android.widget.CheckBox;

import com.brivirel.pimpyourscreen.R;

class TrackLocationToggleListener implements View.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	TrackLocationToggleListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onClick(View v) {
        ((CheckBox) configuration.findViewById(R.id.chkTrackLocation)).setChecked(!((CheckBox) configuration.findViewById(R.id.chkTrackLocation)).isChecked());
    }
}
