/*
 * Runs a six-slot home-screen toggle bar that switches Wi-Fi, GPS or airplane mode, brightness,
 * ringer silence, Bluetooth and timed silence or vibration. onReceive picks the slot layout for
 * the device, matches the broadcast action, changes the system setting, and then redraws.
 * buildViews draws the current system state into one RemoteViews and pushes it to every instance
 * of this provider, and updateWidgets also broadcasts ACTION_UPDATE_WIDGETS so other widgets
 * resync. Android creates a new receiver instance for each broadcast, so anything that must last
 * between broadcasts is kept in static fields. Timed silence advances through AlarmManager alarms
 * that come back as STATE_CHANGED broadcasts.
 */
package com.brivirel.pimpyourscreen.widget.togglebar;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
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
import com.brivirel.pimpyourscreen.widget.toogle.BrightnessActivity;
import com.brivirel.pimpyourscreen.widget.toogle.BrightnessLevel;
import com.brivirel.pimpyourscreen.widget.toogle.BrightnessToggleWidget;
import com.brivirel.pimpyourscreen.widget.toogle.service.ToogleService;

/**
 * Implements LocationListener so that requestGpsUpdates can register the provider itself and turn
 * GPS provider changes into GPS_ON and GPS_OFF broadcasts.
 */
public class ToggleBar2 extends AppWidgetProvider implements LocationListener {


    /**
     * Used as the tag for debug logging through the resources AppLog.
     */
    private static final String TAG = ToggleBar2.class.getSimpleName();

    /**
     * Kept static so the one-second rotate debounce in onReceive still works across the separate
     * receiver instances that handle each click.
     */
    private static long lastRotateClickTime;

    /**
     * Holds the GPS state as last reported to the listener callbacks. Those callbacks use it to
     * broadcast only on a change. The local gpsEnabled in onReceive shadows it.
     */
    private static boolean gpsEnabled;
    /**
     * Index of the last definite Wi-Fi icon, 0 for off and 1 for on, written by setWifiOffIcon and
     * setWifiOnIcon. toggleWifiIcon reads it while Wi-Fi is turning on or off.
     */
    private int lastWifiIndex;
    /**
     * Updated on every onReceive because requestGpsUpdates and the LocationListener callbacks have
     * no Context parameter of their own.
     */
    private static Context appContext;
    /**
     * The listener registered last. It is removed before a new registration so the location
     * manager holds only one registration from this class.
     */
    private static LocationListener gpsListener;

    /**
     * buildViews refills the icon arrays on each call. In the two-entry arrays, index 0 and index
     * 1 are the two states of the slot.
     */
    private int[] wifiIcons = new int[2];
    private int[] airplaneIcons = new int[2];
    private int[] rotateIcons = new int[2];
    private int[] gpsIcons = new int[2];
    /**
     * Six entries, one for each BrightnessLevel case that updateBrightnessIcon handles, in order
     * from LEVEL_0 to LEVEL_100.
     */
    private int[] brightnessIcons = new int[6];
    private int[] silentIcons = new int[2];
    private int[] bluetoothIcons = new int[2];
    private int[] vibrateIcons = new int[2];

    /**
     * Codes returned by getBluetoothState. buildViews draws the on icon only for btOnState, so
     * btOtherState looks the same as off.
     */
    private int btOffState = 0;
    private int btOtherState = 2;
    private int btOnState = 1;

    /**
     * Codes returned by getVibrateState, which updateVibrateIcon matches as the literals 0 and 1.
     */
    private int vibrateOn = 1;
    private int vibrateOff = 0;

    /**
     * Current timed-silence interval. OFF means no timed silence is running. It is public static
     * so the value survives between broadcasts and can be set from STATE_UPDATE intents.
     */
    public static ToggleInterval silenceState = ToggleInterval.OFF;
    /**
     * Minutes reached in the current timed-silence interval. updateTimedIcon maps it to one of
     * five progress icons, and onTimedStateChanged compares it with the interval's last step.
     */
    public static int timedMinutes = 0;
    /**
     * When true, imageView2 shows airplane mode and no GPS icon is drawn.
     */
    private boolean noGpsHardware = false;
    /**
     * onReceive sets this to false on every broadcast, so imageView5 acts as the Bluetooth slot
     * and toggleAutoRotate does nothing.
     */
    private boolean useRotateSlot = true;
    /**
     * When true, imageView6 is the timed-silence slot. When false, it is the vibrate slot.
     * onReceive only ever clears it.
     */
    private boolean useTimedSlot = true;

    /**
     * When true, the timed silence state is not broadcast while updating its icon
     */
    private boolean skipStateBroadcast;


    // ---------------------------------------------------------------------
    //      Start
    // ---------------------------------------------------------------------

    @Override
    public void onEnabled(Context context) {
        // When this runs through super.onReceive, the slot flags for the current broadcast have
        // already been computed.
        super.onEnabled(context);
        // Reads the live GPS state and passes a null brightness level so the level is read from
        // system settings.
        updateWidgets(context, false, false, isGpsEnabled(context), null);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        // The widget ids are ignored because buildViews updates every instance of this provider
        // through its ComponentName.
        updateWidgets(context, false, false, isGpsEnabled(context), null);
    }

