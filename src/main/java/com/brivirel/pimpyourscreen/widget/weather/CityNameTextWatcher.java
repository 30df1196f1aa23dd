/*
 * Drives live city search on the location select screen: each non-empty edit cancels any running
 * city lookup or location detection and queues a fresh lookup for the whole current text, while an
 * emptied field clears the result list.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivirel.pimpyourscreen.task.TaskManager;

class CityNameTextWatcher implements TextWatcher {
	final ActivityLocationSelect activity;
	
	CityNameTextWatcher(ActivityLocationSelect activity) {
		this.activity = activity;
	}
	
    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    	if (s.length() > 0) {
	    	TaskManager taskMgr = activity.getTaskManager();
	    	taskMgr.cancelTask("FetchCityName");
	    	taskMgr.cancelAll("FetchCityName");
	    	taskMgr.cancelTask("task_detect_location");
	    	taskMgr.cancelAll("task_detect_location");
	    	
	    	// The trailing true is the task's detectLocation flag, which FetchCityNameTask
	    	// forwards to WeatherHttp.findCity.
	    	taskMgr.enqueue(new FetchCityNameTask(activity.locationSettings.getAppLanguage(), activity, s.toString(), true));
    	} else {
    		activity.adapter.clearItems();
    	}
    }
}
