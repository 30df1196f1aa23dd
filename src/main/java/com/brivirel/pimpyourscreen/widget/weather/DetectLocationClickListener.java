/*
 * Click handler that restarts location detection: it stops any pending detection or city-name
 * lookup on the configuration activity's task manager, then queues a new DetectLocationTask.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.view.View;

import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.resources.Language;

class DetectLocationClickListener implements View.OnClickListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	DetectLocationClickListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public void onClick(View v) {
        // The language is read again on each click, so a changed app language applies to the next
        // detection.
        Language language = PimpYourScreenApplication.getInitializedSettings().getLanguage();
        
        configuration.getTaskManager().cancelTask("task_detect_location");
        configuration.getTaskManager().cancelAll("task_detect_location");
        configuration.getTaskManager().cancelTask("FetchCityName");
        configuration.getTaskManager().cancelAll("FetchCityName");
        
        configuration.getTaskManager().enqueue(new DetectLocationTask(language, configuration, null));
    }
}