    /**
     * Every broadcast comes through here. The method first sets the slot layout, then handles the
     * action, then redraws.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Starts each broadcast with STATE_UPDATE_CUSTOM turned off. Only the timed-silence CLICK
        // path turns it back on before it redraws.
        skipStateBroadcast = true;

        // Stored first so that GPS and brightness helpers called later in this broadcast can use
        // it.
        appContext = context;

        // Local snapshot used for redraws in this broadcast. GPS_ON and GPS_OFF overwrite it
        // without reading the provider again.
        boolean gpsEnabled = isGpsEnabled(appContext);

        // Starts ToogleService if it is not running. The service is started with the application
        // context, not the receiver's.
        if (!ServiceUtils.isServiceRunning(context, ToogleService.class)) {
            context.startService(new Intent(context.getApplicationContext(), ToogleService.class));
        }

        AppLog.logDebug(getClass(), "action = " + intent.getAction());

        // Stays 0 when the intent has no extras. The GPS pending intent puts -5 here.
        int appWidgetId = 0;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        }

        // On Honeycomb and later the vibrate slot is kept only if the device has a vibrator. On
        // Jelly Bean and later it is dropped in all cases.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Example: on Ice Cream Sandwich with a vibrator this stays true and the timed slot is
        // cleared. On Jelly Bean it ends false and imageView6 keeps timed silence.
        boolean useVibrateSlot = true;

        if (DeviceChecks.getSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
            useVibrateSlot = v.hasVibrator();
        }
        if (DeviceChecks.getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN) {
            useVibrateSlot = false;
        }
        // The rotate slot is switched off here on every broadcast, whatever its initial value.
        useRotateSlot = false;
        if (useVibrateSlot) {
            // The vibrate slot and the timed-silence slot share imageView6, so using vibrate
            // removes the timed slot.
            useTimedSlot = false;
        }
        // Devices without GPS hardware reuse imageView2 for airplane mode (see
        // updateAirplaneSlot).
        if (!DeviceChecks.hasGps(context)) {
            noGpsHardware = true;
        }
        if (null == BluetoothAdapter.getDefaultAdapter()) {
            // no bluetooth adapter: nothing is changed here
        }

        // Answers the sync broadcast with buildViews only. Calling updateWidgets here would send
        // ACTION_UPDATE_WIDGETS again and never stop. This branch also skips super.onReceive.
        if ("com.brivirel.pimpyourscreen.widget.toogle.ACTION_UPDATE_WIDGETS".equals(intent.getAction())) {
            AppLog.logDebug(getClass(), "ACTION_UPDATE_WIDGETS");
            buildViews(context, false, false, gpsEnabled, null);
        } else {
            // Brightness changed elsewhere; the level extra is used to redraw.
            if ("com.brivirel.pimpyourscreen.widget.toogle.BRIGHTNESS_SYNC".equals(intent.getAction())) {
                skipStateBroadcast = true;
                syncBrightnessFromIntent(context, intent);
            } else {
                // Another widget reports its timed-silence state. HOUR holds a ToggleInterval
                // name, and nothing changes unless MINUTES is nonzero.
                if ("com.brivirel.pimpyourscreen.bar.widget.toogle.TimedSilenceToggleWidget.STATE_UPDATE".equals(intent.getAction())) {
                    if (null != intent.getExtras().getString("HOUR")) {
                        skipStateBroadcast = true;
                        if (0 != intent.getExtras().getInt("MINUTES")) {
                            // Each known interval name is compared with HOUR. If none matches,
                            // silenceState keeps its old value but timedMinutes is still updated
                            // below.
                            if (intent.getExtras().getString("HOUR").equals(ToggleInterval.MINUTES_15.toString())) {
                                silenceState = ToggleInterval.MINUTES_15;
                            }
                            if (intent.getExtras().getString("HOUR").equals(ToggleInterval.MINUTES_30.toString())) {
                                silenceState = ToggleInterval.MINUTES_30;
                            }
                            if (intent.getExtras().getString("HOUR").equals(ToggleInterval.HOUR_1.toString())) {
                                silenceState = ToggleInterval.HOUR_1;
                            }
                            if (intent.getExtras().getString("HOUR").equals(ToggleInterval.HOUR_10.toString())) {
                                silenceState = ToggleInterval.HOUR_10;
                            }
                            if (intent.getExtras().getString("HOUR").equals(ToggleInterval.HOUR_12.toString())) {
                                silenceState = ToggleInterval.HOUR_12;
                            }
                            if (intent.getExtras().getString("HOUR").equals(ToggleInterval.HOUR_2.toString())) {
                                silenceState = ToggleInterval.HOUR_2;
                            }
                            if (intent.getExtras().getString("HOUR").equals(ToggleInterval.HOUR_8.toString())) {
                                silenceState = ToggleInterval.HOUR_8;
                            }

                            // Takes the reported progress as its own so updateTimedIcon draws the
                            // same step.
                            timedMinutes = intent.getExtras().getInt("MINUTES");

                            updateWidgets(context, false, false, isGpsEnabled(context), null);
                        }
                    }
                }

                // Brightness slot click: moves to the next level.
                if ("com.brivirel.pimpyourscreen.bar.widget.toogle.BRIGHTNESS_CLICK".equals(intent.getAction())) {
                    skipStateBroadcast = true;
                    onBrightnessClick(context);
                }

                // Wi-Fi slot click. The icon follows through WIFI_STATE_CHANGED broadcasts, which
                // are in the redraw list below.
                if ("com.brivirel.pimpyourscreen.bar.TOOGLE_WIFI".equals(intent.getAction())) {
                    skipStateBroadcast = true;
                    toggleWifi(context);
                }

                // Sent by onProviderEnabled. The local flag is forced to true because the redraw
                // takes hasGps from it.
                if ("com.brivirel.pimpyourscreen.GPS_ON".equals(intent.getAction())) {
                    skipStateBroadcast = true;
                    gpsEnabled = true;
                    updateWidgets(context, false, false, gpsEnabled, null);
                }

                // Sent by onProviderDisabled; it mirrors the GPS_ON case with false.
                if ("com.brivirel.pimpyourscreen.GPS_OFF".equals(intent.getAction())) {
                    skipStateBroadcast = true;
                    gpsEnabled = false;
                    updateWidgets(context, false, false, gpsEnabled, null);
                }

                // Silent slot click: switches between normal and silent ringer modes.
                if ("com.brivirel.pimpyourscreen.bar.widget.toogle.SilentToggleWidget.Clicked".equals(intent.getAction())) {
                    skipStateBroadcast = true;
                    toggleRingerMode(context);
                }

                // Timed-silence actions are handled only while imageView6 is the timed slot.
                if (useTimedSlot) {
                    // Turning the flag off lets the first redraw after the state advances send
                    // STATE_UPDATE_CUSTOM with the new interval.
                    if ("com.brivirel.pimpyourscreen.widget.toogle.bar.TimedSilenceToggleWidget.CLICK".equals(intent.getAction())) {
                        skipStateBroadcast = false;
                        advanceTimedSilence(context);
                    }

                    // Fired by the alarm from createTimedStateIntent when a step of the interval
                    // has passed.
                    if ("com.brivirel.pimpyourscreen.widget.toogle.bar.TimedSilenceToggleWidget.STATE_CHANGED".equals(intent.getAction())) {
                        onTimedStateChanged(context);
                        skipStateBroadcast = true;
                    }

                    // If the ringer has left silent mode, for example because the user changed it,
                    // the running timed silence and its alarm are cancelled.
                    if ("android.media.RINGER_MODE_CHANGED".equals(intent.getAction())) {
                        skipStateBroadcast = true;
                        if (!isRingerSilent(context)) {
                            cancelTimedSilence(context);
                        }
                    }
                }

                // Bluetooth slot click. The adapter STATE_CHANGED broadcast triggers the redraw.
                if ("com.brivirel.pimpyourscreen.bar.TOOGLE_BLUETOOTH".equals(intent.getAction())) {
                    toggleBluetooth(context);
                }

                if (intent.getAction().equals("com.brivirel.pimpyourscreen.bar.widget.toogle.SilentToggleVibrate.Clicked")) {
                    toggleVibrate(context);
                }

                if ("com.brivirel.pimpyourscreen.bar.TOGGLE_AIR_MODE".equals(intent.getAction())) {
                    toggleAirplaneMode(context);
                }

                // Ignores rotate clicks that arrive within one second of the last accepted one.
                // Example: last accepted at 4000 ms, a click at 4500 is dropped and 4000 is kept,
                // so a click at 5100 (1100 later) goes through.
                if ("com.brivirel.pimpyourscreen.bar.TOGGLE_ROTATE".equals(intent.getAction())) {
                    long clickTime = System.currentTimeMillis();
                    if ((clickTime - lastRotateClickTime) > 1000L) {
                        lastRotateClickTime = clickTime;
                        toggleAutoRotate(context);
                    }
                }

                // Id of the widget that sent the intent, or -1 if absent.
                int senderAppwidgetId = intent.getIntExtra("extra_sender_widget_id", -1);
                AppLog.logDebug(getClass(), "senderAppwidgetId = " + senderAppwidgetId + ", appWidgetId + " + appWidgetId);

                // The GPS click intent carries -5 as its widget id, so it always passes this test.
                // In that case listener registration and the GPS toggle replace the redraw.
                if ("com.brivirel.pimpyourscreen.GPS_PROVIDER_PREPARE".equals(intent.getAction())
                        && (appWidgetId == -5 || senderAppwidgetId == appWidgetId)) {

                    requestGpsUpdates();

                } else {
                    //Update Buttons
                    updateWidgets(context, false, false, gpsEnabled, null);
                }

                //Update Buttons
                if (intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                        || AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())
                        || "android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())
                        || ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())
                        || "android.media.VIBRATE_SETTING_CHANGED".equals(intent.getAction())
                        || "android.media.RINGER_MODE_CHANGED".equals(intent.getAction())
                        || "android.media.RINGER_MODE_CHANGED".equals(intent.getAction())
                        || "com.brivirel.pimpyourscreen.widget.toogle.bar.TimedSilenceToggleWidget.STATE_CHANGED".equals(intent.getAction())
                        || intent.getAction().equals("android.intent.action.AIRPLANE_MODE")
                        || "com.brivirel.pimpyourscreen.ROTATION_CHANGED".equals(intent.getAction())
                        || "com.brivirel.pimpyourscreen.widget.toogle.SilentToggleWidget.Clicked".equals(intent.getAction())
                        || "android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction())
                        || ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {

                    // Reports to analytics that a widget was added when the provider is first
                    // enabled.
                    if (intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_ENABLED)) {
                        FlurryTracker.logWidgetAdded("WIDGET_TOGGLEBAR_6");
                    }
                    if (!intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_ENABLED) && AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {

                    }
                    // Second redraw for system state broadcasts, done without the sync broadcast.
                    buildViews(context, false, false, gpsEnabled, null);

                }

            }
            // Passes standard widget actions on to AppWidgetProvider, which dispatches them to
            // onUpdate and onEnabled.
            super.onReceive(context, intent);
        }
    }

    // ---------------------------------------------------------------------
    //      GPS
    // ---------------------------------------------------------------------

    private void requestGpsUpdates() {
        // Registers for GPS provider callbacks, then changes GPS: directly on legacy Android,
        // through the location settings screen on newer versions.
        LocationManager lm = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        // Removes the earlier registration, which may belong to an older receiver instance, before
        // this one is registered.
        if (gpsListener != null) {
            lm.removeUpdates(gpsListener);
        }
        gpsListener = this;
        // Minimum interval of 600000 ms (10 minutes) and minimum distance of 10000 m. Only the
        // enable and disable callbacks do any work.
        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 600000, 10000, this);

        // On API 8 and lower, GPS can be switched through the settings widget broadcast in
        // toggleGps.
        if (isLegacyAndroid()) {
            toggleGps(appContext);
        } else {

            Intent gpsIntent = new Intent();
            gpsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // A receiver context has no task of its own, so starting an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            gpsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(gpsIntent);
        }
    }

    // ---------------------------------------------------------------------
    //      Brigtness
    // ---------------------------------------------------------------------

    private void onBrightnessClick(Context context) {
        // Reads the current level from system settings and moves one step forward. The new level
        // is applied, and then the sync intent tells the brightness widget.
        BrightnessLevel brightnessLevel = readBrightnessLevel(context, false);
        brightnessLevel = BrightnessLevel.nextLevel(brightnessLevel);
        BrightnessActivity.applyBrightness(context, brightnessLevel);
        context.sendBroadcast(BrightnessToggleWidget.buildSyncIntent(brightnessLevel));
    }

    private void syncBrightnessFromIntent(Context context, Intent intent) {
        // Uses the level extra if present. Otherwise it uses the system brightness, or 128 if that
        // setting is missing.
        int levelInt = intent.getIntExtra("level",
                Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128));

        com.brivirel.pimpyourscreen.resources.AppLog.logDebug(TAG, "sync brigtness: brightnessLevelInt = " + levelInt);

        // Passes the level explicitly, so updateBrightnessIcon skips its own settings read.
        updateWidgets(context, true, false, isGpsEnabled(appContext), BrightnessLevel.fromBrightness(levelInt));
    }

    // ---------------------------------------------------------------------
    //      Update
    // ---------------------------------------------------------------------

    public void updateWidgets(Context context, boolean updateBrightness, boolean forceWakelock, boolean hasGps, BrightnessLevel brightnessLevel) {
        // Redraws this provider, then tells every widget listening for ACTION_UPDATE_WIDGETS to
        // redraw. When this provider gets that broadcast, it only rebuilds.
        buildViews(context, updateBrightness, forceWakelock, hasGps, brightnessLevel);
        sendSyncBroadcast(context);
    }

    /**
     * Builds the whole bar in a fixed order: the slot helpers first, then the direct icon writes
     * below. RemoteViews applies actions in the order they were recorded, so a later write to the
     * same view wins. The views are then pushed to every instance of this provider.
     */
    public void buildViews(final Context context, boolean updateBrightness, boolean forceWakelock, boolean hasGps, final BrightnessLevel brightnessLevel) {

        // Building the Icon ID arrays
        //Wifi
        wifiIcons[0] = R.drawable.toggle_bar_wifi_1;
        wifiIcons[1] = R.drawable.toggle_bar_wifi_2;

        // Old Gps Icon
        if (isLegacyAndroid()) {
            // The legacy GPS icons are stored with index 0 as gps_2, which the hasGps branch below
            // uses.
            gpsIcons[0] = R.drawable.toggle_bar_gps_2;
            gpsIcons[1] = R.drawable.toggle_bar_gps_1;
        }
        // New Gps Icon
        else {
            gpsIcons[0] = R.drawable.toggle_bar_gps_2_2;
            gpsIcons[1] = R.drawable.toggle_bar_gps_2_1;
        }

        // Airplane
        airplaneIcons[0] = R.drawable.toggle_bar_airplane_2;
        airplaneIcons[1] = R.drawable.toggle_bar_airplane_1;

        // Rotate
        rotateIcons[0] = R.drawable.toggle_bar_rotate_2;
        rotateIcons[1] = R.drawable.toggle_bar_rotate_1;

        // Brightness
        brightnessIcons[0] = R.drawable.toggle_bar_brightness_1;
        brightnessIcons[1] = R.drawable.toggle_bar_brightness_2;
        brightnessIcons[2] = R.drawable.toggle_bar_brightness_3;
        brightnessIcons[3] = R.drawable.toggle_bar_brightness_4;
        brightnessIcons[4] = R.drawable.toggle_bar_brightness_5;
        brightnessIcons[5] = R.drawable.toggle_bar_brightness_6;

        // Silent
        silentIcons[0] = R.drawable.toggle_bar_silent_1;
        silentIcons[1] = R.drawable.toggle_bar_silent_2;

        // Bluetooth
        bluetoothIcons[0] = R.drawable.toggle_bar_bluetooth_1;
        bluetoothIcons[1] = R.drawable.toggle_bar_bluetooth_2;

        // Vibrate
        vibrateIcons[0] = R.drawable.toggle_bar_vibrate_1;
        vibrateIcons[1] = R.drawable.toggle_bar_vibrate_2;

        // A fresh RemoteViews is built each time, so every slot the layout needs must be set on
        // every call.
        RemoteViews views = new RemoteViews(
                context.getApplicationContext().getPackageName(),
                R.layout.toggle_bar);

        // Reads GPS again here rather than taking hasGps; the hasGps block below then writes
        // imageView2 again.
        updateGpsIcon(context, views, isGpsEnabled(context));
        updateSilentSlot(context, views);
        updateAirplaneSlot(context, views);
        updateRotateSlot(context, views);
        // Draws from the static timed state and may send STATE_UPDATE_CUSTOM if skipStateBroadcast
        // is false.
        updateTimedSlot(context, views, silenceState, timedMinutes);


        // Set after the timed slot is drawn, so a later redraw in the same broadcast does not send
        // STATE_UPDATE_CUSTOM again.
        skipStateBroadcast = true;

        // Here we setup the a pendingintent with is to be fired when the user
        // clicks the bluetooth icon (imageview).

        // Without the rotate slot, imageView5 toggles bluetooth
        if (!useRotateSlot) {
            // imageView5 is the Bluetooth slot when the rotate slot is not used.
            views.setOnClickPendingIntent(R.id.imageView5, createBroadcast(context, "com.brivirel.pimpyourscreen.bar.TOOGLE_BLUETOOTH"));
        }

        // Without the timed silence slot, imageView6 toggles vibration
        if (!useTimedSlot) {
            // imageView6 is the vibrate slot when the timed-silence slot is not used.
            views.setOnClickPendingIntent(R.id.imageView6, createBroadcast(context, "com.brivirel.pimpyourscreen.bar.widget.toogle.SilentToggleVibrate.Clicked"));
            updateVibrateIcon(views, context);
        }

        // WIFI ICON
        if (getWifiSlotState(context) == 0) {
            //Wifi Disabled
            views.setImageViewResource(R.id.imageView1, wifiIcons[0]);
        } else if (getWifiSlotState(context) == 1) {
            // Wifi Enabled
            views.setImageViewResource(R.id.imageView1, wifiIcons[1]);
        }

        // GPS ICON
        if (hasGps) {
            // Gps Enabled/Disabled
            if (!noGpsHardware) {
                // Skipped on devices without GPS hardware so the airplane icon on imageView2
                // stays.
                views.setImageViewResource(R.id.imageView2, gpsIcons[0]);
            }
        } else {

            // Gps Enabled/Disabled
            if (!noGpsHardware) {
                views.setImageViewResource(R.id.imageView2, gpsIcons[1]);
            }
        }

        // Brightness slot
        updateBrightnessIcon(context, views, updateBrightness, brightnessLevel);

        // SILENT ICON
        if ((getSilentState(context)) == 1) {
            // Silent
            views.setImageViewResource(R.id.imageView4, silentIcons[1]);
        } else {
            // Normal
            views.setImageViewResource(R.id.imageView4, silentIcons[0]);
        }

        // BLUETOOTH ICON
        if (!useRotateSlot) {
            // On, connecting and turning on all show the on icon. Off, turning off, no adapter and
            // other states show the off icon.
            if (getBluetoothState(context) == btOnState) {
                views.setImageViewResource(R.id.imageView5, bluetoothIcons[1]);
            } else {
                views.setImageViewResource(R.id.imageView5, bluetoothIcons[0]);
            }
        }

        // VIBRATE ICON
        if (!useTimedSlot) {
            // Vibrate counts as on when either ringer or notification vibration is set on.
            if (getVibrateState(context) == vibrateOn) {
                views.setImageViewResource(R.id.imageView6, vibrateIcons[1]);
            } else {
                views.setImageViewResource(R.id.imageView6, vibrateIcons[0]);
            }
        }

        // Sets WiFistatus icon
        views.setOnClickPendingIntent(R.id.imageView1, createBroadcast(context, "com.brivirel.pimpyourscreen.bar.TOOGLE_WIFI"));
        // Redraws Wi-Fi including the transitional state 2, which the earlier Wi-Fi block leaves
        // out.
        updateWifiIcon(views, context);

        // Sets brightness icon
        views.setOnClickPendingIntent(R.id.imageView3, createBroadcast(context, "com.brivirel.pimpyourscreen.bar.widget.toogle.BRIGHTNESS_CLICK"));


        // Push the views to the widget
        ComponentName secondWidget = new ComponentName(context,
                ToggleBar2.class);
        // Updating by ComponentName applies the same views to every placed instance of this
        // provider.
        AppWidgetManager.getInstance(context).updateAppWidget(secondWidget,
                views);
    }


