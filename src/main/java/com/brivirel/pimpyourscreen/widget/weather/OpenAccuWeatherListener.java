/*
 * Click handler that opens the weather provider's site in whatever app handles an ACTION_VIEW http
 * link, started from the configuration activity.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenAccuWeatherListener implements View.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	OpenAccuWeatherListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	@Override
    public void onClick(View v) {
        configuration.getSharedPreferences("ImagesWidgetPrefs", Context.MODE_PRIVATE);
        Uri uri;

        // The test "".equals("") is always true, so uri is always the fixed http address.
        uri = Uri.parse((("".equals(""))?"http://accuweather.com/":""));

        Intent i = new Intent(Intent.ACTION_VIEW, uri);

        configuration.startActivity(i);
    }
}
