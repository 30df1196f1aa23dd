/*
 * Key listener for a dialog of the configuration activity: Back stops any pending location
 * detection and city-name lookup through the activity's task manager, and Search is swallowed.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
	final ActivityWeatherWidgetConfiguration configuration;
	
	BackKeyListener(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	@Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
        	case KeyEvent.KEYCODE_BACK: {
        		handled = true;
        		
        		configuration.getTaskManager().cancelTask("task_detect_location");
        		configuration.getTaskManager().cancelAll("task_detect_location");
        		
        		configuration.getTaskManager().cancelTask("FetchCityName");
        		configuration.getTaskManager().cancelAll("FetchCityName");
        		break;
        	}
        	// Search is consumed with no other action; every other key returns false and gets the
        	// dialog's default handling.
        	case KeyEvent.KEYCODE_SEARCH: {
        		handled = true;
        		break;
        	}
        }
        return handled;
    }
}