    // ---------------------------------------------------------------------
    //      Brigtness
    // ---------------------------------------------------------------------

    private void updateBrightnessIcon(Context context, RemoteViews views, boolean updateBrightness, BrightnessLevel brightnessLevel) {

        // Brightness
        if(brightnessLevel == null) {
            // A null level means the caller did not supply one. updateBrightness true shows the
            // level after the current one instead of the current one.
            brightnessLevel = readBrightnessLevel(context, updateBrightness);
        }


        // brightnessLevel is non-null here when fromBrightness and nextLevel return a value for
        // every input.
        com.brivirel.pimpyourscreen.resources.AppLog.logDebug(TAG, "updBrightness: brightnessLevel = " + brightnessLevel.getValue());

        // Each of the six levels selects the icon with the same position in brightnessIcons. A
        // level with no case leaves imageView3 as it was.
        switch (brightnessLevel) {
            case LEVEL_0:
                views.setImageViewResource(R.id.imageView3, brightnessIcons[0]);
               break;
            case LEVEL_20:
                views.setImageViewResource(R.id.imageView3, brightnessIcons[1]);
                break;
            case LEVEL_40:
                views.setImageViewResource(R.id.imageView3, brightnessIcons[2]);
                break;
            case LEVEL_60:
                views.setImageViewResource(R.id.imageView3, brightnessIcons[3]);
                break;
            case LEVEL_80:
                views.setImageViewResource(R.id.imageView3, brightnessIcons[4]);
                break;
            case LEVEL_100:
                views.setImageViewResource(R.id.imageView3, brightnessIcons[5]);
                break;
        }
    }


