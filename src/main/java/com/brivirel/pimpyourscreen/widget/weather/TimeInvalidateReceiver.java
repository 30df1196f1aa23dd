/*
 * Reacts to broadcasts. The ACTION_UPDATE_WEATHER_WIDGETS action updates all weather widgets
 * through WeatherUpdateService. Any other action reschedules the minute alarm for each clock
 * widget type that has widgets placed, then updates the 4x2 clock type.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.brivirel.pimpyourscreen.resources.AppLog;

public class TimeInvalidateReceiver extends BroadcastReceiver {
	private static final String logTag = TimeInvalidateReceiver.class.getSimpleName();

	@Override
	public void onReceive( Context context, Intent intent) {
		AppLog.logInfo( logTag, "time changed (" + intent + ")");
		if (intent.getAction().equals( "com.brivirel.pimpyourscreen.widget.ACTION_UPDATE_WEATHER_WIDGETS")) {
			WeatherUpdateService.startUpdateAll( context);
		}
		else {
			// Covers every action other than the update action, so each other broadcast this
			// receiver gets both reschedules the alarm and refreshes the 4x2 clock widgets.
			updateAllClockWidgets( context);
			WeatherUpdateService.startUpdateForType( context, WidgetType.WEATHER_WIDGET_4X2_WITH_CLOCK);
		}
	}

	/** Reschedule the clock update for every widget type with a clock that has widgets placed */
	private void updateAllClockWidgets( Context context) {
		final AppWidgetManager appWidgetMgr = AppWidgetManager.getInstance(context);

		for( WidgetType widgetType: WidgetType.values()) {
			// Each type has its own try block, so a failure for one type skips only that type.
			try {
				AppLog.logDebug( logTag, "widgetType = " + widgetType + ", hasClock = " + widgetType.hasClock());
				if( !widgetType.hasClock()) {
					continue;
				}

				int[] appWidgetIds = appWidgetMgr.getAppWidgetIds( new ComponentName( context, widgetType.getProviderClass()));

				// scheduleClockUpdate keeps an existing count unchanged, so repeating this on
				// every broadcast does not inflate counts. Types with no placed widgets are
				// skipped, and their alarm is not cancelled here.
				if( appWidgetIds.length > 0) {
					BaseClockWidgetProvider.scheduleClockUpdate( context, widgetType);
				}
			}
			catch( Exception ex) {
				// Just skip this widget
			}
		}
	}
}
