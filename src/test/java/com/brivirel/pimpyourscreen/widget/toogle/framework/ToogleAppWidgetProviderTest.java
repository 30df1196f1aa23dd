/*
 * Places single toggle widgets by type, sends the broadcasts their buttons would send, and checks
 * both the device setting and the redrawn icon through the shadow widget manager. The place, tap
 * and send helpers all broadcast and then run the main looper, so receivers and widget updates
 * finish before any assertion. Device state is set before a widget is placed so its first drawing
 * is known, and timed silence is followed through its scheduled alarms as well as its taps.
 */
package com.brivirel.pimpyourscreen.widget.toogle.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.widget.togglebar.ToggleBar2;
import com.brivirel.pimpyourscreen.widget.togglebar.ToggleInterval;
import com.brivirel.pimpyourscreen.widget.toogle.BrightnessActivity;
import com.brivirel.pimpyourscreen.widget.toogle.service.ToogleService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The single toggle widget from its manifest entry: each toggle type draws the device state, and
 * the broadcast its button sends switches the feature.
 */
@RunWith(RobolectricTestRunner.class)
public class ToogleAppWidgetProviderTest {
	/**
	 * Common prefix of the widgets' action strings; names such as "TOOGLE_WIFI" are appended to
	 * it.
	 */
	private static final String PKG = "com.brivirel.pimpyourscreen.";