    // ---------------------------------------------------------------------
    //      Wi-fi
    // ---------------------------------------------------------------------

    private void updateWifiIcon(RemoteViews views, Context context) {
        // 0 and 1 are definite off and on. 2 means Wi-Fi is turning on or off, or its state is
        // unknown.
        switch (getWifiSlotState(context)) {

            case 0:
                setWifiOffIcon(views);
                break;

            case 1:
                setWifiOnIcon(views, context);
                break;

            // While Wi-Fi is in transition, shows the icon opposite the last definite one.
            // Example: after setWifiOffIcon set lastWifiIndex to 0, the on icon toggle_bar_wifi_2
            // appears.
            case 2:
                toggleWifiIcon(views);
                break;
        }
    }

    private void setWifiOffIcon(RemoteViews views) {
        views.setImageViewResource(R.id.imageView1, R.drawable.toggle_bar_wifi_1);
        // Records that the off icon was shown last.
        lastWifiIndex = 0;
    }

    private void setWifiOnIcon(RemoteViews views, Context context) {
        views.setImageViewResource(R.id.imageView1, R.drawable.toggle_bar_wifi_2);
        // Records that the on icon was shown last.
        lastWifiIndex = 1;
    }

    private void toggleWifiIcon(RemoteViews views) {
        // lastWifiIndex is not changed here, so repeated transitional redraws keep showing the
        // same icon.
        if(lastWifiIndex == 0) {
            views.setImageViewResource(R.id.imageView1, R.drawable.toggle_bar_wifi_2);
        } else {
            views.setImageViewResource(R.id.imageView1, R.drawable.toggle_bar_wifi_1);
        }
    }

