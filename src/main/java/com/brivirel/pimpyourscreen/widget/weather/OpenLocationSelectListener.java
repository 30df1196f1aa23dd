/*
 * Click handler that opens ActivityLocationSelect for a result with request code 0; the chosen
 * city comes back in the extras LocationItemClickListener sets.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.Intent;
import android.view.View;

class OpenLocationSelectListener implements View.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	OpenLocationSelectListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onClick(View v) {
		Intent intent = new Intent(configuration, ActivityLocationSelect.class);
        configuration.startActivityForResult(intent, 0);
    }
}
