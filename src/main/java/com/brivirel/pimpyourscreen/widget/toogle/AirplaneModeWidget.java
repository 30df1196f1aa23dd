/*
 * Drives a home-screen toggle for airplane mode. onWidgetReceive sorts incoming broadcasts, flips
 * the mode when a tap is aimed at this widget, and redraws through updateWidget. updateWidget
 * builds RemoteViews whose button sends the toggle broadcast back here. The icon is chosen by
 * reading Settings.System.AIRPLANE_MODE_ON on every draw, so it follows what the system reports
 * rather than state kept in this class. On API 17 and later the flip is handed to the system
 * settings screen instead of being written directly.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidgetAction;

public class AirplaneModeWidget extends ToogleWidgetAction{

	/**
	 * Set on every receive before any drawing, because setLabel reads it and nothing else assigns
	 * it.
	 */
	private String airplaneLabel;

	@Override
	public void onWidgetReceive(Context context, int appWidgetId, Intent intent) {
		airplaneLabel = context.getResources().getString(R.string.diff_image_airplane_mode);

		String intentAction = intent.getAction();

		int senderAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

		// Enable and periodic update broadcasts only redraw; nothing is toggled on these.
		if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(intentAction) || AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intentAction)) {
			updateWidget(context, appWidgetId);
		} else if (intent.getAction().equals("android.intent.action.AIRPLANE_MODE") ||
				"com.brivirel.pimpyourscreen.TOGGLE_AIR_MODE".equals(intentAction)){
			if("com.brivirel.pimpyourscreen.TOGGLE_AIR_MODE".equals(intentAction)){
				AppLog.logInfo(this.getClass(), "air mode, senderId="+senderAppWidgetId+", appWidgetId="+appWidgetId);
				// Only the widget whose id rode in the click broadcast toggles, so other instances
				// receiving the same action just redraw instead of also flipping the mode.
				if(senderAppWidgetId == appWidgetId){
					toggleAirplaneMode(context);
				}
			}
			// Reached both for a tap and for the platform's airplane-mode-changed action
			// ("android.intent.action.AIRPLANE_MODE"), so a change made elsewhere also redraws
			// this widget.
			updateWidget(context, appWidgetId);
		}
	}

	@SuppressLint("NewApi")
	private void toggleAirplaneMode(Context context) {
		int mode;
		int systemSdk = DeviceChecks.getSdkInt();
		if(systemSdk < 17){
			// Any stored value other than 1 counts as off, and the inverse is written back; for
			// example, 1 becomes 0.
			mode = (Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1) ? 1 : 0;
			Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, (mode==0) ? 1 : 0);
		}else{
			// Ordinary apps may not write this setting, so open the system airplane-mode screen instead.
			Intent settingsIntent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
			// Needed because the context here need not be an Activity, and starting an activity
			// from a non-activity context requires a new task.
			settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(settingsIntent);
			return;
		}
		// Reached only on the pre-17 path; "state" carries the new value, true when the mode was
		// off and is now on.
		Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		intent.putExtra("state", mode==0);
		context.sendBroadcast(intent);
	}

	private int getAirplaneModeState(Context context) {
		int mode = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0);
		// Squashes any stored value to 0 or 1, so updateViewState always hits one of its two
		// cases.
		return (mode == 1) ? 1 : 0;
	} 

	public void updateWidget(Context context, int appWidgetId) {
		RemoteViews views = buildViews(context, appWidgetId);
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		manager.updateAppWidget(appWidgetId, views);
	}

	public RemoteViews buildViews(Context context, int appWidgetId){
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);
		// This action string must stay identical to the one onWidgetReceive checks, or a tap would
		// never reach toggleAirplaneMode.
		views.setOnClickPendingIntent(R.id.widget_toggle_button, createPendingBroadcast(context, appWidgetId , "com.brivirel.pimpyourscreen.TOGGLE_AIR_MODE"));
		updateViewState(views, context);
		return views;
	}

	private void updateViewState(RemoteViews views, Context context){
		switch(getAirplaneModeState(context)){
			case 0:
				applyOffState(views);
				break;
			case 1:
				applyOnState(views, context);
				break;
			
		}
	}

	private void applyOffState(RemoteViews views) {
		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_airplane_off);
		setLabel(views);
	}

	private void applyOnState(RemoteViews views, Context context) {
		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_airplane_on);
		setLabel(views);
	}

	private void setLabel(RemoteViews views) {
		views.setTextViewText(R.id.widget_name, airplaneLabel);
		
	}

}
