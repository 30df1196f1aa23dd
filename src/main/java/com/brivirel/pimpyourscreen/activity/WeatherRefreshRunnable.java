/*
 * Runs on the weather activity's handler to refresh the clock for one location. When a weather
 * result is waiting in the static currentWeather field, it also fills the current, short and long
 * forecast views from that result once.
 */
package com.brivirel.pimpyourscreen.activity;

class WeatherRefreshRunnable implements Runnable {
	
	@Override
    public void run() {
		// refresh time
		task.activity.updateClock(task.activity, task.location);
		
		// if weather loaded
		if (WeatherAcuActivity.currentWeather != null) {
			// fill info on screen 
			task.activity.fillWeatherInfo(task.location, WeatherAcuActivity.currentWeather);
			// Clearing the field after filling means later ticks only update the clock until a new
			// result is stored.
			task.activity.fillShortForecast(task.location, WeatherAcuActivity.currentWeather);
			task.activity.fillLongForecast(task.location, WeatherAcuActivity.currentWeather);
			
			// reset 
			WeatherAcuActivity.currentWeather = null;
		}
    }
	
	final WeatherRefreshTask task;
	
	WeatherRefreshRunnable(WeatherRefreshTask weatherRefreshTask) {
		this.task = weatherRefreshTask;
	}
	
}
