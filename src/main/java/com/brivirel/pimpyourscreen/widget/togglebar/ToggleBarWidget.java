package com.brivirel.pimpyourscreen.widget.togglebar;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.FlurryTracker;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.device.ServiceUtils;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.widget.toogle.BrightnessActivity;
import com.brivirel.pimpyourscreen.widget.toogle.BrightnessLevel;
import com.brivirel.pimpyourscreen.widget.toogle.BrightnessToggleWidget;
import com.brivirel.pimpyourscreen.widget.toogle.FlashLightActivity;
import com.brivirel.pimpyourscreen.widget.toogle.FlashUpdateService;
import com.brivirel.pimpyourscreen.widget.toogle.service.ToogleService;

/**
 * Draws and drives one six-slot toggle bar per widget id. Which toggles a widget shows is kept in
 * the "widget-config-" preferences, one key per toggle and widget id. Timed-silence progress, the
 * GPS listener flag and the WiFi and rotate debounce times are static, so every instance and every
 * widget id in the process shares them.
 */
public class ToggleBarWidget extends ToggleBarBase implements LocationListener
{
	private static final String logTag = ToggleBarWidget.class.getSimpleName();

	/**
	 * Static, so the one-second debounce holds for every instance and every widget id in the
	 * process.
	 */
	private static long lastWifiToggleTime;
	private static long lastRotateToggleTime;
	/**
	 * Overwritten from the "toggle flash time" preference every time it is read, so the stored
	 * value, not this field, carries the time between calls.
	 */
	private long lastFlashToggleTime;

	/**
	 * Cleared only by the flash actions. When set, updateFlashIcon inverts the flag it draws once
	 * more.
	 */
	private boolean flashStateKnown;

	// which toggles are shown in the widget
	private boolean brightnessOn;
	private boolean rotateOn;
	private boolean soundOn;
	private boolean timedOn;
	private boolean vibrateOn;
	private boolean wifiOn;
	private boolean gpsOn;
	private boolean bluetoothOn;
	private boolean airplaneOn;
	private boolean flashOn;
	private boolean callOn;

	/**
	 * When false, the next timed-icon redraw broadcasts the current level and minutes.
	 */
	private boolean timedStateFresh;

	/**
	 * updateFlashIcon is used only while this is set; otherwise the stored flash flag is drawn.
	 */
	private boolean iconsNeedRefresh;
	private boolean flashForceToggle;

	private static Context appContext;

	/**
	 * Shared by all widgets. OFF means no timed silence is running and no state-change alarm is
	 * pending.
	 */
	static ToggleIntervalAlt timedSilenceLevel = ToggleIntervalAlt.OFF;
	private static int timedSilenceMinutes = 0;

	/**
	 * Edge guard so GPS_ON and GPS_OFF are sent alternately. It is set to the GPS state when the
	 * listener registers.
	 */
	private static boolean gpsListening;
	private static LocationListener gpsListener;

	/**
	 * Row i is slot i of the layout. Column 0 holds the slot's view id. Column 1 holds the toggle
	 * placed there: 0 WiFi, 1 brightness, 2 GPS, 3 silent, 4 vibrate, 5 airplane, 6 bluetooth, 7
	 * rotate, 8 timed silence, 9 flash, 10 call. There are six rows, so at most six toggles are
	 * placed. Column 1 is only written for selected toggles, so rows left unwritten in a pass keep
	 * their earlier code. A new array starts with 0 in every cell.
	 */
	int[][] widgetSlots = new int[6][2];
	//identifiers
	private int backgroundRes;

	private int[] wifiIcons = new int[2];
	private int[] airplaneIcons = new int[2];
	private int[] rotateIcons = new int[2];
	private int[] gpsIcons = new int[2];
	private int[] brightnessIcons = new int[6];
	private int[] silentIcons = new int[2];
	private int[] bluetoothIcons = new int[2];
	private int[] vibrateIcons = new int[2];

	//indexes
	private int bluetoothOffState = 0, bluetoothUnknownState = 2, bluetoothOnState = 1;
	/**
	 * VIBRATE_SETTING_OFF is 0 and VIBRATE_SETTING_ON is 1, the same values updateVibrateIcon
	 * switches on.
	 */
	private int vibrateOnState = AudioManager.VIBRATE_SETTING_ON, vibrateOffState = AudioManager.VIBRATE_SETTING_OFF;

	/**
	 * The last settled WiFi icon, 0 for off and 1 for on. toggleWifiIcon shows the opposite one
	 * while the state is changing.
	 */
	private int wifiIconState;
	private int wifiIconIndex = 0;
	private int gpsIconIndex = 0;
	private int brightnessIconIndex = 0;
	private int silentIconIndex = 0;
	private int bluetoothIconIndex = 0;
	private int vibrateIconIndex = 0;

	/**
	 * These flags only move one way in applyDefaultStates: silentFlag to true and vibrateFlag to
	 * false. A later call on the same instance keeps earlier results.
	 */
	private boolean silentFlag = false;
	private boolean rotateFlag = true;
	private boolean vibrateFlag = true;

	private static void loadTimedState(Context context)
	{
		SharedPreferences prefs = context.getSharedPreferences("toggleBarTimedState", Context.MODE_PRIVATE);
		timedSilenceLevel = ToggleIntervalAlt.valueOf(prefs.getString("state", ToggleIntervalAlt.OFF.name()));
		timedSilenceMinutes = prefs.getInt("minutes", 0);
	}

	private static void saveTimedState(Context context)
	{
		context.getSharedPreferences("toggleBarTimedState", Context.MODE_PRIVATE).edit()
				.putString("state", timedSilenceLevel.name()).putInt("minutes", timedSilenceMinutes).commit();
	}

