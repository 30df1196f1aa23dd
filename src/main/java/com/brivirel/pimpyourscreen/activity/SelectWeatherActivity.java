/*
 * Acts as a pass-through screen that opens weather details for a widget and then schedules its own
 * exit, following the same analytics and resume pattern as the alarm screen. openWeather reads
 * city and location ids plus optional country and name extras. It prefers either of two external
 * weather packages. Without them it builds a browser VIEW intent, or uses the in-app
 * WeatherAcuActivity when a city id is known and the screen is wide enough.
 */
package com.brivirel.pimpyourscreen.activity;

import com.google.analytics.tracking.android.EasyTracker;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

public class SelectWeatherActivity extends Activity {

	private Handler handler;

	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		Uri uri = intent.getData();

		EasyTracker.getInstance().setContext(this);
		if (uri != null) {
			if (uri.getQueryParameter("utm_source") != null) {
				EasyTracker.getTracker().setCampaign(uri.toString());
			} else if (uri.getQueryParameter("referrer") != null) {
				EasyTracker.getTracker().setReferrer(uri.getQueryParameter("referrer"));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		openWeather();

		handler = new Handler();
		handler.postDelayed(new FinishWeatherThread(this), 2);

	}

	public void openWeather() {
		// For both ids, 0 means "not supplied".
		long id_city = getIntent().getLongExtra("id", 0);
		long id_city_acc = getIntent().getLongExtra("widget_location_id", 0);
		int widget_id = getIntent().getIntExtra("widget_id", 0);

		String widget_location_contry = null;
		String widget_location_name = null;

		// The optional text extras stay null when absent. Later null checks use that to decide
		// which extras are forwarded.
		if (getIntent().getCharSequenceExtra("widget_location_contry") != null) {
			widget_location_contry = getIntent().getCharSequenceExtra("widget_location_contry").toString();
		}

		if (getIntent().getCharSequenceExtra("widget_location_name") != null) {
			widget_location_name = getIntent().getCharSequenceExtra("widget_location_name").toString();
		}

		Intent packageIntent = new Intent();
		PackageManager manager = getPackageManager();

		// ---- Weather Live ----
		String targetPackage = "com.brivirel.weatherlive";
		packageIntent = manager.getLaunchIntentForPackage(targetPackage);

		// ---- Weather Live free ----
		if (packageIntent == null) {
			targetPackage = "com.brivirel.weatherlive.free";
			packageIntent = manager.getLaunchIntentForPackage(targetPackage);
		}

		if (packageIntent == null) {
			Intent launchIntent = null;
			SharedPreferences prefs = getSharedPreferences("ImagesWidgetPrefs", MODE_PRIVATE);
			// A saved "last_url" always takes priority. The empty default means a URL must be
			// built from the location.
			String url = prefs.getString("last_url", "");

			if (url.equals("")) {
				if (id_city_acc != 0) {
					// A forecast URL is built only when the location id is positive and the name
					// is non-empty. For example, name "Paris" and id 623 give
					// ".../en/en/paris/Paris/weather-forecast/623". Every other case uses the site
					// root.
					if (widget_location_name != null && id_city_acc > 0) {
						if (widget_location_name.length() > 0) {
							url = "http://www.accuweather.com/en/en/" + widget_location_name.toLowerCase() + "/" + widget_location_name + "/weather-forecast/" + id_city_acc;
						} else {
							url = "http://accuweather.com";
						}
					} else {
						url = "http://accuweather.com";
					}
				} else {
					url = "http://accuweather.com";
				}
			}

			Uri uri = Uri.parse(url);
			launchIntent = new Intent("android.intent.action.VIEW", uri);

			DisplayMetrics dm = getResources().getDisplayMetrics();
			int width = dm.widthPixels;
			// This check overrides the browser intent. For example, a screen 240 px wide still
			// goes to the browser, while one 480 px wide with a city id opens WeatherAcuActivity.
			if (id_city != 0 && width > 240) {
				launchIntent = new Intent(this, WeatherAcuActivity.class);
				launchIntent.putExtra("id", id_city);

				// The widget id is forwarded only together with a country, and the name only when
				// a country is also present.
				if (widget_location_contry != null) {
					launchIntent.putExtra("widget_id", widget_id);
					launchIntent.putExtra("widget_location_contry", widget_location_contry);

					if (widget_location_name != null) {
						launchIntent.putExtra("widget_location_name", widget_location_name);
					}
				}
			}

			startActivity(launchIntent);
		} else {
			packageIntent.addCategory("android.intent.category.LAUNCHER");
			// With a city id, the intent's action is replaced and the id attached. Any exception
			// while starting it is caught and ignored, so nothing opens in that case.
			if (id_city != 0) {
				try {
					packageIntent.putExtra("id", id_city);
					packageIntent.setAction("Doh");
					startActivity(packageIntent);
				} catch (Exception e) {
				}
			} else {
				startActivity(packageIntent);
			}
		}
	}
}
