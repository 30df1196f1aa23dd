/*
 * Home-screen toggle for GPS that draws its icon from the GPS provider state and opens a GPS
 * change when tapped. A tap sends GPS_PROVIDER_PREPARE with the widget's id. The matching instance
 * registers itself as a location listener and then either sends a broadcast to the system settings
 * widget (API 8 and below) or opens the location settings screen. The listener's provider
 * callbacks compare against the static gpsEnabled snapshot and broadcast GPS_ON or GPS_OFF, which
 * onWidgetReceive turns into a redraw with a fixed state. The context and the listener are kept in
 * static fields so that later callbacks can reach them.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidgetAction;

public class GpsToggleWidget extends ToogleWidgetAction implements LocationListener {

    private static final String TAG = GpsToggleWidget.class.getSimpleName();
    /**
     * Overwritten on every broadcast; the listener callbacks use it to send their broadcasts.
     */
    private static Context appContext = null;
    /**
     * Last known GPS state, so GPS_ON and GPS_OFF go out only when the state changes.
     */
    private static boolean gpsEnabled = false;
    /**
     * The instance currently registered with LocationManager, kept so the next tap can unregister
     * it first.
     */
    private static LocationListener gpsListener;

    private String label;

    @Override
    public void onWidgetReceive(final Context context, final int appWidgetId,
                                final Intent intent) {

        label = context.getResources().getString(R.string.diff_image_gps);

        appContext = context;

        String action = intent.getAction();
        AppLog.logInfo(getClass(), "onReceive action=" + action);

        // The sender id comes from the extra set in createGpsIntent, and 0 when it is absent.
        int senderId = intent.getIntExtra("extra_sender_widget_id", 0);

        if ("com.brivirel.pimpyourscreen.GPS_PROVIDER_PREPARE".equals(action) && senderId == appWidgetId) {
            requestGpsUpdates();
        } else {
            // Every other action, including GPS_ON, GPS_OFF, ENABLED and UPDATE, is first drawn
            // from the live provider state. The blocks below may then redraw it again.
            refreshWidget(context, appWidgetId, isGpsEnabled(context));
        }

        if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)
                || AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
            refreshWidget(context, appWidgetId, isGpsEnabled(context));
        }

        if ("com.brivirel.pimpyourscreen.GPS_ON".equals(action)) {
            refreshWidget(context, appWidgetId, true);
        }

        if ("com.brivirel.pimpyourscreen.GPS_OFF".equals(action)) {
            refreshWidget(context, appWidgetId, false);
        }
    }

    private void requestGpsUpdates() {
        LocationManager locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        // Each broadcast gets a new instance, so the listener of the previous tap is dropped.
        if (gpsListener != null) {
            locationManager.removeUpdates(gpsListener);
        }
        gpsListener = this;
        // Snapshot taken before registering, so the provider callbacks only broadcast when the
        // state differs from the state at the time of the tap.
        gpsEnabled = isGpsEnabled(appContext);
        // Minimum interval of 600000 ms and minimum distance of 10000 m between location updates.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 600000, 10000, this);

        if (GpsToggleWidget.isLegacyDevice()) {
            toggleGps(appContext);
        } else {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // NEW_TASK is needed because the activity is started from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    private void toggleGps(Context context) {
        com.brivirel.pimpyourscreen.resources.AppLog.logDebug(TAG, "toggleGPS");

        Intent intent = new Intent();
        intent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        intent.setData(Uri.parse("custom:3"));

        try {
            // Sends the broadcast through a PendingIntent; a CanceledException is only printed.
            PendingIntent.getBroadcast(context, 0, intent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception, such as a missing location service, yields false, which draws the off icon.
     */
    public boolean isGpsEnabled(Context context) {
        boolean enabled = false;
        try {
            LocationManager locMngr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            enabled = locMngr.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }

        return enabled;
    }

    public void refreshWidget(Context context, int appWidgetId, boolean state) {
        RemoteViews views = buildViews(context, appWidgetId, state);
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }

    public RemoteViews buildViews(final Context context, final int appWidgetId,
                                  final boolean state) {

        final RemoteViews views = new RemoteViews(context.getPackageName(),
                (R.layout.widget_toogle_layout));

        // Legacy devices and newer ones use different drawable sets; state then picks on or off
        // within the set.
        if (isLegacyDevice()) {
            if (state) {
                views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_gps_1_on);
            } else {
                views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_gps_1_off);
            }
        } else {
            if (state) {
                views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_gps_2_on);
            } else {
                views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_gps_2_off);
            }
        }

        views.setOnClickPendingIntent(R.id.widget_toggle_button, createGpsIntent(context, appWidgetId));
        views.setTextViewText(R.id.widget_name, label);

        return views;
    }

    @Override
    public void onLocationChanged(Location location) {
        AppLog.logInfo(getClass(), "onLocationChanged");
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Fires only on a real on-to-off change of the GPS provider; repeated disabled callbacks
        // are swallowed by the flag.
        if (LocationManager.GPS_PROVIDER.equals(provider) && gpsEnabled) {
            AppLog.logInfo(getClass(), "onProviderDisabled");
            Intent stateIntent = new Intent("com.brivirel.pimpyourscreen.GPS_OFF");
            appContext.sendBroadcast(stateIntent);
            gpsEnabled = false;
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Mirror of onProviderDisabled: broadcasts GPS_ON only when the snapshot says GPS was off,
        // then records it as on.
        if (LocationManager.GPS_PROVIDER.equals(provider) && !gpsEnabled) {
            AppLog.logInfo(getClass(), "onProviderEnabled");
            Intent stateIntent = new Intent("com.brivirel.pimpyourscreen.GPS_ON");
            appContext.sendBroadcast(stateIntent);
            gpsEnabled = true;
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        AppLog.logInfo(getClass(), "onStatusChanged");
    }

    private PendingIntent createGpsIntent(final Context context, final int appWidgetId) {
        Intent active = new Intent();
        active.setAction("com.brivirel.pimpyourscreen.GPS_PROVIDER_PREPARE");
        active.putExtra("extra_sender_widget_id", appWidgetId);

        // Request code 0 with FLAG_UPDATE_CURRENT means an existing matching PendingIntent gets
        // its extras replaced rather than a new one being created.
        return PendingIntent.getBroadcast(context, 0 /* no requestCode */, active,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Parses the Build.VERSION.SDK string; API level 8 or lower counts as legacy.
     */
    public static boolean isLegacyDevice() {
        return (Integer.parseInt(Build.VERSION.SDK) <= 8);
    }
}
