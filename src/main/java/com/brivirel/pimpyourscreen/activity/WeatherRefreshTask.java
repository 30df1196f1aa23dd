/*
 * A TimerTask that, on each run, posts a WeatherRefreshRunnable for its fixed location to the
 * weather activity's handler. This moves the refresh from the timer thread onto that handler's
 * thread.
 */
package com.brivirel.pimpyourscreen.activity;

import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

import java.util.TimerTask;

class WeatherRefreshTask extends TimerTask {
	final WidgetConfig location;

	WeatherRefreshTask(WeatherAcuActivity activity, WidgetConfig location) {
		this.activity = activity;
		this.location = location;
	}

	@Override
	public void run() {
		activity.handler.post(new WeatherRefreshRunnable(this));
	}

	final WeatherAcuActivity activity;
}
