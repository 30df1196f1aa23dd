/*
 * Runs through ActivityTask's three stages: onPreExecute shows the progress dialog, compute finds
 * the city and records any failure, onPostExecute acts on it. The errorDialog field carries the
 * outcome from compute to onPostExecute, with 0 meaning success. Each stage fetches the activity
 * again and skips its UI work when it is gone.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.location.Location;

import com.brivirel.pimpyourscreen.g.LocationHelper;
import com.brivirel.pimpyourscreen.network.WeatherHttp;
import com.brivirel.pimpyourscreen.resources.AppLog;
import com.brivirel.pimpyourscreen.resources.Language;
import com.brivirel.pimpyourscreen.task.ActivityTask;
import com.brivirel.pimpyourscreen.weather.CityWeather;

import java.util.ArrayList;

/**
 * Finds the device's city: a location from the configuration screen's LocationHelper, then the
 * city at those coordinates. The configuration screen shows dialog 4 while it runs, then either
 * takes the city or shows dialog 6 (location off), 7 (nothing found) or 5 (I/O error).
 */
class DetectLocationTask extends ActivityTask<Void, Void, ArrayList<CityWeather>> {
	/**
	 * Used both for the city lookup request and when handing the result to the screen.
	 */
	private final Language language;
	/**
	 * Zero until compute records a failure; onPostExecute shows this dialog id instead of the
	 * result.
	 */
	private int errorDialog;

	DetectLocationTask(Language language, ActivityWeatherWidgetConfiguration owner, Void[] params) {
		super("task_detect_location", owner, params);
		this.language = language;
	}

	@Override
	protected void onPreExecute() {
		ActivityWeatherWidgetConfiguration activity = (ActivityWeatherWidgetConfiguration) getActivity();
		if (activity != null) {
			activity.showDialog(4);
		}
	}

	@Override
	protected ArrayList<CityWeather> compute() {
		ActivityWeatherWidgetConfiguration activity = (ActivityWeatherWidgetConfiguration) getActivity();
		if (activity == null) {
			// With no activity there is no LocationHelper to ask; onPostExecute will skip its UI
			// work too.
			return null;
		}
		LocationHelper detector = activity.getLocationDetector();
		// Both providers off fails fast with the location-off dialog, without waiting for a fix.
		if (!detector.isGpsEnabled() && !detector.isNetworkEnabled()) {
			errorDialog = 6;
			return null;
		}
		try {
			Location location = detector.detectLocation(60000L, false, 3600000L);
			if (location == null) {
				errorDialog = 7;
				return null;
			}
			ArrayList<CityWeather> cities = CityWeather.parseCityList(WeatherHttp.findCityByCoordinates(language, location.getLatitude(), location.getLongitude()));
			// The empty list is still returned, but the error id makes onPostExecute show the
			// not-found dialog instead of it.
			if (cities.isEmpty()) {
				errorDialog = 7;
			}
			return cities;
		} catch (Exception e) {
			AppLog.logError(ActivityWeatherWidgetConfiguration.tag, "DetectLocationTask: " + e);
			errorDialog = 5;
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<CityWeather> cities) {
		ActivityWeatherWidgetConfiguration activity = (ActivityWeatherWidgetConfiguration) getActivity();
		// A finishing or vanished activity gets no dialog calls at all.
		if (activity != null && !activity.isFinishing()) {
			// The progress dialog is removed first, on both the error and the success path.
			activity.removeDialog(4);
			if (errorDialog != 0) {
				activity.showDialog(errorDialog);
			} else {
				activity.setDetectionResult(language, cities);
			}
		}
		// The parent's post-execute handling runs in every case, even when the activity was gone.
		super.onPostExecute(cities);
	}
}