	/**
	 * Handle a broadcast addressed to the widget
	 *
	 * @param context  {@link android.content.Context}
	 * @param widgetId widget id
	 * @param intent   received intent
	 */
	public void onWidgetReceive(final Context context, int widgetId, final Intent intent)
	{
		final int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, ToggleBar.class));
		if (!ServiceUtils.isServiceRunning(context, ToogleService.class))
			context.startService(new Intent(context.getApplicationContext(), ToogleService.class));

		final Bundle extras = intent.getExtras();
		int senderWidgetId;
		// A missing extra counts as sender 0. Click actions below act only when the sender id
		// equals widgetId, so a tap changes state once, from the widget that sent it, not once per
		// widget receiving the broadcast.
		if (extras != null)
			senderWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
		else
			senderWidgetId = 0;

		// Must run before any redraw in this method, so the slots reflect this widget id's
		// selection.
		loadToggleStates(context, widgetId);

		Vibrator vibro = (Vibrator) context.getSystemService("vibrator");
		if (DeviceChecks.getSdkInt() >= 11)
			vibro.hasVibrator();
		if (DeviceChecks.getSdkInt() >= 16)
		{
		}
		if (BluetoothAdapter.getDefaultAdapter() == null)
		{
		}

		// Kept static because requestGpsUpdates, the LocationListener callbacks and
		// updateTimedIcon use it. Those work only after at least one onWidgetReceive call has set
		// it.
		appContext = context;
		loadTimedState(context);
		// Read once per broadcast. GPS_ON and GPS_OFF below replace it with the state their
		// broadcast reports.
		boolean gpsEnabled = isGpsEnabled(appContext);
		timedStateFresh = true;
		iconsNeedRefresh = false;

		final String action = intent.getAction();

		// Draws the level carried in the sync intent and stops. None of the handling below runs
		// for this action.
		if ("com.brivirel.pimpyourscreen.widget.toogle.BRIGHTNESS_SYNC".equals(action))
		{
			syncBrightness(context, intent, widgetId);
			return;
		}

		// Restores the shared timed-silence state from a STATE_UPDATE broadcast. MINUTES of 0
		// leaves the level and minutes as they were. A HOUR string that matches no interval keeps
		// the old level but still takes the new minutes.
		if ("com.brivirel.pimpyourscreen.bar.widget.toogle.TimedSilenceToggleWidget.STATE_UPDATE".equals(action)
				&& intent.getExtras().getString("HOUR") != null)
		{
			timedStateFresh = true;
			if (intent.getExtras().getInt("MINUTES") != 0)
			{
				final String hour = intent.getExtras().getString("HOUR");
				if (hour.equals(ToggleIntervalAlt.MINUTES_15.toString()))
					timedSilenceLevel = ToggleIntervalAlt.MINUTES_15;
				if (hour.equals(ToggleIntervalAlt.MINUTES_30.toString()))
					timedSilenceLevel = ToggleIntervalAlt.MINUTES_30;
				if (hour.equals(ToggleIntervalAlt.HOUR_1.toString()))
					timedSilenceLevel = ToggleIntervalAlt.HOUR_1;
				if (hour.equals(ToggleIntervalAlt.HOUR_10.toString()))
					timedSilenceLevel = ToggleIntervalAlt.HOUR_10;
				if (hour.equals(ToggleIntervalAlt.HOUR_12.toString()))
					timedSilenceLevel = ToggleIntervalAlt.HOUR_12;
				if (hour.equals(ToggleIntervalAlt.HOUR_2.toString()))
					timedSilenceLevel = ToggleIntervalAlt.HOUR_2;
				if (hour.equals(ToggleIntervalAlt.HOUR_8.toString()))
					timedSilenceLevel = ToggleIntervalAlt.HOUR_8;
				timedSilenceMinutes = intent.getExtras().getInt("MINUTES");
				updateWidget(context, false, false, isGpsEnabled(context), widgetId);
			}
		}

		if ("com.brivirel.pimpyourscreen.bar.widget.toogle.BRIGHTNESS_CLICK".equals(action))
		{
			openBrightnessPanel(context);
		}

		if ("com.brivirel.pimpyourscreen.bar.TOOGLE_WIFI".equals(action) && widgetId == senderWidgetId)
		{
			final long now = System.currentTimeMillis();
			// ignore repeated clicks within a second
			if (now - lastWifiToggleTime > 1000L)
			{
				lastWifiToggleTime = now;
				toggleWifi(context);
			}
		}

		if ("com.brivirel.pimpyourscreen.GPS_ON".equals(action))
		{
			gpsEnabled = true;
			updateWidget(context, false, false, true, widgetId);
		}

		if ("com.brivirel.pimpyourscreen.GPS_OFF".equals(action))
		{
			gpsEnabled = false;
			updateWidget(context, false, false, false, widgetId);
		}

		// Returns without a redraw. The system sends RINGER_MODE_CHANGED when the mode changes,
		// and that action is redrawn through the list below.
		if ("com.brivirel.pimpyourscreen.bar.widget.toogle.SilentToggleWidget.Clicked".equals(action) && widgetId == senderWidgetId)
		{
			toggleRingerMode(context);
			return;
		}

		// Marked stale so the redraw inside cycleTimedSilence broadcasts the new level.
		if ("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.CLICK".equals(action) && widgetId == senderWidgetId)
		{
			timedStateFresh = false;
			cycleTimedSilence(context, widgetId);
		}

		// The alarm broadcast is debounced through preferences rather than a field. The last-run
		// time therefore holds across instances, and only one advance happens per second.
		if ("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_CHANGED".equals(action))
		{
			timedStateFresh = true;
			final SharedPreferences timedPrefs = context.getSharedPreferences("lastTimedUpdateTime", Context.MODE_PRIVATE);
			final long lastUpdate = timedPrefs.getLong("lastTimedUpdateTime", 0L);
			final long now = System.currentTimeMillis();
			if (now - lastUpdate > 1000L)
			{
				final SharedPreferences.Editor editor = timedPrefs.edit();
				editor.putLong("lastTimedUpdateTime", now);
				editor.commit();
				advanceTimedSilence(context);
			}
		}

		// Leaving silent mode by any means ends timed silence and cancels its pending alarm.
		if ("android.media.RINGER_MODE_CHANGED".equals(action))
		{
			timedStateFresh = true;
			if (!isRingerSilent(context))
				cancelTimedSilence(context);
		}

		if ("com.brivirel.pimpyourscreen.bar.TOOGLE_BLUETOOTH".equals(action) && widgetId == senderWidgetId)
		{
			toggleBluetooth(context);
		}

		if (action.equals("com.brivirel.pimpyourscreen.bar.widget.toogle.SilentToggleVibrate.Clicked") && widgetId == senderWidgetId)
		{
			toggleVibrate(context);
		}

		if ("com.brivirel.pimpyourscreen.bar.TOGGLE_AIR_MODE".equals(action) && widgetId == senderWidgetId)
		{
			toggleAirplaneMode(context);
		}

		if ("com.brivirel.pimpyourscreen.bar.TOGGLE_ROTATE".equals(action) && widgetId == senderWidgetId)
		{
			final long now = System.currentTimeMillis();
			// ignore repeated clicks within a second
			if (now - lastRotateToggleTime > 1000L)
			{
				lastRotateToggleTime = now;
				toggleAutoRotate(context, widgetId);
			}
		}

		// GPS taps carry sender id -5 from createGpsPendingIntent, so they always pass this check.
		// That path skips the redraw. Every other action is redrawn here, before the configuration
		// change and the action list below are handled.
		final int extraSenderWidgetId = intent.getIntExtra("extra_sender_widget_id", -1);
		if ("com.brivirel.pimpyourscreen.GPS_PROVIDER_PREPARE".equals(action)
				&& (senderWidgetId == -5 || extraSenderWidgetId == senderWidgetId))
			requestGpsUpdates();
		else
			updateWidget(context, false, false, gpsEnabled, widgetId);

		// The redraw above still used the selection loaded at the start. The
		// CONFIGURATION_TOGGLE_CHANGE entry in the list below redraws with the new selection after
		// it is saved.
		if (action.equals("com.brivirel.pimpyourscreen.CONFIGURATION_TOGGLE_CHANGE") && widgetId == senderWidgetId)
		{
			gpsOn = intent.getExtras().getBoolean("mGpsOn");
			this.brightnessOn = intent.getExtras().getBoolean("mBrightOn");
			callOn = intent.getExtras().getBoolean("mCallOn");
			airplaneOn = intent.getExtras().getBoolean("mAirplaneOn");
			bluetoothOn = intent.getExtras().getBoolean("mBluetoothOn");
			flashOn = intent.getExtras().getBoolean("mFlashOn");
			rotateOn = intent.getExtras().getBoolean("mRotateOn");
			soundOn = intent.getExtras().getBoolean("mSoundOn");
			timedOn = intent.getExtras().getBoolean("mTimedOn");
			vibrateOn = intent.getExtras().getBoolean("mVibrateOn");
			wifiOn = intent.getExtras().getBoolean("mWiFiOn");
			saveToggleStates(context, widgetId);
		}

		// Set for every action. Only the flash branches below clear it again for the same pass.
		flashStateKnown = true;

		// Actions that end in a full redraw at the bottom of this block, after the flash,
		// timed-silence and icon-refresh flags are set for that action.
		if (action.equals("android.appwidget.action.APPWIDGET_ENABLED")
				|| "android.appwidget.action.APPWIDGET_UPDATE".equals(action)
				|| "android.appwidget.action.APPWIDGET_DELETED".equals(action)
				|| "android.bluetooth.adapter.action.STATE_CHANGED".equals(action)
				|| "android.net.conn.CONNECTIVITY_CHANGE".equals(action)
				|| "android.media.VIBRATE_SETTING_CHANGED".equals(action)
				|| "android.media.RINGER_MODE_CHANGED".equals(action)
				|| "com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_CHANGED".equals(action)
				|| action.equals("android.intent.action.AIRPLANE_MODE")
				|| "com.brivirel.pimpyourscreen.ROTATION_CHANGED".equals(action)
				|| "com.brivirel.pimpyourscreen.widget.toogle.SilentToggleWidget.Clicked".equals(action)
				|| "android.net.wifi.WIFI_STATE_CHANGED".equals(action)
				|| action.equals("com.brivirel.pimpyourscreen.CONFIGURATION_TOGGLE_CHANGE")
				|| "com.brivirel.pimpyourscreen.FLASH_CHANGED_OFF".equals(action)
				|| "com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_UPDATE_REQUEST".equals(action)
				|| "com.brivirel.pimpyourscreen.TOGGLE_FLASH_MODE".equals(action))
		{
			// While timed silence runs, a request marks the state stale so the redraw below
			// answers with a STATE_UPDATE broadcast.
			if ("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_UPDATE_REQUEST".equals(action)
					&& timedSilenceLevel != ToggleIntervalAlt.OFF)
			{
				timedStateFresh = false;
			}

			// Counts the remaining widgets whose WidgetConfig type id is 21. When none are left,
			// the flash is switched off three ways: through FlashLightActivity, through the stored
			// "toggle flash" flag, and through a FLASH_CHANGED_OFF broadcast, which is itself in
			// the list above.
			if ("android.appwidget.action.APPWIDGET_DELETED".equals(action))
			{
				// switch the flash off when no flash widget is left
				int flashWidgets = 0;
				for (int appWidgetId : appWidgetIds)
				{
					if (new WidgetConfig(context, appWidgetId).getToggle() == 21)
						flashWidgets++;
				}
				if (flashWidgets == 0)
				{
					final Intent flashIntent = new Intent(context, FlashLightActivity.class);
					flashIntent.putExtra("state", false);
					flashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					context.startActivity(flashIntent);

					final SharedPreferences.Editor edit = context.getSharedPreferences("toggle flash", Context.MODE_PRIVATE).edit();
					edit.putBoolean("toggle flash", false);
					edit.commit();

					final Intent flashOffIntent = new Intent();
					flashOffIntent.setAction("com.brivirel.pimpyourscreen.FLASH_CHANGED_OFF");
					context.sendBroadcast(flashOffIntent);
				}
			}

			if ("android.media.RINGER_MODE_CHANGED".equals(action))
			{
				timedStateFresh = true;
			}

			intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
			flashForceToggle = false;

			if (action.equals("android.appwidget.action.APPWIDGET_ENABLED")
					|| "android.appwidget.action.APPWIDGET_UPDATE".equals(action)
					|| action.equals("com.brivirel.pimpyourscreen.CONFIGURATION_TOGGLE_CHANGE"))
			{
				iconsNeedRefresh = true;
			}

			// Asks for the timed state to be broadcast. It also marks the state stale, so the
			// redraw below re-sends the current level and minutes.
			if ("android.appwidget.action.APPWIDGET_UPDATE".equals(action))
			{
				final Intent updateRequestIntent = new Intent("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_UPDATE_REQUEST");
				appContext.sendBroadcast(updateRequestIntent);
				timedStateFresh = false;
			}

			if ("com.brivirel.pimpyourscreen.TOGGLE_FLASH_MODE".equals(action))
			{
				iconsNeedRefresh = true;
				flashForceToggle = true;
				flashStateKnown = false;
				toggleFlashMode(context);
			}

			if ("com.brivirel.pimpyourscreen.FLASH_CHANGED_OFF".equals(action)
					|| "android.appwidget.action.APPWIDGET_DISABLED".equals(action))
			{
				flashForceToggle = true;
				flashStateKnown = false;
				turnOffFlash(context);
				iconsNeedRefresh = true;
			}

			if (action.equals("android.appwidget.action.APPWIDGET_ENABLED"))
			{
				FlurryTracker.logEvent("WIDGET_TOGGLEBAR_6_CUSTOM");
			}

			if (!action.equals("android.appwidget.action.APPWIDGET_ENABLED")
					&& "android.appwidget.action.APPWIDGET_UPDATE".equals(action))
			{
			}

			updateWidget(context, false, false, gpsEnabled, widgetId);
		}
		saveTimedState(context);
	}

	/**
	 * Load toggle states of the widget, falling back to defaults when fewer than 6 are chosen
	 *
	 * @param context  {@link android.content.Context}
	 * @param widgetId widget id
	 */
	private void loadToggleStates(final Context context, int widgetId)
	{
		// Keys are the toggle name plus the widget id, for example "mGpsOn42". A missing key keeps
		// the field's current value.
		final SharedPreferences prefs = context.getSharedPreferences("widget-config-", Context.MODE_PRIVATE);
		gpsOn = prefs.getBoolean("mGpsOn" + widgetId, gpsOn);
		this.brightnessOn = prefs.getBoolean("mBrightOn" + widgetId, this.brightnessOn);
		airplaneOn = prefs.getBoolean("mAirplaneOn" + widgetId, airplaneOn);
		bluetoothOn = prefs.getBoolean("mBluetoothOn" + widgetId, bluetoothOn);
		callOn = prefs.getBoolean("mCallOn" + widgetId, callOn);
		flashOn = prefs.getBoolean("mFlashOn" + widgetId, flashOn);
		rotateOn = prefs.getBoolean("mRotateOn" + widgetId, rotateOn);
		soundOn = prefs.getBoolean("mSoundOn" + widgetId, soundOn);
		timedOn = prefs.getBoolean("mTimedOn" + widgetId, timedOn);
		vibrateOn = prefs.getBoolean("mVibrateOn" + widgetId, vibrateOn);
		wifiOn = prefs.getBoolean("mWiFiOn" + widgetId, wifiOn);

		int count = 0;
		if (gpsOn) count++;
		if (this.brightnessOn) count++;
		if (airplaneOn) count++;
		if (bluetoothOn) count++;
		if (callOn) count++;
		if (flashOn) count++;
		if (rotateOn) count++;
		if (soundOn) count++;
		if (timedOn) count++;
		if (vibrateOn) count++;
		if (wifiOn) count++;

		// With fewer than six toggles chosen, the whole selection is replaced by defaults. The
		// defaults are not saved, so they are worked out again on each load.
		if (count < 6)
			applyDefaultStates(context);
	}

	/**
	 * Always selects exactly six toggles: brightness, sound and WiFi, plus one of airplane/GPS,
	 * one of rotate/bluetooth and one of timed/vibrate. rotateFlag is cleared first, so bluetooth
	 * is always the one chosen over rotate.
	 */
	private void applyDefaultStates(final Context context)
	{
		// Without GPS hardware, airplane takes the GPS place.
		if (!DeviceChecks.hasGps(context)) silentFlag = true;

		boolean hasMeVibrator;

		Vibrator vibro = (Vibrator) context.getSystemService("vibrator");
		if (DeviceChecks.getSdkInt() >= 11)
			hasMeVibrator = vibro.hasVibrator();
		else
			hasMeVibrator = true;

		// From API 16 the vibrator check is overridden, so this call never clears vibrateFlag and
		// timed silence keeps its place.
		if (DeviceChecks.getSdkInt() >= 16)
			hasMeVibrator = false;

		rotateFlag = false;

		if (hasMeVibrator) vibrateFlag = false;

		if (silentFlag)
		{
			airplaneOn = true;
			gpsOn = false;
		}
		else
		{
			airplaneOn = false;
			gpsOn = true;
		}

		if (rotateFlag)
		{
			rotateOn = true;
			bluetoothOn = false;
		}
		else
		{
			rotateOn = false;
			bluetoothOn = true;
		}

		if (vibrateFlag)
		{
			timedOn = true;
			vibrateOn = false;
		}
		else
		{
			timedOn = false;
			vibrateOn = true;
		}
		this.brightnessOn = true;
		callOn = false;
		flashOn = false;
		soundOn = true;
		wifiOn = true;
	}

	/**
	 * Save current ToggleStates
	 *
	 * @param context  {@link android.content.Context}
	 * @param widgetId widget id
	 */
	private void saveToggleStates(final Context context, int widgetId)
	{
		final SharedPreferences.Editor editor = context.getSharedPreferences("widget-config-", Context.MODE_PRIVATE).edit();
		editor.putBoolean("mGpsOn" + widgetId, gpsOn);
		editor.putBoolean("mBrightOn" + widgetId, this.brightnessOn);
		editor.putBoolean("mAirplaneOn" + widgetId, airplaneOn);
		editor.putBoolean("mBluetoothOn" + widgetId, bluetoothOn);
		editor.putBoolean("mCallOn" + widgetId, callOn);
		editor.putBoolean("mFlashOn" + widgetId, flashOn);
		editor.putBoolean("mRotateOn" + widgetId, rotateOn);
		editor.putBoolean("mSoundOn" + widgetId, soundOn);
		editor.putBoolean("mTimedOn" + widgetId, timedOn);
		editor.putBoolean("mVibrateOn" + widgetId, vibrateOn);
		editor.putBoolean("mWiFiOn" + widgetId, wifiOn);
		// commit writes synchronously, so a load on the next broadcast sees the new selection.
		editor.commit();
	}

	/**
	 * init location listener, then toggle GPS or open location settings
	 */
	private void requestGpsUpdates()
	{
		final LocationManager lm = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
		// Each broadcast gets a new instance, so the listener registered by the previous tap is removed.
		if (gpsListener != null)
		{
			lm.removeUpdates(gpsListener);
		}
		gpsListener = this;
		gpsListening = isGpsEnabled(appContext);
		// Updates are at most every 600000 ms (10 minutes) or 10000 m. The registration is there
		// for the provider enabled and disabled callbacks.
		lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 600000L, 10000.0F, this);
		// API 8 and lower use the settings widget broadcast; later versions open the location
		// settings screen as a new task.
		if (isLegacyAndroid()) {
			openLocationSettings(appContext);
		} else {
			Intent gpsOptionsIntent = new Intent();
			gpsOptionsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			gpsOptionsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			appContext.startActivity(gpsOptionsIntent);
		}
	}

	/**
	 * Switch brightness to the next level and broadcast the change
	 *
	 * @param context {@link Context}
	 */
	private void openBrightnessPanel(final Context context)
	{
		// Advances brightness one level from the current setting, applies it, and broadcasts the
		// level so brightness widgets can redraw through BRIGHTNESS_SYNC.
		final BrightnessLevel brightnessLevel = BrightnessLevel.nextLevel(brightnessLevelFor(context, false));

		BrightnessActivity.applyBrightness(context, brightnessLevel);

		context.sendBroadcast(BrightnessToggleWidget.buildSyncIntent(brightnessLevel));
	}

	/**
	 * update brightness icon from a sync broadcast
	 *
	 * @param context {@link Context}
	 * @param intent  invoked intent
	 */
	private void syncBrightness(final Context context, final Intent intent, int widgetId)
	{
		final ContentResolver contentResolver = context.getContentResolver();
		// The "level" extra wins. Without it the system brightness is used, and 128 when that
		// setting is missing.
		int brightnessLevelInt = intent.getIntExtra("level", Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128));
		com.brivirel.pimpyourscreen.resources.AppLog.logDebug(logTag, "sync brigtness: brightnessLevelInt = " + brightnessLevelInt);
		updateWidgetWithBrightness(context, true, false, isGpsEnabled(appContext), BrightnessLevel.fromBrightness(brightnessLevelInt), widgetId);
	}

	/**
	 * Standard widget update method.
	 * Using with GPS flag changed such as GPS_ON or GPS_OFF
	 *
	 * @param context  {@link android.content.Context}
	 * @param isWifi   {@code true} to show the next brightness level
	 * @param isRotate unused
	 * @param isGps    GPS {@code true}/{@code false} state
	 * @param widgetId Widget ID
	 */
	public void updateWidget(final Context context, boolean isWifi, boolean isRotate, boolean isGps, int widgetId)
	{
		updateWidgetWithBrightness(context, isWifi, isRotate, isGps, null, widgetId);
	}

	/**
	 * Another widget update method.
	 * Additional parameter {@code brightnessLevel} need only in synchronisation case.
	 * Using with brightness sync only
	 *
	 * @param context         {@link android.content.Context}
	 * @param isWifi          {@code true} to show the next brightness level when {@code brightnessLevel} is null
	 * @param isRotate        unused
	 * @param isGps           GPS {@code true}/{@code false} state
	 * @param brightnessLevel brightness changed to level state
	 * @param widgetId        Widget ID
	 */
	public void updateWidgetWithBrightness(final Context context, boolean isWifi, boolean isRotate, boolean isGps, BrightnessLevel brightnessLevel, int widgetId)
	{

		widgetSlots[0][0] = R.id.imageView1;
		widgetSlots[1][0] = R.id.imageView2;
		widgetSlots[2][0] = R.id.imageView3;
		widgetSlots[3][0] = R.id.imageView4;
		widgetSlots[4][0] = R.id.imageView5;
		widgetSlots[5][0] = R.id.imageView6;

		// create list which icons should be shown in the widget
		int activeToggles = 0;
		// Slots are filled in this fixed order regardless of preference order. For example, WiFi,
		// GPS and flash chosen puts WiFi in slot 0, GPS in slot 1 and flash in slot 2.
		if (wifiOn)
		{
			widgetSlots[activeToggles][1] = 0;
			activeToggles++;
		}

		if (this.brightnessOn)
		{
			widgetSlots[activeToggles][1] = 1;
			activeToggles++;
		}

		if (gpsOn)
		{
			widgetSlots[activeToggles][1] = 2;
			activeToggles++;
		}

		if (soundOn)
		{
			widgetSlots[activeToggles][1] = 3;
			activeToggles++;
		}

		if (vibrateOn)
		{
			widgetSlots[activeToggles][1] = 4;
			activeToggles++;
		}

		if (airplaneOn)
		{
			widgetSlots[activeToggles][1] = 5;
			activeToggles++;
		}

		if (bluetoothOn)
		{
			widgetSlots[activeToggles][1] = 6;
			activeToggles++;
		}

		if (rotateOn)
		{
			widgetSlots[activeToggles][1] = 7;
			activeToggles++;
		}

		if (timedOn)
		{
			widgetSlots[activeToggles][1] = 8;
			activeToggles++;
		}

		if (flashOn)
		{
			// The flash update service is started whenever a flash toggle is placed and the
			// service is not already running.
			if (!ServiceUtils.isServiceRunning(context, FlashUpdateService.class))
				context.startService(new Intent(context.getApplicationContext(), FlashUpdateService.class));
			widgetSlots[activeToggles][1] = 9;
			activeToggles++;
		}

		if (callOn)
		{
			widgetSlots[activeToggles][1] = 10;
			activeToggles++;
		}

		//fill image resources with valid values
		//background
		backgroundRes = R.drawable.toggle_bar_back_6;

		//wifi
		wifiIcons[0] = R.drawable.toggle_bar_wifi_1;
		wifiIcons[1] = R.drawable.toggle_bar_wifi_2;
		//gps

		if(isLegacyAndroid()){
			gpsIcons[0] = R.drawable.toggle_bar_gps_2;
			gpsIcons[1] = R.drawable.toggle_bar_gps_1;
		}else {
			gpsIcons[0] = R.drawable.toggle_bar_gps_2_2;
			gpsIcons[1] = R.drawable.toggle_bar_gps_2_1;
		}

		//airplane
		airplaneIcons[0] = R.drawable.toggle_bar_airplane_2;
		airplaneIcons[1] = R.drawable.toggle_bar_airplane_1;
		//rotate
		rotateIcons[0] = R.drawable.toggle_bar_rotate_2;
		rotateIcons[1] = R.drawable.toggle_bar_rotate_1;
		//brightness
		brightnessIcons[0] = R.drawable.toggle_bar_brightness_1;
		brightnessIcons[1] = R.drawable.toggle_bar_brightness_2;
		brightnessIcons[2] = R.drawable.toggle_bar_brightness_3;
		brightnessIcons[3] = R.drawable.toggle_bar_brightness_4;
		brightnessIcons[4] = R.drawable.toggle_bar_brightness_5;
		brightnessIcons[5] = R.drawable.toggle_bar_brightness_6;
		//silent
		silentIcons[0] = R.drawable.toggle_bar_silent_1;
		silentIcons[1] = R.drawable.toggle_bar_silent_2;
		//bluetooth
		bluetoothIcons[0] = R.drawable.toggle_bar_bluetooth_1;
		bluetoothIcons[1] = R.drawable.toggle_bar_bluetooth_2;
		//vibrate
		vibrateIcons[0] = R.drawable.toggle_bar_vibrate_1;
		vibrateIcons[1] = R.drawable.toggle_bar_vibrate_2;

		//getting layout to user
		RemoteViews remoteViews = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.toggle_bar);

		// flash
		if (findFlashSlot() != 0)
		{
			remoteViews.setOnClickPendingIntent(findFlashSlot(), createBroadcast(context, widgetId, "com.brivirel.pimpyourscreen.TOGGLE_FLASH_MODE"));

			if (iconsNeedRefresh)
			{
				updateFlashIcon(remoteViews, context, findFlashSlot());
			}
			else if (context.getSharedPreferences("toggle flash", Context.MODE_PRIVATE).getBoolean("toggle flash", false))
			{
				setFlashOnIcon(remoteViews, context, findFlashSlot());
			}
			else
			{
				setFlashOffIcon(remoteViews, findFlashSlot());
			}

		}

		// GPS on/off
		if (findGpsSlot() != 0)
		{
			updateGpsIcon(context, remoteViews, isGpsEnabled(context), findGpsSlot());
		}

		//silent
		if (findSilentSlot() != 0)
		{
			setSilentClick(context, remoteViews, findSilentSlot(), widgetId);
		}

		//airplane
		if (findAirplaneSlot() != 0)
		{
			setAirplaneClick(context, remoteViews, findAirplaneSlot(), widgetId);
		}

		//rotate
		if (findRotateSlot() != 0)
		{
			setRotateClick(context, remoteViews, findRotateSlot(), widgetId);
		}

		//timed
		if (findTimedSlot() != 0)
		{
			setTimedClick(context, remoteViews, timedSilenceLevel, timedSilenceMinutes, findTimedSlot(), widgetId);
		}

		//bluetooth
		if (findBluetoothSlot() != 0)
		{
			remoteViews.setOnClickPendingIntent(findBluetoothSlot(), createBroadcast(context, widgetId, "com.brivirel.pimpyourscreen.bar.TOOGLE_BLUETOOTH"));
		}

		//vibrate
		if (findVibrateSlot() != 0)
		{
			remoteViews.setOnClickPendingIntent(findVibrateSlot(), createBroadcast(context, widgetId, "com.brivirel.pimpyourscreen.bar.widget.toogle.SilentToggleVibrate.Clicked"));
			updateVibrateIcon(remoteViews, context, findVibrateSlot());
		}


		//WiFi first set unselect icon

		if (findWifiSlot() != 0)
		{
			// This icon is drawn again by updateWifiIcon below, and that later call decides the
			// final image. In the changing state (2) only updateWifiIcon sets one.
			if (getWifiState(context) == 0)
			{
				wifiIconIndex = 0;
				remoteViews.setImageViewResource(findWifiSlot(), wifiIcons[wifiIconIndex]);
			}
			else
			{
				if (getWifiState(context) == 1)
				{
					wifiIconIndex = 1;
					remoteViews.setImageViewResource(findWifiSlot(), wifiIcons[wifiIconIndex]);
				}
			}
		}

		// Runs after updateGpsIcon, so the image left in the slot follows the isGps argument, not
		// the provider state read there.
		if (findGpsSlot() != 0)
		{
			if (isGps)
			{
				gpsIconIndex = 0;
				remoteViews.setImageViewResource(findGpsSlot(), gpsIcons[gpsIconIndex]);
			}
			else
			{
				gpsIconIndex = 1;
				remoteViews.setImageViewResource(findGpsSlot(), gpsIcons[gpsIconIndex]);
			}
		}

		if (findBrightnessSlot() != 0)
		{
			updateBrightnessIcon(context, remoteViews, isWifi, brightnessLevel, findBrightnessSlot());
		}

		// Runs after setSilentClick and replaces the icon it set.
		if (findSilentSlot() != 0)
		{
			if (getRingerState(context) == 1)
			{
				silentIconIndex = 1;
				remoteViews.setImageViewResource(findSilentSlot(), silentIcons[silentIconIndex]);
			}
			else
			{
				silentIconIndex = 0;
				remoteViews.setImageViewResource(findSilentSlot(), silentIcons[silentIconIndex]);
			}
		}

		if (findBluetoothSlot() != 0)
		{
			if (getBluetoothState(context) == bluetoothOnState)
			{
				bluetoothIconIndex = 1;
				remoteViews.setImageViewResource(findBluetoothSlot(), bluetoothIcons[bluetoothIconIndex]);
			}
			else
			{
				bluetoothIconIndex = 0;
				remoteViews.setImageViewResource(findBluetoothSlot(), bluetoothIcons[bluetoothIconIndex]);
			}
		}

		// Runs after updateVibrateIcon and replaces the icon it set.
		if (findVibrateSlot() != 0)
		{
			if (getVibrateState(context) == vibrateOnState)
			{
				vibrateIconIndex = 1;
				remoteViews.setImageViewResource(findVibrateSlot(), vibrateIcons[vibrateIconIndex]);
			}
			else
			{
				vibrateIconIndex = 0;
				remoteViews.setImageViewResource(findVibrateSlot(), vibrateIcons[vibrateIconIndex]);
			}
		}

		//setup onClickListeners
		if (findWifiSlot() != 0)
		{
			remoteViews.setOnClickPendingIntent(findWifiSlot(), createBroadcast(context, widgetId, "com.brivirel.pimpyourscreen.bar.TOOGLE_WIFI"));
			updateWifiIcon(remoteViews, context, findWifiSlot());
		}

		if (findBrightnessSlot() != 0)
		{
			remoteViews.setOnClickPendingIntent(findBrightnessSlot(), createBroadcast(context, widgetId, "com.brivirel.pimpyourscreen.bar.widget.toogle.BRIGHTNESS_CLICK"));
		}

		//send update
		AppWidgetManager appWidgetManager1 = AppWidgetManager.getInstance(context);
		// The RemoteViews is built fresh on every pass, so every placed slot's image and click
		// must be set before this push.
		appWidgetManager1.updateAppWidget(widgetId, remoteViews);
	}

	/**
	 * Brightness icon update
	 */
	private void updateBrightnessIcon(final Context context, final RemoteViews remoteViews, boolean isWifi, BrightnessLevel initBrightnessLevel, int brighnessSlot)
	{
		// A level given by a sync broadcast is used as is. Otherwise the current level is used, or
		// the next one when isWifi is true.
		BrightnessLevel brightnessLevel = initBrightnessLevel != null ? initBrightnessLevel : brightnessLevelFor(context, isWifi);

		com.brivirel.pimpyourscreen.resources.AppLog.logDebug(logTag, "updBrightness: brightnessLevel = " + brightnessLevel.getValue());

		switch (brightnessLevel)
		{
			case LEVEL_0:
				brightnessIconIndex = 0;
				remoteViews.setImageViewResource(brighnessSlot, brightnessIcons[brightnessIconIndex]);
				break;
			case LEVEL_20:
				brightnessIconIndex = 1;
				remoteViews.setImageViewResource(brighnessSlot, brightnessIcons[brightnessIconIndex]);
				break;
			case LEVEL_40:
				brightnessIconIndex = 2;
				remoteViews.setImageViewResource(brighnessSlot, brightnessIcons[brightnessIconIndex]);
				break;
			case LEVEL_60:
				brightnessIconIndex = 3;
				remoteViews.setImageViewResource(brighnessSlot, brightnessIcons[brightnessIconIndex]);
				break;
			case LEVEL_80:
				brightnessIconIndex = 4;
				remoteViews.setImageViewResource(brighnessSlot, brightnessIcons[brightnessIconIndex]);
				break;
			case LEVEL_100:
				brightnessIconIndex = 5;
				remoteViews.setImageViewResource(brighnessSlot, brightnessIcons[brightnessIconIndex]);
				break;
		}
	}

	/**
	 * WiFi icon update
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 * @param context     {@link android.content.Context}
	 */
	private void updateWifiIcon(final RemoteViews remoteViews, final Context context, int wifiSlot)
	{
		// Transitional WiFi states flip the icon relative to the last settled one rather than
		// reading a target state.
		switch (getWifiState(context))
		{
			case 0:
				setWifiOffIcon(remoteViews, wifiSlot);
				break;
			case 1:
				setWifiOnIcon(remoteViews, context, wifiSlot);
				break;
			case 2:
				toggleWifiIcon(remoteViews, wifiSlot);
				break;
		}
	}

	/**
	 * Set wifi off icon
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 */
	private void setWifiOffIcon(final RemoteViews remoteViews, int wifiSlot)
	{
		remoteViews.setImageViewResource(wifiSlot, R.drawable.toggle_bar_wifi_1);
		wifiIconState = 0;
	}

	/**
	 * Set wifi on icon
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 * @param context     {@link android.content.Context}
	 */
	private void setWifiOnIcon(final RemoteViews remoteViews, final Context context, int wifiSlot)
	{
		remoteViews.setImageViewResource(wifiSlot, R.drawable.toggle_bar_wifi_2);

		wifiIconState = 1;
	}

	/**
	 * Flip wifi icon while wifi state is changing
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 */
	private void toggleWifiIcon(final RemoteViews remoteViews, int widgetId)
	{
		// The second argument is the view id of the WiFi slot.
		if (wifiIconState == 0)
			remoteViews.setImageViewResource(widgetId, R.drawable.toggle_bar_wifi_2);
		else
			remoteViews.setImageViewResource(widgetId, R.drawable.toggle_bar_wifi_1);
	}

	/**
	 * Operations on WIFI
	 *
	 * @param context {@link android.content.Context}
	 */
	private void toggleWifi(Context context)
	{
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		int wifiState = getWifiState(context);

		// check to see if wifi is enabled and toggle it
		if (wifiState == 1)
			wifiManager.setWifiEnabled(false);
		else if (wifiState == 0)
			wifiManager.setWifiEnabled(true);
	}

	/**
	 * Helper method to get the current wifi state.
	 *
	 * @param context The current app context
	 * @return A value of 0 for "off", 1 for "on" and 2 for any other state.
	 */
	private int getWifiState(Context context)
	{
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// Disabling, enabling and unknown all map to 2.
		int state = wifiManager.getWifiState();
		switch (state)
		{
			case WifiManager.WIFI_STATE_DISABLED:
				return 0;

			case WifiManager.WIFI_STATE_ENABLED:
				return 1;
		}
		return 2;
	}

	/**
	 * check GPS enabled or not
	 *
	 * @param context {@link Context}
	 * @return {@code true}/{@code false} state of GPS settings
	 */
	public boolean isGpsEnabled(final Context context)
	{
		boolean isEnable;

		// Any exception while reading the provider is reported as GPS disabled.
		try
		{
			final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			isEnable = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
		}
		catch (Exception e)
		{
			isEnable = false;
		}

		return isEnable;
	}

	/**
	 * Current brightness level, or the next one when {@code toggleBrightness} is set
	 */
	private BrightnessLevel brightnessLevelFor(final Context context, boolean toggleBrightness)
	{
		final ContentResolver contentResolver = context.getContentResolver();

		if (!toggleBrightness)
			return BrightnessLevel.fromBrightness(Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128));
		else
		{
			int brightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128);
			BrightnessLevel level = BrightnessLevel.fromBrightness(brightness);
			level = BrightnessLevel.nextLevel(level);
			return level;
		}
	}

	/**
	 * check rington state
	 *
	 * @param context {@link Context}
	 * @return 1 if SILENT, else 0
	 */
	@SuppressWarnings("static-access")
	private int getRingerState(Context context)
	{
		AudioManager am = (AudioManager) context.getSystemService(context.AUDIO_SERVICE);

		switch (am.getRingerMode())
		{
			case AudioManager.RINGER_MODE_SILENT:
				return 1;
			default:
				return 0;
		}
	}

	/**
	 * check bluetooth state
	 *
	 * @param context {@link Context}
	 * @return bluetoothOnState if on or turning on, bluetoothOffState if off, turning off or missing, else bluetoothUnknownState
	 */
	private int getBluetoothState(Context context)
	{
		int result;
		// No adapter on the device reads as off.
		BluetoothAdapter bluetoothManager = BluetoothAdapter.getDefaultAdapter();
		if (bluetoothManager != null)
		{
			int state = bluetoothManager.getState();
			// STATE_OFF and STATE_TURNING_OFF read as off; STATE_ON and STATE_TURNING_ON read as
			// on. The icon shows on from the moment bluetooth starts turning on.
			if (state == BluetoothAdapter.STATE_OFF || state == 0 || state == BluetoothAdapter.STATE_TURNING_OFF)
				result = bluetoothOffState;
			else if (state == BluetoothAdapter.STATE_ON || state == 1 || state == BluetoothAdapter.STATE_TURNING_ON)
				result = bluetoothOnState;
			else
				result = bluetoothUnknownState;
		}
		else
		{
			result = bluetoothOffState;
		}

		return (result);
	}

	/**
	 * check vibrate state
	 *
	 * @param context {@link Context}
	 * @return ON ,if ANY VIBRATE_SETTING is AudioManager.VIBRATE_SETTING_ON , else OFF
	 */
	private int getVibrateState(Context context)
	{
		int result;
		AudioManager audioSettings = (AudioManager) context.getSystemService(context.AUDIO_SERVICE);
		// check to see the current vibrate settings
		int vibrateRingerSetting = audioSettings.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
		int vibrateNotificationSetting = audioSettings.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION);

		// Vibrate reads as on when either the ringer or the notification setting is on.
		if ((vibrateRingerSetting != AudioManager.VIBRATE_SETTING_ON) && (vibrateNotificationSetting != AudioManager.VIBRATE_SETTING_ON))
		{
			result = vibrateOffState;
		}
		else
		{
			result = vibrateOnState;

		}
		return result;
	}

	/**
	 * Update GPS icon appearance
	 *
	 * @param context {@link Context}
	 * @param gpsSlot view id of the GPS toggle
	 */
	public void updateGpsIcon(final Context context, final RemoteViews remoteViews, boolean isGps, int gpsSlot)
	{
		if (isLegacyAndroid()) {
			if (isGps)
				remoteViews.setImageViewResource(gpsSlot, R.drawable.toggle_bar_gps_1);
			else
				remoteViews.setImageViewResource(gpsSlot, R.drawable.toggle_bar_gps_2);
		}else{
			if (isGps)
				remoteViews.setImageViewResource(gpsSlot, R.drawable.toggle_bar_gps_2_2);
			else
				remoteViews.setImageViewResource(gpsSlot, R.drawable.toggle_bar_gps_2_1);
		}

		// The GPS click goes through the GPS_PROVIDER_PREPARE broadcast, not straight to settings.
		remoteViews.setOnClickPendingIntent(gpsSlot, createGpsPendingIntent(context));
	}

	//----------------------------------------------------------------------------------------------
	// LocationListener
	//----------------------------------------------------------------------------------------------

	@Override
	public void onLocationChanged(Location location)
	{
	}

	@Override
	public void onProviderDisabled(String provider)
	{
		//GPS off
		if (LocationManager.GPS_PROVIDER.equals(provider) && gpsListening)
		{
			AppLog.logInfo(getClass(), "onProviderDisabled");
			// Send notification about GPS off...
			final Intent gpsOffIntent = new Intent("com.brivirel.pimpyourscreen.GPS_OFF");
			appContext.sendBroadcast(gpsOffIntent);
			gpsListening = false;
		}

	}

	@Override
	public void onProviderEnabled(String provider)
	{
		//GPS on
		if (LocationManager.GPS_PROVIDER.equals(provider) && !gpsListening)
		{
			AppLog.logInfo(getClass(), "onProviderEnabled");
			final Intent gpsOnIntent = new Intent("com.brivirel.pimpyourscreen.GPS_ON");
			appContext.sendBroadcast(gpsOnIntent);
			gpsListening = true;
		}
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{
		// do nothing
	}

	/**
	 * create receiver to GPS settings
	 *
	 * @param context {@link Context}
	 * @return Pending object
	 */
	private PendingIntent createGpsPendingIntent(final Context context)
	{
		final Intent intent = new Intent();
		intent.setAction("com.brivirel.pimpyourscreen.GPS_PROVIDER_PREPARE");
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -5);
		// Request code 0 with no target component. The -5 sender id lets the GPS_PROVIDER_PREPARE
		// check in onWidgetReceive pass for every widget.
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Check for API level 8 or lower
	 *
	 * @return true if API level is legacy, false otherwise
	 */
	public static boolean isLegacyAndroid()
	{
		// Build.VERSION.SDK is a string and is parsed on each call.
		return Integer.parseInt(Build.VERSION.SDK) <= 8;

	}

	/**
	 * Toggle GPS through the settings app widget provider
	 *
	 * @param context {@link Context}
	 */
	private void openLocationSettings(Context context)
	{
		com.brivirel.pimpyourscreen.resources.AppLog.logDebug(logTag, "toggleGPS");
		Intent gpsIntent = new Intent();
		gpsIntent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
		gpsIntent.addCategory("android.intent.category.ALTERNATIVE");
		gpsIntent.setData(Uri.parse("custom:3"));

		try
		{
			// A cancelled PendingIntent is only logged, and the GPS state stays as it was.
			PendingIntent.getBroadcast(context, 0, gpsIntent, 0).send();
		}
		catch (PendingIntent.CanceledException e)
		{
			e.printStackTrace();
		}

	}

	//----------------------------------------------------------------------------------------------
	// SILENT
	//----------------------------------------------------------------------------------------------

	/**
	 * Call Set Silent click
	 *
	 * @param context     {@link android.content.Context}
	 * @param remoteViews {@link android.widget.RemoteViews}
	 */
	public void setSilentClick(final Context context, RemoteViews remoteViews, int slot, int widgetId)
	{
		updateSilentIcon(remoteViews, context, slot);
		remoteViews.setOnClickPendingIntent(slot, createBroadcast(context, widgetId, "com.brivirel.pimpyourscreen.bar.widget.toogle.SilentToggleWidget.Clicked"));
	}

	/**
	 * Update Silent icon
	 *
	 * @param remoteViews     {@link android.widget.RemoteViews}
	 * @param context         {@link android.content.Context}
	 * @param silentButtonRes view id of the silent toggle
	 */
	private void updateSilentIcon(final RemoteViews remoteViews, final Context context, int silentButtonRes)
	{
		switch (getRingerState(context))
		{
			case 0:
				setSilentOnIcon(remoteViews, silentButtonRes);
				break;
			case 1:
				setSilentOffIcon(remoteViews, context, silentButtonRes);
				break;
		}
	}

	/**
	 * Set silent on icon
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 */
	private void setSilentOnIcon(final RemoteViews remoteViews, int silentResId)
	{
		remoteViews.setImageViewResource(silentResId, R.drawable.toggle_bar_silent_2);
	}

	/**
	 * Set silent off icon
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 * @param context     {@link android.content.Context}
	 */
	private void setSilentOffIcon(final RemoteViews remoteViews, final Context context, int silentResId)
	{
		remoteViews.setImageViewResource(silentResId, R.drawable.toggle_bar_silent_1);
	}

	/**
	 * Toggle ringer mode when SILENT clicked
	 *
	 * @param context {@link android.content.Context}
	 */
	@SuppressWarnings("static-access")
	private void toggleRingerMode(Context context)
	{
		AudioManager am = (AudioManager) context.getSystemService(context.AUDIO_SERVICE);
		switch (am.getRingerMode())
		{
			// Only silent goes back to normal. Vibrate and normal both go to silent.
			case AudioManager.RINGER_MODE_SILENT:
				// if phone is silent, make it go to normal mode
				am.setRingerMode(am.RINGER_MODE_NORMAL);
				break;
			default:
				// for all other audio modes make it silent
				am.setRingerMode(am.RINGER_MODE_SILENT);
		}
	}

	//----------------------------------------------------------------------------------------------
	// BLUETOOTH
	//----------------------------------------------------------------------------------------------


	/**
	 * Toggle bluetooth
	 *
	 * @param context {@link Context}
	 */
	private void toggleBluetooth(Context context)
	{
		BluetoothAdapter bluetoothManager = BluetoothAdapter.getDefaultAdapter();
		// no bluetooth on this device
		if (bluetoothManager == null)
			return;
		if (!bluetoothManager.isEnabled())
			bluetoothManager.enable();
		else
			bluetoothManager.disable();
	}

	//----------------------------------------------------------------------------------------------
    // VIBRATE
    //----------------------------------------------------------------------------------------------

	/**
	 * Toggle vibrate
	 *
	 * @param context {@link android.content.Context}
	 */
	private void toggleVibrate(Context context)
	{
		AudioManager audioSettings = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// check to see the current vibrate settings
		int vibrateRingerSetting = audioSettings.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
		int vibrateNotificationSetting = audioSettings.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION);
		// Vibrate is turned on only when both the ringer and the notification settings are off.
		// Both are always set together, so afterwards the two agree.
		if (vibrateRingerSetting != AudioManager.VIBRATE_SETTING_ON && vibrateNotificationSetting != AudioManager.VIBRATE_SETTING_ON)
		{
			audioSettings.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_ON);
			audioSettings.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, AudioManager.VIBRATE_SETTING_ON);
			AppLog.logInfo(getClass(), "toogle vibrate" + audioSettings + " off->on");
		}
		else
		{
			audioSettings.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF);
			audioSettings.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, AudioManager.VIBRATE_SETTING_OFF);
			AppLog.logInfo(getClass(), "toogle vibrate" + audioSettings + " on->off");
		}
	}

	/**
	 * Update Vibrate icon
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 * @param context     {@link android.content.Context}
	 */
	private void updateVibrateIcon(final RemoteViews remoteViews, final Context context, int vibrateCurrentRes)
	{
		switch (getVibrateState(context))
		{
			case 0:
				setVibrateOffIcon(remoteViews, vibrateCurrentRes);
				break;
			case 1:
				setVibrateOnIcon(remoteViews, vibrateCurrentRes);
				break;
		}
	}

	/**
	 * Set vibrate off icon
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 */
	private void setVibrateOffIcon(final RemoteViews remoteViews, int vibrateCurrentRes)
	{
		remoteViews.setImageViewResource(vibrateCurrentRes, R.drawable.toggle_bar_vibrate_1);
	}

	/**
	 * Set vibrate on icon
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 */
	private void setVibrateOnIcon(final RemoteViews remoteViews, int vibrateCurrentRes)
	{
		remoteViews.setImageViewResource(vibrateCurrentRes, R.drawable.toggle_bar_vibrate_2);
	}

	//----------------------------------------------------------------------------------------------
    // AIRPLANE
    //----------------------------------------------------------------------------------------------

	/**
	 * Toggle airplane mode. If sdk version >= 17 (4.2+) => open the airplane-mode settings else Settings.System
	 *
	 * @param context {@link android.content.Context}
	 */
	@SuppressLint("NewApi")
	private void toggleAirplaneMode(final Context context)
	{
		final ContentResolver contentResolver = context.getContentResolver();
		final boolean state;

		// From API 17 the airplane setting lives in Settings.Global; before that, in
		// Settings.System.
		if (DeviceChecks.getSdkInt() < 17)
		{
			state = Settings.System.getInt(contentResolver, Settings.System.AIRPLANE_MODE_ON, 0) == 1;
			Settings.System.putInt(contentResolver, Settings.System.AIRPLANE_MODE_ON, state ? 0 : 1);
		}
		else
		{
			// Ordinary apps may not write this setting, so open the system airplane-mode screen instead.
			final Intent settingsIntent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
			settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(settingsIntent);
			return;
		}

		// The "state" extra carries the new mode, the opposite of the value read above.
		final Intent airplaneModeIntent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		airplaneModeIntent.putExtra("state", !state);
		context.sendBroadcast(airplaneModeIntent);
	}

	/**
	 * Get airplane mode state
	 *
	 * @param context      {@link android.content.Context}
	 * @return airplaneState airplane mode on/off as 1/0
	 */
	private int getAirplaneState(Context context)
	{
		int airplaneState = android.provider.Settings.System.getInt(context.getContentResolver(),
				Settings.System.AIRPLANE_MODE_ON, 0);
		if (airplaneState != 1)
		{
			return 0;
		}
		else
		{
			return 1;
		}
	}

	/**
	 * set Airplane click listener
	 *
	 * @param context     {@link android.content.Context}
	 * @param remoteViews {@link android.widget.RemoteViews}
	 */
	public void setAirplaneClick(Context context, RemoteViews remoteViews, int airplaneViewID, int widgetId)
	{
		updateAirplaneIcon(remoteViews, context, airplaneViewID);
		remoteViews.setOnClickPendingIntent(airplaneViewID, createBroadcast(context, widgetId, "com.brivirel.pimpyourscreen.bar.TOGGLE_AIR_MODE"));
	}

	/**
	 * Update airplane mode
	 *
	 * @param remoteViews  {@link android.widget.RemoteViews}
	 * @param context      {@link Context}
	 * @param airplaneSlot view id of the airplane toggle
	 */
	private void updateAirplaneIcon(final RemoteViews remoteViews, final Context context, int airplaneSlot)
	{
		switch (getAirplaneState(context))
		{
			case 0:
				setAirplaneOffIcon(remoteViews, airplaneSlot);
				break;
			case 1:
				setAirplaneOnIcon(remoteViews, context, airplaneSlot);
				break;
		}
	}

	/**
	 * Set airplane mode off icon
	 *
	 * @param remoteViews               {@link android.widget.RemoteViews}
	 * @param toogleImageViewIdentifier view id of the airplane toggle
	 */
	private void setAirplaneOffIcon(RemoteViews remoteViews, int toogleImageViewIdentifier)
	{
		remoteViews.setImageViewResource(toogleImageViewIdentifier, R.drawable.toggle_bar_airplane_1);
	}

	/**
	 * set airplane mode on icon.
	 *
	 * @param remoteViews  {@link android.widget.RemoteViews}
	 * @param context      {@link android.content.Context}
	 * @param airplaneSlot Slot where put airplane ON icon
	 */
	private void setAirplaneOnIcon(RemoteViews remoteViews, Context context, int airplaneSlot)
	{
		remoteViews.setImageViewResource(airplaneSlot, R.drawable.toggle_bar_airplane_2);
	}

	//----------------------------------------------------------------------------------------------
	// ROTATE
	//----------------------------------------------------------------------------------------------

	/**
	 * Settings click listener for ROTATE button
	 *
	 * @param context     {@link android.content.Context}
	 * @param remoteViews {@link android.widget.RemoteViews}
	 */
	public void setRotateClick(final Context context, final RemoteViews remoteViews, final int rotateViewIdentifier, int widgetId)
	{
		remoteViews.setOnClickPendingIntent(rotateViewIdentifier, createBroadcast(context, widgetId, "com.brivirel.pimpyourscreen.bar.TOGGLE_ROTATE"));
		updateRotateIcon(remoteViews, context, rotateViewIdentifier);
	}

	/**
	 * Update orientation  state
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 * @param context     {@link android.content.Context}
	 */
	private void updateRotateIcon(final RemoteViews remoteViews, final Context context, int rotateViewIdentifier)
	{
		switch (getAutoRotateState(context))
		{
			case 0:
				setRotateOffIcon(remoteViews, rotateViewIdentifier);
				break;
			case 1:
				setRotateOnIcon(remoteViews, context, rotateViewIdentifier);
				break;
		}
	}

	/**
	 * Gets the state of rotation.
	 *
	 * @param context The current app context
	 * @return A value of 0 for "off" and 1 for "on".
	 */
	private int getAutoRotateState(final Context context)
	{
		int rotateState = android.provider.Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);

		if (rotateState != 1) return 0;
		else return 1;
	}

	/**
	 * Set rotate button off icon
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 */
	private void setRotateOffIcon(final RemoteViews remoteViews, int rotateResId)
	{
		remoteViews.setImageViewResource(rotateResId, R.drawable.toggle_bar_rotate_1);
	}

	/**
	 * Set rotate button on icon
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 * @param context     {@link android.content.Context}
	 */
	private void setRotateOnIcon(final RemoteViews remoteViews, final Context context, int rotateResId)
	{
		remoteViews.setImageViewResource(rotateResId, R.drawable.toggle_bar_rotate_2);
	}

	/**
	 * Toggle rotate icon and appearance
	 *
	 * @param context {@link android.content.Context}
	 */
	private void toggleAutoRotate(final Context context, int widgetId)
	{
		final ContentResolver contentResolver = context.getContentResolver();
		// Rotate is on
		if (Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
			Settings.System.putInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0);
		else
			// Rotate is off
			Settings.System.putInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 1);
		// Redraws right away instead of waiting for a rotation broadcast.
		updateWidget(context, false, false, isGpsEnabled(appContext), widgetId);
	}

	//----------------------------------------------------------------------------------------------
	// TIMED SILENCE
	//----------------------------------------------------------------------------------------------

	/**
	 * Set ringer on SILENT mode
	 *
	 * @param context {@link android.content.Context}
	 */
	private void setRingerSilent(final Context context)
	{
		final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
	}

	/**
	 * Check if ringer state is SILENT or not
	 *
	 * @param context {@link android.content.Context}
	 * @return {@code true}/ {@code false}  ringer current state
	 */
	private boolean isRingerSilent(final Context context)
	{
		final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		return audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT;
	}

	/**
	 * Set ringer state NORMAL mode
	 *
	 * @param context {@link android.content.Context}
	 */
	private void setRingerNormal(final Context context)
	{
		final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
	}

	/**
	 * Create timed silence intent
	 *
	 * @param context {@link android.content.Context}
	 * @return pendingIntent receiver for Timed silence actions
	 */
	public static PendingIntent createTimedStateIntent(final Context context)
	{
		final Intent intent = new Intent("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_CHANGED");
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -5);
		// Static and with a fixed request code 1, so the same PendingIntent can be rebuilt later
		// to cancel the pending alarm. The -5 sender id marks it as not coming from a widget
		// click.
		return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_ONE_SHOT);
	}

	/**
	 * Create timed silence click intent
	 *
	 * @param context {@link android.content.Context}
	 * @return pendingIntent receiver for Timed silence actions
	 */
	private PendingIntent createTimedClickIntent(final Context context, int widgetId)
	{
		final Intent intent = new Intent(context, ToggleBar.class);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		intent.setAction("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.CLICK");
		// Addressed to ToggleBar, which carries the widget id as its sender extra.
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
	}

	/**
	 * Cancel timed silence
	 *
	 * @param context {@link android.content.Context}
	 */
	private void cancelTimedSilence(final Context context)
	{
		// Clearing the level and cancelling the alarm together keeps OFF meaning that no alarm is
		// pending.
		timedSilenceLevel = ToggleIntervalAlt.OFF;
		final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(createTimedStateIntent(context));
	}

	/**
	 * Cycling timed silence interval on click action
	 *
	 * @param context {@link android.content.Context}
	 */
	private void cycleTimedSilence(final Context context, int widgetId)
	{
		// The old level decides whether there is an alarm to cancel; the new level decides whether
		// to schedule one.
		final ToggleIntervalAlt oldLevel = timedSilenceLevel;
		timedSilenceLevel = ToggleIntervalAlt.next();
		// Each cycle starts the new interval at 0 elapsed minutes.
		timedSilenceMinutes = 0;

		if (timedSilenceLevel == ToggleIntervalAlt.OFF)
		{
			setRingerNormal(context);
		}
		else
		{
			setRingerSilent(context);
		}

		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		if (oldLevel != ToggleIntervalAlt.OFF)
		{
			alarmManager.cancel(createTimedStateIntent(context));
		}

		if (timedSilenceLevel != ToggleIntervalAlt.OFF)
		{
			timedSilenceMinutes = timedSilenceLevel.nextValue(timedSilenceMinutes);
			int time = timedSilenceMinutes - timedSilenceLevel.nextValue(timedSilenceMinutes);
			// Minutes become milliseconds in long arithmetic, so long delays do not overflow int.
			// For example, 15 minutes becomes 900000 ms.
			alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + time * 60L * 1000L, createTimedStateIntent(context));
		}
		updateWidget(context, false, false, isGpsEnabled(appContext), widgetId);
	}

	/**
	 * Advance timed silence
	 *
	 * @param context {@link android.content.Context}
	 */
	private void advanceTimedSilence(final Context context)
	{
		if (timedSilenceLevel != ToggleIntervalAlt.OFF)
		{
			// Reaching the last step of the interval ends timed silence and restores the normal
			// ringer below.
			if (timedSilenceMinutes == timedSilenceLevel.getSteps()[timedSilenceLevel.getSteps().length - 1])
			{
				timedSilenceLevel = ToggleIntervalAlt.OFF;
				timedSilenceMinutes = 0;
			}
			else
			{
				final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
				timedSilenceMinutes = timedSilenceLevel.nextValue(timedSilenceMinutes);
				final int time = timedSilenceMinutes - timedSilenceLevel.nextValue(timedSilenceMinutes);
				// When the new step is the last one, the whole minute count is used as the delay.
				int delay = timedSilenceMinutes == timedSilenceLevel.getSteps()[timedSilenceLevel.getSteps().length - 1] ? timedSilenceMinutes : time;
				alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delay * 60L * 1000L, createTimedStateIntent(context));
			}
		}

		// Covers both timed silence ending above and an alarm arriving when it was already off.
		if (timedSilenceLevel == ToggleIntervalAlt.OFF)
		{
			setRingerNormal(context);
		}
	}

	/**
	 * Applying timedSilence click listener
	 *
	 * @param context           {@link android.content.Context}
	 * @param remoteViews       {@link android.widget.RemoteViews}
	 * @param timedSilenceLevel level of timed silence
	 * @param timedSilenceMins  timed silence minutes
	 */
	public void setTimedClick(final Context context, RemoteViews remoteViews, ToggleIntervalAlt timedSilenceLevel, int timedSilenceMins, int viewId, int widgetId)
	{
		remoteViews.setOnClickPendingIntent(viewId, createTimedClickIntent(context, widgetId));
		updateTimedIcon(remoteViews, context, timedSilenceLevel, timedSilenceMins, viewId);
	}

	/**
	 * Update icon when state changed of TIMED SILENCE
	 *
	 * @param remoteViews       {@link android.widget.RemoteViews}
	 * @param context           {@link android.content.Context}
	 * @param timedSilenceLevel level of timed silence from ToogleIntervalAlt {@link ToggleIntervalAlt}
	 * @param timedSilenceMins  timed silence interval
	 */
	private void updateTimedIcon(final RemoteViews remoteViews, final Context context, ToggleIntervalAlt timedSilenceLevel, int timedSilenceMins, int viewId)
	{
		// A stale state is re-broadcast as STATE_UPDATE, carrying the level name in "HOUR" and the
		// elapsed step in "MINUTES". It goes to the single timed-silence toggle, which takes the
		// state; onWidgetReceive matches the "bar" STATE_UPDATE that the toggle sends.
		if (!timedStateFresh)
		{
			final Intent timedIntent = new Intent("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_UPDATE");
			timedIntent.putExtra("HOUR", String.valueOf(timedSilenceLevel.toString()));
			timedIntent.putExtra("MINUTES", timedSilenceMins);
			appContext.sendBroadcast(timedIntent);

		}

		// Each interval has five icon steps, each a fifth of the interval. For example, HOUR_2 is
		// 120 minutes, in steps of 24, 48, 72, 96 and 120. A minute count that matches no case
		// sets no image, so the slot keeps the image it had before.
		switch (timedSilenceLevel)
		{
			case MINUTES_15:
				switch (timedSilenceMins)
				{
					case 3:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_15m_1);
						break;
					case 6:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_15m_2);
						break;
					case 9:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_15m_3);
						break;
					case 12:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_15m_4);
						break;
					case 15:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_15m_5);
						break;
				}
				break;
			case MINUTES_30:
				switch (timedSilenceMins)
				{
					case 6:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_30m_1);
						break;
					case 12:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_30m_2);
						break;
					case 18:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_30m_3);
						break;
					case 24:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_30m_4);
						break;
					case 30:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_30m_5);
						break;
				}
				break;
			case HOUR_1:
				switch (timedSilenceMins)
				{
					case 12:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_1h_1);
						break;
					case 24:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_1h_2);
						break;
					case 36:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_1h_3);
						break;
					case 48:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_1h_4);
						break;
					case 60:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_1h_5);
						break;
				}
				break;
			case HOUR_2:
				switch (timedSilenceMins)
				{
					case 24:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_2h_1);
						break;
					case 48:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_2h_2);
						break;
					case 72:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_2h_3);
						break;
					case 96:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_2h_4);
						break;
					case 120:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_2h_5);
						break;
				}
				break;
			case HOUR_8:
				switch (timedSilenceMins)
				{
					case 96:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_8h_1);
						break;
					case 192:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_8h_2);
						break;
					case 288:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_8h_3);
						break;
					case 384:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_8h_4);
						break;
					case 480:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_8h_5);
						break;
				}
				break;
			case HOUR_10:
				switch (timedSilenceMins)
				{
					case 120:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_10h_1);
						break;
					case 240:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_10h_2);
						break;
					case 360:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_10h_3);
						break;
					case 480:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_10h_4);
						break;
					case 600:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_10h_5);
						break;
				}
				break;
			case HOUR_12:
				switch (timedSilenceMins)
				{
					case 144:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_12h_1);
						break;
					case 288:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_12h_2);
						break;
					case 432:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_12h_3);
						break;
					case 576:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_12h_4);
						break;
					case 720:
						remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_12h_5);
						break;
				}
				break;
			case OFF:
			default:
				remoteViews.setImageViewResource(viewId, R.drawable.toggle_bar_timed_silence_1);
				break;
		}
	}

	/**
	 * finding in current slots array GPS toggle position
	 *
	 * @return layout identifier contains {@code GPS_TOGGLE} value.
	 */
	private int findGpsSlot()
	{
		int slot = 0;
		// Linear scan of the six slots, first match wins; 0 when the toggle is not placed.
		for (int i = 0; i < 6; i++)
		{
			if (widgetSlots[i][1] == 2)
			{
				slot = widgetSlots[i][0];
				break;
			}
		}
		return slot;
	}

	/**
	 * finding in current slots array WiFi toggle position
	 *
	 * @return layout identifier contains {@code WIFI_TOGGLE} value.
	 */
	private int findWifiSlot()
	{
		int slot = 0;
		for (int i = 0; i < 6; i++)
		{
			if (widgetSlots[i][1] == 0)
			{
				slot = widgetSlots[i][0];
				break;
			}
		}
		return slot;
	}

	/**
	 * finding in current slots array BLUETOOTH toggle position
	 *
	 * @return layout identifier contains {@code BLUETOOTH_TOGGLE} value.
	 */
	private int findBluetoothSlot()
	{

		int slot = 0;
		for (int i = 0; i < 6; i++)
		{
			if (widgetSlots[i][1] == 6)
			{
				slot = widgetSlots[i][0];
				break;
			}
		}
		return slot;
	}

	/**
	 * finding in current slots array AIRPLANE toggle position
	 *
	 * @return layout identifier contains {@code AIRPLANE_TOGGLE} value.
	 */
	private int findAirplaneSlot()
	{

		int slot = 0;
		for (int i = 0; i < 6; i++)
		{
			if (widgetSlots[i][1] == 5)
			{
				slot = widgetSlots[i][0];
				break;
			}
		}

		return slot;
	}

	/**
	 * finding in current slots array FLASH toggle position
	 *
	 * @return layout identifier contains {@code FLASH_TOGGLE} value.
	 */
	private int findFlashSlot()
	{

		int slot = 0;
		for (int i = 0; i < 6; i++)
		{
			if (widgetSlots[i][1] == 9)
			{
				slot = widgetSlots[i][0];
				break;
			}
		}
		return slot;

	}

	/**
	 * finding in current slots array SYNC_BRIGHTNESS position
	 *
	 * @return layout identifier contains {@code SYNC_BRIGHTNESS} value.
	 */
	private int findBrightnessSlot()
	{
		int slot = 0;
		for (int i = 0; i < 6; i++)
		{
			if (widgetSlots[i][1] == 1)
			{
				slot = widgetSlots[i][0];
				break;
			}
		}
		return slot;
	}

	/**
	 * finding in current slots array ROTATE toggle position
	 *
	 * @return layout identifier contains {@code ROTATE_TOGGLE} value.
	 */
	private int findRotateSlot()
	{
		int slot = 0;
		for (int i = 0; i < 6; i++)
		{
			if (widgetSlots[i][1] == 7)
			{
				slot = widgetSlots[i][0];
				break;
			}
		}
		return slot;
	}

	/**
	 * finding in current slots array SILENT_TOGGLE position
	 *
	 * @return layout identifier contains {@code SILENT_TOGGLE} value.
	 */
	private int findSilentSlot()
	{
		int slot = 0;
		for (int i = 0; i < 6; i++)
		{
			if (widgetSlots[i][1] == 3)
			{
				slot = widgetSlots[i][0];
				break;
			}
		}
		return slot;
	}

	/**
	 * finding in current slots array VIBRATE_TOGGLE position
	 *
	 * @return layout identifier contains {@code VIBRATE_TOGGLE} value.
	 */
	private int findVibrateSlot()
	{
		int slot = 0;
		for (int i = 0; i < 6; i++)
		{
			if (widgetSlots[i][1] == 4)
			{
				slot = widgetSlots[i][0];
				break;
			}
		}
		return slot;
	}

	/**
	 * finding in current slots array TIMED_TOGGLE toggle position
	 *
	 * @return layout identifier contains {@code TIMED_SILENCE}
	 */
	private int findTimedSlot()
	{
		int slot = 0;
		for (int i = 0; i < 6; i++)
		{
			if (widgetSlots[i][1] == 8)
			{
				slot = widgetSlots[i][0];
				break;
			}
		}
		return slot;
	}

	/**
	 * On/off flash
	 *
	 * @param context {@link android.content.Context}
	 */

	private void toggleFlashMode(final Context context)
	{

		final SharedPreferences prefs = context.getSharedPreferences("toggle flash", Context.MODE_PRIVATE);

		// With no stored value the flash is taken as off.
		boolean flashState = prefs.getBoolean("toggle flash", false);

		lastFlashToggleTime = prefs.getLong("toggle flash time", 0L);

		// Taps within a second of the last stored toggle time are ignored. The time is kept in
		// preferences, so the debounce holds across instances.
		if (System.currentTimeMillis() - lastFlashToggleTime > 1000L)
		{
			final SharedPreferences.Editor edit = prefs.edit();
			edit.putBoolean("toggle flash", !flashState);
			edit.putLong("toggle flash time", System.currentTimeMillis());
			edit.commit();

			final Intent flashIntent = new Intent(context, FlashLightActivity.class);
			flashIntent.putExtra("state", !flashState);
			flashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			context.startActivity(flashIntent);
		}
	}

	public void turnOffFlash(final Context context)
	{
		final SharedPreferences prefs = context.getSharedPreferences("toggle flash", Context.MODE_PRIVATE);
		// The previous state and time are read before being overwritten. The activity is started
		// only if the flash was on and the last toggle is more than a second old. The flag is
		// stored as off in every case.
		final boolean flashState = prefs.getBoolean("toggle flash", false);
		lastFlashToggleTime = prefs.getLong("toggle flash time", 0L);

		final SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean("toggle flash", false);
		edit.putLong("toggle flash time", System.currentTimeMillis());
		edit.commit();

		if (flashState && System.currentTimeMillis() - lastFlashToggleTime > 1000L)
		{
			final Intent flashIntent = new Intent(context, FlashLightActivity.class);
			flashIntent.putExtra("state", !flashState);
			flashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			context.startActivity(flashIntent);
			final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.toggle_bar);
			setFlashOffIcon(remoteViews, findFlashSlot());
		}
	}

	/**
	 * Set flash off icon
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 */
	private void setFlashOffIcon(final RemoteViews remoteViews, int flashCurrentRes)
	{
		remoteViews.setImageViewResource(flashCurrentRes, R.drawable.toggle_bar_flashlight_1);
	}

	/**
	 * Set flash on icon
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 */
	private void setFlashOnIcon(final RemoteViews remoteViews, final Context context, int flashCurrentRes)
	{
		remoteViews.setImageViewResource(flashCurrentRes, R.drawable.toggle_bar_flashlight_2);
	}

	/**
	 * Update flash toggle
	 *
	 * @param remoteViews {@link android.widget.RemoteViews}
	 * @param context     {@link android.content.Context}
	 */
	private void updateFlashIcon(final RemoteViews remoteViews, final Context context, int flashCurrentRes)
	{
		final SharedPreferences prefs = context.getSharedPreferences("toggle flash", Context.MODE_PRIVATE);

		boolean flashState = prefs.getBoolean("toggle flash", false);

		lastFlashToggleTime = prefs.getLong("toggle flash time", 0L);

		// The stored flag is inverted once for each of three conditions. With S stored: a
		// TOGGLE_FLASH_MODE pass (forced, state not known) draws S. An ordinary refresh (not
		// forced, known) draws S when the last toggle is more than a second old, and !S within
		// that second.
		if (System.currentTimeMillis() - lastFlashToggleTime <= 1000L && !flashForceToggle)
		{
			flashState = !flashState;
		}

		if (!flashForceToggle) flashState = !flashState;

		if (flashStateKnown) flashState = !flashState;

		if (flashState)
			setFlashOnIcon(remoteViews, context, flashCurrentRes);
		else
			setFlashOffIcon(remoteViews, flashCurrentRes);
	}
}
