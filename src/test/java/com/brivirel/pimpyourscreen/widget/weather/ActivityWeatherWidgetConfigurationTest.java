/*
 * Robolectric tests that drive the weather widget configuration activity against a local weather
 * server. setUp gives each test fresh app storage and a server, declares GPS hardware, and
 * registers one 4x2-with-clock widget with its provider info. configure() launches the activity
 * the way a launcher would, and chooseItem picks entries from its list dialogs. The tests then
 * check the activity's widgetConfig, the dialogs shown, the WidgetConfig saved for the widget id
 * and the service started on Apply. tearDown stops the server so the next test can start its own.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivirel.dialog.ListDialogFragment;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.units.Unit;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import weatherserver.WeatherServer;

/**
 * The tests run on a 600dp by 1024dp mdpi screen, so layouts and resources resolve for that
 * configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1024dp-mdpi")
public class ActivityWeatherWidgetConfigurationTest {
	private WeatherServer server;
	private Context app;
	/**
	 * The id comes from the shadow createWidget call in setUp and is used both to launch the
	 * activity and to load or check the saved config.
	 */
	private int widgetId;

	@Before
	public void setUp() throws Exception {
		server = LocalWeather.start();
		app = RuntimeEnvironment.getApplication();
		// With the GPS feature declared, the first test expects a fresh configuration to start
		// with GPS tracking on.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
		widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WeatherWidgetProvider4x2WithClock.class, R.layout.widget_weather_4_2_with_clock);
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = new ComponentName(app, WeatherWidgetProvider4x2WithClock.class);
		// Attaching provider info means lookups for this widget id report the 4x2-with-clock
		// provider rather than nothing.
		shadowOf(AppWidgetManager.getInstance(app)).putWidgetInfo(widgetId, info);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Builds the intent a launcher sends (the configure action plus EXTRA_APPWIDGET_ID), and
	 * setup() takes the activity through create, start and resume before returning it.
	 */
	private ActivityWeatherWidgetConfiguration configure() {
		Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, ActivityWeatherWidgetConfiguration.class)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		return Robolectric.buildActivity(ActivityWeatherWidgetConfiguration.class, intent).setup().get();
	}

	private static void chooseItem(ActivityWeatherWidgetConfiguration activity, int rowId, int item) {
		activity.findViewById(rowId).performClick();
		// DialogFragment.show only commits a transaction, so it must be flushed here or
		// findFragmentByTag below returns null.
		activity.getSupportFragmentManager().executePendingTransactions();
		Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ListDialogFragment.TAG)).getDialog();
		ListView list = findList(dialog.getWindow().getDecorView());
		// Clicks row `item` with a freshly built row view, and passes the same number as both
		// position and id.
		list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
	}

	/**
	 * Depth-first search of the dialog's view tree that returns the first ListView found, or null
	 * when there is none, in which case chooseItem fails on the null list.
	 */
	private static ListView findList(android.view.View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void settingsAreAppliedAndSavedAndStartTheUpdate() {
		ActivityWeatherWidgetConfiguration activity = configure();
		assertTrue(activity.widgetConfig.isTrackByGps());

		// Index 0 of temperature, index 0 of wind speed and index 2 of pressure are expected at
		// the end to be Celsius, km/h and mbar.
		chooseItem(activity, R.id.llConfigTemperature, 0);
		chooseItem(activity, R.id.llConfigWindSpeed, 0);
		chooseItem(activity, R.id.llConfigPressure, 2);
		assertEquals(app.getString(R.string.temperature_array_celsius_title), ((TextView) activity.findViewById(R.id.txtConfigTemperature)).getText().toString());
		// the 24 h row sets the time format and leaves GPS tracking alone
		activity.findViewById(R.id.llConfigTimeFormat).performClick();
		assertTrue(activity.widgetConfig.isTimeFormat24());
		assertTrue(activity.widgetConfig.isTrackByGps());
		// the local-time box is checked when the location's time is shown
		assertTrue(((android.widget.CheckBox) activity.findViewById(R.id.chkLocalTime)).isChecked());
		// A click on the local-time row flips the setting to the device's time.
		activity.findViewById(R.id.llLocalTime).performClick();
		assertTrue(activity.widgetConfig.isDeviceTime());
		// Turning GPS tracking off must leave the 24 h format chosen above in place.
		activity.findViewById(R.id.llTrackLocation).performClick();
		assertFalse(activity.widgetConfig.isTrackByGps());
		assertTrue(activity.widgetConfig.isTimeFormat24());

		// Apply needs a location first
		activity.findViewById(R.id.btn_apply_text).performClick();
		// Apply with no location only shows this alert, and nothing is written for the widget.
		assertEquals(app.getString(R.string.dialog_error_location_not_selected), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		assertFalse(WidgetConfig.hasConfig(widgetId));

		// The extras mimic what the location picker returns; receiveResult hands them back against
		// the intent the field click just started, so the activity handles them as the answer to
		// that request.
		Intent picked = new Intent().putExtra("location_id", LocalWeather.MUMBAI).putExtra("location_name", "Mumbai").putExtra("location_country", "India");
		activity.findViewById(R.id.edtLocation).performClick();
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
		// The field shows the name and country joined by a comma, so "Mumbai" and "India" become
		// "Mumbai, India".
		assertEquals("Mumbai, India", ((EditText) activity.findViewById(R.id.edtLocation)).getText().toString());
		activity.findViewById(R.id.btn_apply_text).performClick();

		// A successful Apply finishes with RESULT_OK, stores every choice made above and starts
		// the update service.
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		WidgetConfig saved = WidgetConfig.load(widgetId);
		assertEquals(LocalWeather.MUMBAI, saved.getLocationId());
		assertEquals(Unit.celsiusUnit, saved.getTempUnit());
		assertEquals(Unit.kilometersPerHourUnit, saved.getSpeedUnit());
		assertEquals(Unit.pressureMbarUnit, saved.getPressureUnit());
		assertTrue(saved.isTimeFormat24());
		assertTrue(saved.isDeviceTime());
		assertFalse(saved.isTrackByGps());
		assertEquals(WeatherUpdateService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void reopeningKeepsTheSavedGpsTrackingOff() {
		LocalWeather.saveMumbai(widgetId);
		ActivityWeatherWidgetConfiguration activity = configure();
		assertFalse(activity.widgetConfig.isTrackByGps());
		assertFalse(((android.widget.CheckBox) activity.findViewById(R.id.chkTrackLocation)).isChecked());
	}

	@Test
	public void mainScreenSettingsApplyToEveryWidget() {
		LocalWeather.saveMumbai(widgetId);
		// No widget id is sent here; the TAB and SETTINGS_ID extras open the main-screen settings,
		// which hide the location section.
		Intent intent = new Intent(app, ActivityWeatherWidgetConfiguration.class).putExtra("TAB", true).putExtra("SETTINGS_ID", 10);
		ActivityWeatherWidgetConfiguration activity = Robolectric.buildActivity(ActivityWeatherWidgetConfiguration.class, intent).setup().get();
		assertEquals(android.view.View.GONE, activity.findViewById(R.id.ltLocation).getVisibility());
		chooseItem(activity, R.id.llConfigTemperature, 0);
		activity.findViewById(R.id.btn_apply_text).performClick();

		// Apply stores the settings under id 0 and also gives the existing widget Celsius, while
		// that widget keeps its Mumbai location.
		assertTrue(WidgetConfig.hasConfig(0));
		WidgetConfig widget = WidgetConfig.load(widgetId);
		assertEquals(Unit.celsiusUnit, widget.getTempUnit());
		assertEquals(LocalWeather.MUMBAI, widget.getLocationId());
	}

	@Test
	public void cityIsDetectedFromTheDeviceLocation() throws Exception {
		LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		// 19.1, 72.9 lies next to Mumbai's 19.08, 72.88 in the test city list, so detection should
		// resolve to Mumbai.
		here.setLatitude(19.1);
		here.setLongitude(72.9);
		here.setTime(System.currentTimeMillis());
		shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		ActivityWeatherWidgetConfiguration activity = configure();

		activity.findViewById(R.id.btnDetect).performClick();
		// Detection posts its result to the main looper, so await pumps that looper until the id
		// changes or fifteen seconds pass.
		LocalWeather.await(() -> activity.widgetConfig.getLocationId() == LocalWeather.MUMBAI);
		assertEquals("Mumbai, India", ((EditText) activity.findViewById(R.id.edtLocation)).getText().toString());
	}

	@Test
	public void detectionErrorsAreShown() throws Exception {
		LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		// With both providers off, the first Detect is expected to report that GPS is disabled.
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		ActivityWeatherWidgetConfiguration activity = configure();
		activity.findViewById(R.id.btnDetect).performClick();
		LocalWeather.await(() -> app.getString(R.string.weather_config_error_gps_disabled).equals(message()));

		// a place far from every known city
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		// No latitude or longitude is set, so the fix sits at 0, 0, far from both test cities, and
		// detection reports failure while the id stays -1.
		Location sea = new Location(LocationManager.NETWORK_PROVIDER);
		sea.setTime(System.currentTimeMillis());
		shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, sea);
		activity.findViewById(R.id.btnDetect).performClick();
		LocalWeather.await(() -> app.getString(R.string.weather_config_error_unable_to_detect).equals(message()));
		assertEquals(-1, activity.widgetConfig.getLocationId());
	}

	/**
	 * Gives the message of the latest dialog only while it is a showing AlertDialog and not a
	 * ProgressDialog (which is an AlertDialog subclass), so await ignores the detection spinner;
	 * in any other case it returns null and the wait goes on.
	 */
	private static String message() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog instanceof AlertDialog && dialog.isShowing() && !(dialog instanceof android.app.ProgressDialog)
				? String.valueOf(shadowOf((AlertDialog) dialog).getMessage()) : null;
	}

	@Test
	public void citySearchReturnsTheChosenCity() throws Exception {
		ActivityWeatherWidgetConfiguration config = configure();
		config.findViewById(R.id.edtLocation).performClick();
		Intent search = shadowOf(config).getNextStartedActivityForResult().intent;
		assertEquals(ActivityLocationSelect.class.getName(), search.getComponent().getClassName());

		ActivityLocationSelect select = Robolectric.buildActivity(ActivityLocationSelect.class, search).setup().get();
		((EditText) select.findViewById(R.id.edtFilter)).setText("Mum");
		ListView list = select.findViewById(R.id.list);
		// Filtering by "Mum" leaves one row, as only Mumbai of the two test cities matches; the
		// filter runs in the background, hence the wait.
		LocalWeather.await(() -> list.getAdapter().getCount() == 1);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

		assertTrue(select.isFinishing());
		Intent result = shadowOf(select).getResultIntent();
		assertEquals(LocalWeather.MUMBAI, result.getLongExtra("location_id", 0));
		assertEquals("Maharashtra", result.getStringExtra("location_area"));
		// Feeding the selector's own result code and intent back closes the loop between the two
		// activities.
		shadowOf(config).receiveResult(search, shadowOf(select).getResultCode(), result);
		assertEquals("Mumbai, India", ((EditText) config.findViewById(R.id.edtLocation)).getText().toString());
		assertNotNull(config.widgetConfig);
	}
}