    /**
     * Builds an implicit broadcast that carries only an action. PendingIntents match on the
     * action, so each slot gets its own PendingIntent even though all of them use request code 0.
     */
    protected PendingIntent createBroadcast(Context context, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return broadcast;
    }

    /**
     * Acts only on definite states. A click while Wi-Fi is turning on or off (state 2) does
     * nothing.
     */
    private void toggleWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        int slotState = getWifiSlotState(context);

        // WiFi is enabled, disable it.
        if (slotState == 1) {
            wifiManager.setWifiEnabled(false);
        } else if (slotState == 0) {
            wifiManager.setWifiEnabled(true);
        }
    }


    /**
     * Folds the WifiManager states into 0 for disabled, 1 for enabled and 2 for enabling,
     * disabling or unknown.
     */
    private int getWifiSlotState(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        int res;
        int wifiStatus = wifiManager.getWifiState();

        if (wifiStatus == WifiManager.WIFI_STATE_DISABLED) {
            //disabled
            res = 0;

        } else if (wifiStatus == WifiManager.WIFI_STATE_ENABLED) {
            //enabled
            res = 1;

        } else {
            //busy/other disabling or enabling -> use old
            res = 2;
        }

        return res;
    }



    // ---------------------------------------------------------------------
    //      Gps
    // ---------------------------------------------------------------------

    public boolean isGpsEnabled(Context ctx) {
        // Returns false when the provider is off or when any exception is thrown while checking.
        boolean gpsEnabled = false;
        try {
            LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                gpsEnabled = true;
            }
        } catch (Exception e) {
        }

        return gpsEnabled;
    }

    // ---------------------------------------------------------------------
    //      Brightness
    // ---------------------------------------------------------------------

    private BrightnessLevel readBrightnessLevel(Context context, boolean nextLevel) {
        // Reads SCREEN_BRIGHTNESS, 128 if missing, and converts it with fromBrightness. nextLevel
        // true moves it one level forward.
        BrightnessLevel brightnessLevel;

        if(!nextLevel) { // actual
            brightnessLevel = BrightnessLevel.fromBrightness(Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128));
        } else { // next
            brightnessLevel = BrightnessLevel.fromBrightness(Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128));
            brightnessLevel = BrightnessLevel.nextLevel(brightnessLevel);
        }

        return brightnessLevel;
    }

    /**
     * Only RINGER_MODE_SILENT gives 1, so vibrate mode counts as not silent.
     */
    private int getSilentState(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        int mode = audioManager.getRingerMode();

        int res;
        if (mode == AudioManager.RINGER_MODE_SILENT) {
            res = 1;
        } else {
            res = 0;
        }

        return res;
    }

    private int getBluetoothState(Context context) {

        // A device without an adapter is reported as off.
        BluetoothAdapter adp = BluetoothAdapter.getDefaultAdapter();

        int res;
        if (adp != null) {
            int state = adp.getState();
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                case BluetoothAdapter.STATE_DISCONNECTED:
                case BluetoothAdapter.STATE_TURNING_OFF:
                    res = btOffState;
                    break;
                case BluetoothAdapter.STATE_ON:
                case BluetoothAdapter.STATE_CONNECTING:
                case BluetoothAdapter.STATE_TURNING_ON:
                    res = btOnState;
                    break;
                default:
                    // States not listed above map to btOtherState, which buildViews draws with the
                    // off icon.
                    res = btOtherState;
                    break;
            }
        } else {
            res = btOffState;
        }
        return res;
    }

    private int getVibrateState(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Off only when both the ringer and the notification vibrate settings are other than on.
        if ((audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER) != AudioManager.VIBRATE_SETTING_ON) && (audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION) != AudioManager.VIBRATE_SETTING_ON)) {
            return vibrateOff;
        } else {
            return vibrateOn;
        }
    }


    /**
     * Does nothing without GPS hardware; updateAirplaneSlot then owns imageView2. Otherwise it
     * sets the icon and routes clicks to GPS_PROVIDER_PREPARE.
     */
    public void updateGpsIcon(Context context, RemoteViews views, boolean gpsEnabled) {

        // Gps Enabled/Disabled
        if (!noGpsHardware) {
            // Each API range has its own icon set. buildViews writes imageView2 again afterwards
            // from hasGps.
            if (isLegacyAndroid()) {

                if (gpsEnabled) {
                    views.setImageViewResource(R.id.imageView2, R.drawable.toggle_bar_gps_1);
                } else {
                    views.setImageViewResource(R.id.imageView2, R.drawable.toggle_bar_gps_2);
                }
            } else {
                // New Gps Icon : '2_1'=OFF , '2_2'=ON
                if (gpsEnabled) {
                    views.setImageViewResource(R.id.imageView2, R.drawable.toggle_bar_gps_2_2);
                } else {
                    views.setImageViewResource(R.id.imageView2, R.drawable.toggle_bar_gps_2_1);
                }
            }

            views.setOnClickPendingIntent(R.id.imageView2, createGpsPendingIntent(context));
        }

    }

    /**
     * Position updates are not used; only the provider enable and disable callbacks act.
     */
    @Override
    public void onLocationChanged(Location loc) {

    }

    @Override
    public void onProviderDisabled(String provider) {
        // Broadcasts GPS_OFF only when the stored state was enabled, so repeated callbacks send
        // one broadcast per change.
        if (LocationManager.GPS_PROVIDER.equals(provider) && gpsEnabled) {
            AppLog.logInfo(getClass(), "onProviderDisabled");
            appContext.sendBroadcast(new Intent("com.brivirel.pimpyourscreen.GPS_OFF"));
            gpsEnabled = false;
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Broadcasts GPS_ON only when the stored state was disabled; the mirror of
        // onProviderDisabled.
        if (LocationManager.GPS_PROVIDER.equals(provider) && !gpsEnabled) {
            AppLog.logInfo(getClass(), "onProviderEnabled");
            appContext.sendBroadcast(new Intent("com.brivirel.pimpyourscreen.GPS_ON"));
            gpsEnabled = true;
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * The -5 widget id is what onReceive checks to accept GPS_PROVIDER_PREPARE without a matching
     * sender id.
     */
    private PendingIntent createGpsPendingIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.brivirel.pimpyourscreen.GPS_PROVIDER_PREPARE");
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -5);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return broadcast;
    }

    public static boolean isLegacyAndroid() {
        // Parses the string form of the SDK level. API 8 and below counts as legacy.
        boolean isLegacyAndroid = Integer.parseInt(Build.VERSION.SDK) <= 8;
        return isLegacyAndroid;
    }

    /**
     * Sends an explicit broadcast to the system settings widget provider with a fixed category and
     * data URI to switch GPS, used only on legacy Android.
     */
    private void toggleGps(Context context) {
        com.brivirel.pimpyourscreen.resources.AppLog.logDebug(TAG, "toggleGPS");
        // Ask the settings widget provider to toggle GPS
        Intent gpsIntent = new Intent();
        gpsIntent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
        gpsIntent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        gpsIntent.setData(Uri.parse("custom:3"));
        try {
            // A cancelled PendingIntent is only printed to the log; the GPS state then stays the
            // same.
            PendingIntent.getBroadcast(context, 0, gpsIntent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------
    //      Silent
    // ---------------------------------------------------------------------

    public void updateSilentSlot(Context context, RemoteViews views) {
        // Draws the ringer icon and routes imageView4 clicks to toggleRingerMode.
        updateSilentIcon(views, context);
        views.setOnClickPendingIntent(R.id.imageView4, createBroadcast(context, "com.brivirel.pimpyourscreen.bar.widget.toogle.SilentToggleWidget.Clicked"));
    }

    private void updateSilentIcon(RemoteViews views, Context context) {
        // Only 0 and 1 are returned by getSilentState. buildViews later writes imageView4 again
        // from silentIcons.
        switch (getSilentState(context)) {

            case 0:
                setRingerNormalIcon(views);
                break;

            case 1:
                setRingerSilentIcon(views, context);
                break;

        }
    }

    private void setRingerNormalIcon(RemoteViews views) {
        views.setImageViewResource(R.id.imageView4, R.drawable.toggle_bar_silent_2);
    }

    private void setRingerSilentIcon(RemoteViews views, Context context) {
        views.setImageViewResource(R.id.imageView4, R.drawable.toggle_bar_silent_1);
    }

    /**
     * Silent goes to normal. Normal, vibrate and any other mode go to silent.
     */
    private void toggleRingerMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        switch (audioManager.getRingerMode()) {

            case AudioManager.RINGER_MODE_SILENT:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                break;
            case AudioManager.RINGER_MODE_NORMAL:
            default:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                break;
        }
    }

    // ---------------------------------------------------------------------
    //      Bluetooth
    // ---------------------------------------------------------------------

    private void toggleBluetooth(Context context) {
        // Does nothing on devices without an adapter. enable and disable are asynchronous, and the
        // redraw comes from the adapter STATE_CHANGED broadcast.
        BluetoothAdapter adp = BluetoothAdapter.getDefaultAdapter();
        if (adp == null) {
            return;
        }
        if (!adp.isEnabled()) {
            adp.enable();
        } else {
            adp.disable();
        }
    }

    // ---------------------------------------------------------------------
    //      Vibrate
    // ---------------------------------------------------------------------

    private void toggleVibrate(Context context) {
        // Ringer and notification vibration are switched together. If either was on, both go off.
        // If both were off, both go on.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if ((audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER) != AudioManager.VIBRATE_SETTING_ON) && (audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION) != AudioManager.VIBRATE_SETTING_ON)) {
            audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_ON);
            audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, AudioManager.VIBRATE_SETTING_ON);
            AppLog.logInfo(getClass(), "toogle vibrate" + audioManager + " off->on");

        } else {
            audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF);
            audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, AudioManager.VIBRATE_SETTING_OFF);
            AppLog.logInfo(getClass(), "toogle vibrate" + audioManager + " on->off");
        }
    }

    private void updateVibrateIcon(RemoteViews views, Context context) {
        switch (getVibrateState(context)) {
            case 0:
                setVibrateOffIcon(views);
                break;
            case 1:
                setVibrateOnIcon(views);
                break;
        }
    }

    private void setVibrateOffIcon(RemoteViews views) {
        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_vibrate_1);
    }

    private void setVibrateOnIcon(RemoteViews views) {
        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_vibrate_2);
    }

    // ---------------------------------------------------------------------
    //      Air Plane
    // ---------------------------------------------------------------------

    @SuppressLint("NewApi")
    private void toggleAirplaneMode(Context context) {
        boolean enabled;
        // Below API 17 it writes AIRPLANE_MODE_ON and broadcasts the change. On API 17 and later
        // it only opens the airplane mode settings and returns before the broadcast.
        if(DeviceChecks.getSdkInt() < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            enabled = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
            Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, enabled ? 0 : 1);
        } else {
            Intent settingsIntent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settingsIntent);
            return;

        }

        Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        // The state extra holds the new value, the opposite of what was read.
        intent.putExtra("state", !enabled);
        context.sendBroadcast(intent);
    }

    private int getAirplaneState(Context context) {
        int res;
        // A missing setting reads as 0, which is off.
        int mode = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0);
        if (mode == 1) {
            res = 1;
        } else {
            res = 0;
        }
        return res;
    }

    public void updateAirplaneSlot(Context context, RemoteViews views) {
        // The airplane slot exists only on devices without GPS hardware, where it takes over
        // imageView2.
        if (noGpsHardware) {
            updateAirplaneIcon(views, context);
            views.setOnClickPendingIntent(R.id.imageView2, createBroadcast(context, "com.brivirel.pimpyourscreen.bar.TOGGLE_AIR_MODE"));
        }
    }


    private void updateAirplaneIcon(RemoteViews views, Context context) {
        switch (getAirplaneState(context)) {

            case 0:
                setAirplaneOffIcon(views);
                break;

            case 1:
                setAirplaneOnIcon(views, context);
                break;
        }
    }

    private void setAirplaneOffIcon(RemoteViews views) {
        // Checked again so the icon is written only while imageView2 is the airplane slot.
        if (noGpsHardware) {
            views.setImageViewResource(R.id.imageView2, R.drawable.toggle_bar_airplane_1);
        }
    }

    private void setAirplaneOnIcon(RemoteViews views, Context context) {
        if (noGpsHardware) {
            views.setImageViewResource(R.id.imageView2, R.drawable.toggle_bar_airplane_2);
        }
    }

    // ---------------------------------------------------------------------
    //      Rotate
    // ---------------------------------------------------------------------

    public void updateRotateSlot(Context context, RemoteViews views) {
        // Draws the rotate slot and sets its click only when the rotate slot is used.
        if (useRotateSlot) {
            views.setOnClickPendingIntent(R.id.imageView5, createBroadcast(context, "com.brivirel.pimpyourscreen.bar.TOGGLE_ROTATE"));
            updateRotateIcon(views, context);
        }
    }

    private void updateRotateIcon(RemoteViews views, Context context) {
        switch (getAutoRotateState(context)) {

            case 0:
                setRotateOffIcon(views);
                break;

            case 1:
                setRotateOnIcon(views, context);
                break;
        }
    }

    private int getAutoRotateState(Context context) {
        int res;
        // A missing ACCELEROMETER_ROTATION reads as 0, which is off.
        int autorotate = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        if (autorotate == 1) {
            res = 1;
        } else {
            res = 0;
        }

        return res;
    }

    private void setRotateOffIcon(RemoteViews views) {
        views.setImageViewResource(R.id.imageView5, R.drawable.toggle_bar_rotate_1);
    }

    private void setRotateOnIcon(RemoteViews views, Context context) {
        views.setImageViewResource(R.id.imageView5, R.drawable.toggle_bar_rotate_2);
    }

    private void toggleAutoRotate(Context context) {
        // Does nothing unless the rotate slot is used. Otherwise it flips the setting between 0
        // and 1 and redraws.
        if (useRotateSlot) {
            ContentResolver cr = context.getContentResolver();

            if (Settings.System.getInt(cr, Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                Settings.System.putInt(cr, Settings.System.ACCELEROMETER_ROTATION, 0);
            } else {
                Settings.System.putInt(cr, Settings.System.ACCELEROMETER_ROTATION, 1);
            }
            updateWidgets(context, false, false, isGpsEnabled(appContext), null);
        }
    }

    // ---------------------------------------------------------------------
    //      Timed
    // ---------------------------------------------------------------------

    private void setRingerSilent(Context context) {
        // Used by the timed-silence logic to start silence.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    private boolean isRingerSilent(Context context) {
        // Used when the ringer changes to tell whether the user left silent mode.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT;
    }

    private void setRingerNormal(Context context) {
        // Used to end timed silence.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
    }

    private PendingIntent createTimedStateIntent(Context context) {
        // The same action, request code and flags are used each time, so a new PendingIntent
        // passed to AlarmManager.cancel matches the alarm set earlier.
        Intent intent = new Intent("com.brivirel.pimpyourscreen.widget.toogle.bar.TimedSilenceToggleWidget.STATE_CHANGED");
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -5);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return broadcast;
    }

    private PendingIntent createTimedClickIntent(Context context) {
        // Explicit to this provider, unlike createBroadcast, so the click reaches ToggleBar2 by
        // class.
        Intent intent = new Intent(context, ToggleBar2.class);
        intent.setAction("com.brivirel.pimpyourscreen.widget.toogle.bar.TimedSilenceToggleWidget.CLICK");
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return broadcast;
    }

    private void cancelTimedSilence(Context context) {
        // Resets only the interval; timedMinutes keeps its value until the next advance or sync.
        silenceState = ToggleInterval.OFF;

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(createTimedStateIntent(context));
    }

    private void advanceTimedSilence(Context context) {
        // Moves to the next interval and restarts at 0 minutes. The ringer is set silent, or
        // normal for OFF. Any old alarm is cancelled, and a new one is set for a running interval.
        ToggleInterval oldState = silenceState;
        silenceState = ToggleInterval.next();

        timedMinutes = 0;

        if (silenceState == ToggleInterval.OFF) {
            setRingerNormal(context);
        } else {
            setRingerSilent(context);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancels the alarm only if an interval was running before.
        if (oldState != ToggleInterval.OFF) {
            alarmManager.cancel(createTimedStateIntent(context));
        }

        if (silenceState != ToggleInterval.OFF) {
            // Takes the first step of the new interval from nextValue(0) and sets an alarm dif
            // minutes ahead. Example: dif 3 gives 3 * 60 * 1000 = 180000 ms.
            timedMinutes = silenceState.nextValue(timedMinutes);

            int dif = timedMinutes - silenceState.nextValue(timedMinutes);

            // AlarmManager.RTC uses wall-clock time and does not wake the device, so the alarm is
            // delivered when the device is next awake.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + dif * 60L * 1000L, createTimedStateIntent(context));
        }
        // skipStateBroadcast is false on the CLICK path, so this redraw sends STATE_UPDATE_CUSTOM
        // with the new interval.
        updateWidgets(context, false, false, isGpsEnabled(appContext), null);
    }


    /**
     * Runs when an alarm fires. At the interval's last step it ends silence; otherwise it moves
     * one step and sets the next alarm.
     */
    private void onTimedStateChanged(Context context) {
        if (silenceState != ToggleInterval.OFF) {
            // Compares with the last entry of getSteps(), which marks the end of the interval.
            if (timedMinutes == silenceState.getSteps()[silenceState.getSteps().length - 1]) {
                silenceState = ToggleInterval.OFF;
                timedMinutes = 0;
            } else {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                timedMinutes = silenceState.nextValue(timedMinutes);

                int dif = timedMinutes - silenceState.nextValue(timedMinutes);

                int max = silenceState.getSteps().length;
                // When the step just reached is the last one, the next alarm is set timedMinutes
                // minutes ahead instead of dif.
                if (timedMinutes == silenceState.getSteps()[max - 1]) {
                    dif = timedMinutes;
                }

                alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + dif * 60L * 1000L, createTimedStateIntent(context));
            }
        }

        // Ending the interval, here or earlier, restores the normal ringer.
        if (silenceState == ToggleInterval.OFF) {
            setRingerNormal(context);
        }

        // Only broadcasts the sync. The redraw happens when this provider receives
        // ACTION_UPDATE_WIDGETS, and again through the general redraw in onReceive.
        sendSyncBroadcast(context);
    }

    public void updateTimedSlot(Context context, RemoteViews views, ToggleInterval mode, int minutes) {
        if (useTimedSlot) {
            // Clicks go to the explicit CLICK intent, which onReceive handles only while the timed
            // slot is used.
            views.setOnClickPendingIntent(R.id.imageView6, createTimedClickIntent(context));
            updateTimedIcon(views, context, mode, minutes);
        }
    }

    public static void sendSyncBroadcast(Context context) {
        // Every widget listening for this action redraws. This provider answers with buildViews
        // only.
        context.sendBroadcast(new Intent("com.brivirel.pimpyourscreen.widget.toogle.ACTION_UPDATE_WIDGETS"));
        AppLog.logDebug(ToggleBar2.class, "syncStateAmongWidgets");
    }

    private void updateTimedIcon(RemoteViews views, Context context, ToggleInterval mode, int minutes) {
        AppLog.logDebug(getClass(), "updateButtons");
        // Sends the interval name and minutes to other timed-silence widgets unless the current
        // broadcast has turned this off.
        if(!skipStateBroadcast) {
            AppLog.logDebug(getClass(), "updateButtons");
            Intent intent = new Intent("com.brivirel.pimpyourscreen.bar.widget.toogle.TimedSilenceToggleWidget.STATE_UPDATE_CUSTOM");
            intent.putExtra("HOUR", mode.toString());
            intent.putExtra("MINUTES", minutes);
            context.sendBroadcast(intent);
        }
        // Each interval has five icons, at each fifth of its length. Example: HOUR_1 uses 12, 24,
        // 36, 48 and 60 minutes. Minutes not listed leave imageView6 as it is in these views.
        switch (mode) {

            case OFF:
                views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_1);
                break;

            case MINUTES_15:
                switch (minutes) {
                    case 3:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_15m_1);
                        break;

                    case 6:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_15m_2);
                        break;

                    case 9:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_15m_3);
                        break;

                    case 12:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_15m_4);
                        break;

                    case 15:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_15m_5);
                        break;
                }
                break;

            case MINUTES_30:
                switch (minutes) {
                    case 6:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_30m_1);
                        break;

                    case 12:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_30m_2);
                        break;

                    case 18:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_30m_3);
                        break;

                    case 24:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_30m_4);
                        break;

                    case 30:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_30m_5);
                        break;
                }
                break;

            case HOUR_1:
                switch (minutes) {
                    case 12:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_1h_1);
                        break;

                    case 24:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_1h_2);
                        break;

                    case 36:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_1h_3);
                        break;

                    case 48:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_1h_4);
                        break;

                    case 60:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_1h_5);
                        break;
                }
                break;

            case HOUR_2:
                switch (minutes) {
                    case 24:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_2h_1);
                        break;

                    case 48:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_2h_2);
                        break;

                    case 72:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_2h_3);
                        break;

                    case 96:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_2h_4);
                        break;

                    case 120:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_2h_5);
                        break;
                }
                break;

            case HOUR_8:
                switch (minutes) {
                    case 96:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_8h_1);
                        break;

                    case 192:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_8h_2);
                        break;

                    case 288:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_8h_3);
                        break;

                    case 384:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_8h_4);
                        break;

                    case 480:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_8h_5);
                        break;
                }
                break;

            case HOUR_10:
                switch (minutes) {
                    case 120:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_10h_1);
                        break;

                    case 240:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_10h_2);
                        break;

                    case 360:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_10h_3);
                        break;

                    case 480:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_10h_4);
                        break;

                    case 600:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_10h_5);
                        break;
                }
                break;

            case HOUR_12:
                switch (minutes) {
                    case 144:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_12h_1);
                        break;

                    case 288:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_12h_2);
                        break;

                    case 432:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_12h_3);
                        break;

                    case 576:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_12h_4);
                        break;

                    case 720:
                        views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_12h_5);
                        break;
                }
                break;

            default:
                views.setImageViewResource(R.id.imageView6, R.drawable.toggle_bar_timed_silence_1);
        }
    }

}
