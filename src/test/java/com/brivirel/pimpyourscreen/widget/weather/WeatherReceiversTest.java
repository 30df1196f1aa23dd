/*
 * Robolectric tests that broadcasts and alarms end up starting the weather update service with the
 * right widget type. broadcast() sends an action, idles the main looper so receivers run, and
 * returns the next service the application was asked to start, or null if none. One test covers
 * the update alarm, widget placement, time changes and the clock widgets' minute alarm; the other
 * checks that a language change restarts the update and makes an open configuration screen detect
 * its city again in the new language.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.resources.Language;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1024dp-mdpi")
public class WeatherReceiversTest {
	/**
	 * The extra key that carries the widget type, the same one LocalWeather.update sets.
	 */
	private static final String TYPE = "com.brivirel.pimpyourscreen.widget.TYPE";
	private WeatherServer server;
	private Application app;

	@Before
	public void setUp() throws Exception {
		server = LocalWeather.start();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private Intent broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedService();
	}

	@Test
	public void alarmAndTimeChangesStartTheUpdate() {
		Intent update = broadcast("com.brivirel.pimpyourscreen.widget.ACTION_UPDATE_WEATHER_WIDGETS");
		assertEquals(WeatherUpdateService.class.getName(), update.getComponent().getClassName());
		assertEquals("WEATHER_WIDGET_ALL", update.getStringExtra(TYPE));

		shadowOf(AppWidgetManager.getInstance(app)).createWidget(WeatherWidgetProvider4x3ForecastShort.class, R.layout.widget_weather_4_3_forecast_short);
		// placing the widget asks for its own update
		assertEquals("WEATHER_WIDGET_4X3_FORECAST_SHORT", shadowOf(app).getNextStartedService().getStringExtra(TYPE));
		// Clearing drops the services started so far, so the next lookup returns only the one
		// started by the time change.
		shadowOf(app).clearStartedServices();
		Intent clocks = broadcast(Intent.ACTION_TIME_CHANGED);
		assertEquals("WEATHER_WIDGET_4X2_WITH_CLOCK", clocks.getStringExtra(TYPE));
		// the minute alarm of the clock widgets goes to the update service
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// The alarm's PendingIntent is unwrapped to the intent it will deliver.
		Intent tick = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals("com.brivirel.pimpyourscreen.widget.weather.UPDATE", tick.getAction());
		assertEquals(WeatherUpdateService.class.getName(), tick.getComponent().getClassName());
	}

	@Test
	public void languageChangeDetectsTheCityAgain() throws Exception {
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
		LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		Location here = new Location(LocationManager.NETWORK_PROVIDER);
		here.setLatitude(19.1);
		here.setLongitude(72.9);
		here.setTime(System.currentTimeMillis());
		// The network fix lies next to Mumbai in the test city list, so the later detection can
		// resolve to it.
		shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
		// Built without a widget id, the activity starts with the English locale.
		ActivityWeatherWidgetConfiguration activity = Robolectric.buildActivity(ActivityWeatherWidgetConfiguration.class).setup().get();
		assertEquals(Language.EN, activity.widgetConfig.getLocale());

		Locale before = Locale.getDefault();
		try {
			Locale.setDefault(Locale.FRANCE);
			// A configuration change after switching the default locale is expected to start the
			// service with the locale-changed action.
			app.onConfigurationChanged(new Configuration(app.getResources().getConfiguration()));
			shadowOf(Looper.getMainLooper()).idle();
			Intent update = shadowOf(app).getNextStartedService();
			assertEquals("com.brivirel.pimpyourscreen.action.APP_LOCALE_CHANGED", update.getAction());
			assertEquals(WeatherUpdateService.class.getName(), update.getComponent().getClassName());
			LocalWeather.await(() -> activity.widgetConfig.getLocationId() == LocalWeather.MUMBAI);
			assertEquals(Language.FR, activity.widgetConfig.getLocale());
		} finally {
			// The default locale is JVM-wide, so it is restored even when an assertion fails, or
			// it would leak into other tests.
			Locale.setDefault(before);
		}
	}
}