	private Application app;
	private ShadowAppWidgetManager widgets;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		widgets = shadowOf(AppWidgetManager.getInstance(app));
		// These static fields can keep values from an earlier test in the same run, so each test
		// starts with silence OFF and zero timed minutes.
		ToggleBar2.silenceState = ToggleInterval.OFF;
		ToggleBar2.timedMinutes = 0;
	}

	/** Places a widget, stores its type as the configuration screen does and asks for a draw. */
	private int place(int type) {
		int id = widgets.createWidget(ToogleAppWidgetProvider.class, R.layout.widget_toogle_layout);
		// The type is stored before the update broadcast so the first drawing already uses it.
		new WidgetConfig(app, id).setToggle(type);
		send(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
		return id;
	}

	/** The broadcast a widget's button sends. */
	private void tap(String action, int id) {
		send(new Intent(action).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
	}

	private void send(Intent intent) {
		app.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int icon(int id) {
		ImageView button = (ImageView) widgets.getViewFor(id).findViewById(R.id.widget_toggle_button);
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void wifiTapSwitchesWifiAndTheStateBroadcastRedraws() {
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(false);
		int id = place(1);
		assertEquals(R.drawable.widget_toggle_wifi_off, icon(id));

		tap(PKG + "TOOGLE_WIFI", id);
		assertTrue(wifi.isWifiEnabled());
		// The shadow sends no state broadcast; the system would.
		send(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
		assertEquals(R.drawable.widget_toggle_wifi_on, icon(id));
	}

	@Test
	public void bluetoothTapSwitchesTheAdapter() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// Starting from a disabled adapter makes the off icon the known first drawing.
		adapter.disable();
		int id = place(20);
		assertEquals(R.drawable.widget_toggle_bluetooth_off, icon(id));

		tap(PKG + "TOOGLE_BLUETOOTH", id);
		assertTrue(adapter.isEnabled());
		// As with Wi-Fi, the test sends the state broadcast itself to trigger the redraw.
		send(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
		assertEquals(R.drawable.widget_toggle_bluetooth_on, icon(id));
	}

	@Test
	public void silentTapSilencesTheRinger() {
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		int id = place(7);
		// With the ringer normal the expected icon is silent_on, and once the tap silences the
		// ringer it is silent_off. No state broadcast is needed for this redraw.
		assertEquals(R.drawable.widget_toggle_silent_on, icon(id));

		tap(PKG + "widget.toogle.SilentToggleWidget.Clicked", id);
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		assertEquals(R.drawable.widget_toggle_silent_off, icon(id));
	}

	@Test
	public void rotateTapFlipsTheSettingAndTheServiceReportsChanges() {
		Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
		int id = place(6);
		// The service start is searched across all recorded starts, not just the next one.
		assertTrue(shadowOf(app).getAllStartedServices().stream()
				.anyMatch(i -> ToogleService.class.getName().equals(i.getComponent().getClassName())));
		assertEquals(R.drawable.widget_toggle_rotate_off, icon(id));

		tap(PKG + "TOGGLE_ROTATE", id);
		assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
		assertEquals(R.drawable.widget_toggle_rotate_on, icon(id));

		// A change made elsewhere reaches the widget through the service's observer.
		Robolectric.buildService(ToogleService.class).create();
		Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.widget_toggle_rotate_off, icon(id));
	}

	@Test
	public void gpsTapOpensLocationSettingsAndFollowsTheProvider() {
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		int id = place(3);
		assertEquals(R.drawable.widget_toggle_gps_2_off, icon(id));

		// This broadcast carries the id under "extra_sender_widget_id" rather than the widget
		// manager's extra that the tap helper uses, so it is built here directly.
		send(new Intent(PKG + "GPS_PROVIDER_PREPARE").putExtra("extra_sender_widget_id", id));
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

		shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// No broadcast is sent here; the redraw is expected from the provider change alone once
		// the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.widget_toggle_gps_2_on, icon(id));
	}

	@Test
	public void airplaneTapOpensTheAirplaneModeSettings() {
		int id = place(4);
		tap(PKG + "TOGGLE_AIR_MODE", id);
		assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
	}

	@Test
	public void brightnessTapsCycleThroughTheSixLevels() {
		Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 30);
		int id = place(5);
		assertEquals(R.drawable.widget_toggle_brightness_1, icon(id));

		// Each tap goes up by 40 from 55 to 255 and then wraps to 55. Starting from 30, the first
		// tap gives 95, then 135, 175, 215 and 255, and the sixth tap returns to 55 with the level
		// 1 icon.
		int[] values = {95, 135, 175, 215, 255, 55};
		int[] icons = {R.drawable.widget_toggle_brightness_2, R.drawable.widget_toggle_brightness_3,
				R.drawable.widget_toggle_brightness_4, R.drawable.widget_toggle_brightness_5,
				R.drawable.widget_toggle_brightness_6, R.drawable.widget_toggle_brightness_1};
		for (int i = 0; i < values.length; i++) {
			tap(PKG + "widget.toogle.BRIGHTNESS_CLICK", id);
			assertEquals(values[i], Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
			assertEquals(icons[i], icon(id));
			// Every tap also starts BrightnessActivity. Taking the next started activity in each
			// round consumes that start, so each round checks its own.
			assertEquals(BrightnessActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void timedSilenceTapsStepThroughTheIntervals() {
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		int id = place(9);
		assertEquals(R.drawable.widget_toggle_timed_silence_off, icon(id));

		// Seven taps step through 15 min, 30 min, 1 h, 2 h, 8 h, 10 h and 12 h, each keeping the
		// ringer silent. The eighth tap switches timed silence off and restores the normal ringer.
		int[] icons = {R.drawable.widget_toggle_timed_silence_15min_5, R.drawable.widget_toggle_timed_silence_30min_5,
				R.drawable.widget_toggle_timed_silence_1h_5, R.drawable.widget_toggle_timed_silence_2h_5,
				R.drawable.widget_toggle_timed_silence_8h_5, R.drawable.widget_toggle_timed_silence_10h_5,
				R.drawable.widget_toggle_timed_silence_12h_5};
		for (int expected : icons) {
			tap(PKG + "widget.toogle.TimedSilenceToggleWidget.CLICK", id);
			assertEquals(expected, icon(id));
			assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		}
		tap(PKG + "widget.toogle.TimedSilenceToggleWidget.CLICK", id);
		assertEquals(R.drawable.widget_toggle_timed_silence_off, icon(id));
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
	}

	@Test
	public void timedSilenceCountsDownOnAlarmsAndRingsAgainAtTheEnd() throws Exception {
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		int id = place(9);
		// One tap picks the 15-minute interval, which the alarms below count down.
		tap(PKG + "widget.toogle.TimedSilenceToggleWidget.CLICK", id);

		int[] icons = {R.drawable.widget_toggle_timed_silence_15min_4, R.drawable.widget_toggle_timed_silence_15min_3,
				R.drawable.widget_toggle_timed_silence_15min_2, R.drawable.widget_toggle_timed_silence_15min_1,
				R.drawable.widget_toggle_timed_silence_off};
		for (int expected : icons) {
			ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
			long delay = alarm.triggerAtTime - System.currentTimeMillis();
			// Each alarm must fire between 170 and 180 seconds from now, so five steps cover at
			// most 900 seconds, the 15 minutes picked. The lower bound allows for time already
			// spent since the alarm was scheduled.
			assertTrue(delay > 170000 && delay <= 180000);
			// The widget ignores a second alarm within one second of wall-clock time.
			Thread.sleep(1001);
			// The alarm's PendingIntent is sent directly, as the alarm manager would when the time
			// comes.
			alarm.operation.send();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(expected, icon(id));
		}
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		// After the last step the ringer must be normal and no further alarm may be scheduled.
		assertFalse(alarms.getScheduledAlarms().size() > 0);
	}
}
