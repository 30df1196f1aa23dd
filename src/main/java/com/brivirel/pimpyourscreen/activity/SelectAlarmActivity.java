/*
 * Acts as a pass-through screen that opens clock settings for a home-screen widget and then
 * schedules its own exit. onCreate records analytics attribution from the launch URI, and onStart
 * and onStop report the activity's visible span to the tracker. Each onResume calls
 * openWidgetSettings and then posts FinishAlarmThread. openWidgetSettings first tries three
 * external packages in a fixed order and starts the first one that has a launch intent. Only when
 * none is found does it start one of this app's clock preference screens, matched by the "id_name"
 * extra and given the widget id.
 */
package com.brivirel.pimpyourscreen.activity;

import com.google.analytics.tracking.android.EasyTracker;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.brivirel.pimpyourscreen.widget.clock.analog.antique.AntiqueWidgetPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.clock.analog.business.BusinessWidgetPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.clock.analog.cmotion.CmotionWidgetPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.clock.analog.futuristic.FuturisticWidgetPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.clock.analog.light.LightWidgetPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.clock.digital.RectangleDigitalClockPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.clock.digital.SquareDigitalClockPreferenceActivity;

public class SelectAlarmActivity extends Activity {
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

		// The tracker gets its context first, so the getTracker calls below have one.
		EasyTracker.getInstance().setContext(this);
		if (uri != null) {
			// A URI with a utm_source parameter is recorded whole as a campaign. Only when that
			// parameter is absent is a referrer parameter recorded, and only its value.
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
		// This runs on every resume, not just the first, so returning to this activity opens the
		// settings again.
		openWidgetSettings();

		handler = new Handler();
		// The delay is 2 ms and is counted from after the settings activity has been started
		// above.
		handler.postDelayed(new FinishAlarmThread(this), 2);

	}

	public void openWidgetSettings() {
		// If the extra is absent, INVALID_APPWIDGET_ID is forwarded unchanged.
		int widgetId = getIntent().getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
		// Callers must always supply "id_name", since its value is converted with toString without
		// a null check.
		String id = getIntent().getCharSequenceExtra("id_name").toString();
		// Defaults to 0 and is forwarded only to the two digital clock screens.
		int id_settings = getIntent().getIntExtra("SETTINGS_ID", 0);

		Intent packageIntent = new Intent();
		PackageManager manager = getPackageManager();

		// ---- My Clock ----
		String targetPackage = "com.brivirel.myclock";
		// getLaunchIntentForPackage returns null when the package is not installed or has no
		// launcher entry. Each later lookup runs only while the result is still null, so the first
		// package found wins.
		packageIntent = manager.getLaunchIntentForPackage(targetPackage);

		// ---- My Clock free ----
		if (packageIntent == null) {
			targetPackage = "com.brivirel.myclockfree";
			packageIntent = manager.getLaunchIntentForPackage(targetPackage);
		}

		// ---- Prestigio Clock ----
		if (packageIntent == null) {
			targetPackage = "com.prestigio.brivirel.clock";
			packageIntent = manager.getLaunchIntentForPackage(targetPackage);
		}

		// No external clock app was found, so the exact id_name text picks a built-in screen. If
		// the text matches none of the checks, nothing is started.
		if (packageIntent == null) {

			// ---- FuturisticWidgetPreferenceActivity ----
			if (id.equals("FuturisticWidgetPreferenceActivity")) {
				Intent launchIntent = new Intent(this, FuturisticWidgetPreferenceActivity.class);
				launchIntent.putExtra("appWidgetId", widgetId);
				startActivity(launchIntent);
			}

			// ---- AntiqueWidgetPreferenceActivity ----
			if (id.equals("AntiqueWidgetPreferenceActivity")) {
				Intent launchIntent = new Intent(this, AntiqueWidgetPreferenceActivity.class);
				launchIntent.putExtra("appWidgetId", widgetId);
				startActivity(launchIntent);
			}

			// ---- CmotionWidgetPreferenceActivity ----
			if (id.equals("CmotionWidgetPreferenceActivity")) {
				Intent launchIntent = new Intent(this, CmotionWidgetPreferenceActivity.class);
				launchIntent.putExtra("appWidgetId", widgetId);
				startActivity(launchIntent);
			}

			// ---- BusinessWidgetPreferenceActivity ----
			if (id.equals("BusinessWidgetPreferenceActivity")) {
				Intent launchIntent = new Intent(this, BusinessWidgetPreferenceActivity.class);
				launchIntent.putExtra("appWidgetId", widgetId);
				startActivity(launchIntent);
			}

			// ---- LightWidgetPreferenceActivity ----
			if (id.equals("LightWidgetPreferenceActivity")) {
				Intent launchIntent = new Intent(this, LightWidgetPreferenceActivity.class);
				launchIntent.putExtra("appWidgetId", widgetId);
				startActivity(launchIntent);
			}

			// ---- RectangleDigitalClockPreferenceActivity ----
			if (id.equals("com.brivirel.pimpyourscreen.widget.clock.digital.RectangleDigitalClockPreferenceActivity")) {
				Intent launchIntent = new Intent(this, RectangleDigitalClockPreferenceActivity.class);
				launchIntent.putExtra("appWidgetId", widgetId);
				launchIntent.putExtra("SETTINGS_ID", id_settings);
				startActivity(launchIntent);
			}

			// ---- SquareDigitalClockPreferenceActivity ----
			if (id.equals("com.brivirel.pimpyourscreen.widget.clock.digital.SquareDigitalClockPreferenceActivity")) {
				Intent launchIntent = new Intent(this, SquareDigitalClockPreferenceActivity.class);
				launchIntent.putExtra("appWidgetId", widgetId);
				launchIntent.putExtra("SETTINGS_ID", id_settings);
				startActivity(launchIntent);
			}

			// ---- WordyPreferenceActivity ----
			if (id.equals("WordyPreferenceActivity")) {

			}

		} else {
			// The external app is started with its plain launch intent, so the widget id and
			// settings id are not passed to it.
			startActivity(packageIntent);
		}

	}
}
