/*
 * Renders a GPS toggle whose images and tap target depend on canToggleGPS. On SDK level 8 and
 * lower, a tap broadcasts TOOGLE_GPS_ACTION back here, and onReceive asks the system settings
 * widget provider to flip GPS; on later levels, a tap opens the location settings screen. Enable
 * and update broadcasts redraw from the provider's current state and register this instance for
 * GPS location updates. The provider-enabled and provider-disabled callbacks then broadcast
 * GPS_ON_ACTION or GPS_OFF_ACTION, which onReceive turns into an on or off image when they arrive.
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
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.util.Logger;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleAppWidgetProvider;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidget;

public class GPSToogleWidget extends ToogleWidget implements LocationListener {

	private static final String TOOGLE_GPS_ACTION = "com.brivirel.pimpyourscreen.TOOGLE_GPS";

	private static final String GPS_ON_ACTION = "com.brivirel.pimpyourscreen.GPS_ON";
	private static final String GPS_OFF_ACTION = "com.brivirel.pimpyourscreen.GPS_OFF";


	/**
	 * onReceive sets this on each call, and the LocationListener callbacks use it because they get
	 * no context of their own. Registration happens only after it is set.
	 */
	private static Context context;

	public void onReceive(Context context, int appWidgetId, Intent intent) {
		GPSToogleWidget.context = context;
		String action = intent.getAction();
		Logger.i(getClass(), "onReceive action=" + action);

		if (TOOGLE_GPS_ACTION.equals(action)) {
			toggleGPS(context);
		}

		if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)
				|| AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
			LocationManager localLocationManager = (LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);
			// The minimum gap between fixes is 600000 ms (10 minutes) and 10000 m. The listener
			// serves here for its provider enable and disable callbacks, since onLocationChanged
			// only logs.
			localLocationManager.requestLocationUpdates(
					LocationManager.GPS_PROVIDER, 600000, 10000, this);
			updateWidget(context, appWidgetId, isGpsEnabled(context));
		}
		if (GPS_ON_ACTION.equals(action)) {
			updateWidget(context, appWidgetId, true);
		}
		if (GPS_OFF_ACTION.equals(action)) {
			updateWidget(context, appWidgetId, false);
		}
	}

	private void toggleGPS(Context context) {
		Intent gpsIntent = new Intent();
		gpsIntent
				.setClassName("com.android.settings",
						"com.android.settings.widget.SettingsAppWidgetProvider");
		gpsIntent.addCategory(Intent.CATEGORY_ALTERNATIVE);
		gpsIntent.setData(Uri.parse("custom:3"));
		try {
			// The intent is sent right away under this app's identity; a CanceledException is only
			// printed.
			PendingIntent.getBroadcast(context, 0, gpsIntent, 0).send();
		} catch (PendingIntent.CanceledException e) {
			e.printStackTrace();
		}
	}

	private boolean isGpsEnabled(Context context) {
		LocationManager localLocationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		return localLocationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	public void updateWidget(Context context, int appWidgetId, boolean isGpsOn) {
		RemoteViews updateViews = buildUpdate(context, isGpsOn);

		final AppWidgetManager gm = AppWidgetManager.getInstance(context);
		gm.updateAppWidget(appWidgetId, updateViews);
	}

	public RemoteViews buildUpdate(Context context, boolean isGpsOn) {
		RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);
		// The _1 drawables are used when a tap toggles GPS directly, and the _2 drawables when a
		// tap opens the settings screen.
		if (canToggleGPS()) {
			if (isGpsOn) {
				updateViews.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_gps_1_on);
			} else {
				updateViews.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_gps_1_off);
			}
		} else {
			if (isGpsOn) {
				updateViews.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_gps_2_on);
			} else {
				updateViews.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_gps_2_off);
			}
		}
		updateViews.setOnClickPendingIntent(R.id.widget_toggle_button, getLaunchPendingIntent(context));
		updateViews.setTextViewText(R.id.widget_name, "GPS");

		return updateViews;
	}

	@Override
	public void onLocationChanged(Location location) {
		Logger.i(getClass(), "onLocationChanged");
	}

	@Override
	public void onProviderDisabled(String provider) {
		Logger.i(getClass(), "onProviderDisabled");
		// Uses the static context stored by onReceive, since this callback receives none.
		context.sendBroadcast(new Intent(GPS_OFF_ACTION));

	}

	@Override
	public void onProviderEnabled(String provider) {
		Logger.i(getClass(), "onProviderEnabled");
		context.sendBroadcast(new Intent(GPS_ON_ACTION));

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		Logger.i(getClass(), "onStatusChanged");

	}

	private PendingIntent getLaunchPendingIntent(Context context) {
		PendingIntent pi = null;
		if (canToggleGPS()) {
			Intent launchIntent = new Intent();
			launchIntent.setClass(context, ToogleAppWidgetProvider.class);
			launchIntent.setAction(TOOGLE_GPS_ACTION);
			// FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with this action and request
			// code 0 with a new one.
			pi = PendingIntent.getBroadcast(context, 0, /* no requestCode */
					launchIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		} else {
			Intent launchIntent = new Intent();
			// This string is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS, so the tap
			// opens the system location settings screen.
			launchIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
			pi = PendingIntent.getActivity(context, 0, /* no requestCode */
					launchIntent, 0);
		}
		return pi;
	}
	
	public static boolean canToggleGPS() {
		// Build.VERSION.SDK is the API level as a string; for example, "8" passes and "9" does
		// not.
		return Integer.parseInt(Build.VERSION.SDK) <= 8;
	}
}
