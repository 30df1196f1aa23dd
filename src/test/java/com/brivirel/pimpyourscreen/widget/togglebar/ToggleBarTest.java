/*
 * Drives the custom toggle bar through its configuration screen and the broadcasts its buttons
 * send. Results are read from the shadow widget manager, shared preferences and the recorded
 * activity starts. Each test creates its own widget id, and the send helper runs the main looper
 * after each broadcast so receivers have finished before any assertion.
 */
package com.brivirel.pimpyourscreen.widget.togglebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.toogle.FlashLightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The custom toggle bar: its configuration screen stores six toggles for the placed bar, and the
 * bar's buttons drive the features.
 */
@RunWith(RobolectricTestRunner.class)
public class ToggleBarTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private void send(Intent intent) {
		app.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void configuredBarShowsSixTogglesAndSwitchesWifi() {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(ToggleBar.class, R.layout.toggle_bar);
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(false);

		Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
		CustomToggleBarActivity screen = Robolectric.buildActivity(CustomToggleBarActivity.class, configure).setup().get();
		// Apply is pressed without changing any choice, so the six toggles counted below are the
		// screen's defaults.
		screen.findViewById(R.id.btn_apply_text).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());

		// The selection lives in one preferences file with one key per toggle and widget: the
		// toggle key followed by the id, e.g. "mWiFiOn" with id 3 gives "mWiFiOn3". The false
		// default counts a missing key as not chosen.
		SharedPreferences selection = app.getSharedPreferences("widget-config-", Context.MODE_PRIVATE);
		String[] keys = {"mWiFiOn", "mBrightOn", "mGpsOn", "mSoundOn", "mVibrateOn", "mAirplaneOn", "mBluetoothOn",
				"mRotateOn", "mTimedOn", "mFlashOn", "mCallOn"};
		int chosen = 0;
		for (String key : keys) {
			if (selection.getBoolean(key + id, false))
				chosen++;
		}
		assertEquals(6, chosen);
		assertTrue(selection.getBoolean("mWiFiOn" + id, false));

		// Wi-Fi comes first, so it sits in the first slot.
		ImageView wifiSlot = (ImageView) widgets.getViewFor(id).findViewById(R.id.imageView1);
		// The icon's resource id is recorded before the tap, so the later check only needs it to
		// have changed and does not need to know which drawable means off.
		int offIcon = shadowOf(wifiSlot.getDrawable()).getCreatedFromResId();
		send(new Intent("com.brivirel.pimpyourscreen.bar.TOOGLE_WIFI").putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
		assertTrue(wifi.isWifiEnabled());
		// The tap alone switches Wi-Fi, but the redraw is expected only after the state-changed
		// broadcast, which the test sends itself.
		send(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
		// The slot is looked up again so the check reads the view as it stands after the redraw.
		wifiSlot = (ImageView) widgets.getViewFor(id).findViewById(R.id.imageView1);
		assertFalse(offIcon == shadowOf(wifiSlot.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void airplaneTapOpensTheAirplaneModeSettings() {
		int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ToggleBar.class, R.layout.toggle_bar);
		send(new Intent("com.brivirel.pimpyourscreen.bar.TOGGLE_AIR_MODE").putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
		assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
	}

	@Test
	public void removingTheLastBarSwitchesTheFlashOff() {
		// setClass makes the disabled broadcast explicit to ToggleBar. The default of true makes a
		// missing "state" extra fail the check.
		send(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setClass(app, ToggleBar.class));
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(FlashLightActivity.class.getName(), started.getComponent().getClassName());
		assertFalse(started.getBooleanExtra("state", true));
	}
}
