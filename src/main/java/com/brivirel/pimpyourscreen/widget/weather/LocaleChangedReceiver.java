/*
 * Broadcast receiver for the configuration activity that acts when the app language no longer
 * equals the widget configuration's locale: it resets the saved location, cancels pending
 * detection and city lookups, queues a DetectLocationTask in the new language and redraws the
 * controls. With no widget configuration yet, or the same language, it does nothing.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.resources.AppLog;
import com.brivirel.pimpyourscreen.resources.Language;

class LocaleChangedReceiver extends BroadcastReceiver {
	final ActivityWeatherWidgetConfiguration configuration;
	
	LocaleChangedReceiver(ActivityWeatherWidgetConfiguration configuration) {
		this.configuration = configuration;
	}
	
	@Override
    public void onReceive(Context context, Intent intent) {
        Language language = PimpYourScreenApplication.getInitializedSettings().getLanguage();
        if (configuration.widgetConfig != null && configuration.widgetConfig.getLocale() != language) {
            configuration.widgetConfig.resetLocation();
            
            configuration.getTaskManager().cancelTask("task_detect_location");
            configuration.getTaskManager().cancelAll("task_detect_location");
            configuration.getTaskManager().cancelTask("FetchCityName");
            configuration.getTaskManager().cancelAll("FetchCityName");
            
            configuration.getTaskManager().enqueue(new DetectLocationTask(language, configuration, null));
            
            AppLog.logDebug(ActivityWeatherWidgetConfiguration.tag, "mLocaleChangedReceiver(): DetectLocationTask submitted");

            // Redrawing after the reset makes the controls show the cleared location.
            configuration.renderControls();
        }
    }
}
