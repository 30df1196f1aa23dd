/*
 * Airplane-mode toggle widget. onReceive redraws on widget enable, widget update, airplane-mode
 * change or its own click action, and for the click action it toggles the mode first. Below
 * JELLY_BEAN_MR1, toggling writes Settings.System.AIRPLANE_MODE_ON and broadcasts
 * ACTION_AIRPLANE_MODE_CHANGED; from that level on, it opens the system airplane-mode screen
 * instead. Each redraw reads the same setting to choose the on or off icon, and it re-attaches the
 * click pending intent from ToogleWidget.getLaunchPendingIntent.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.util.DeviceInfo;
import com.brivirel.pimpyourscreen.util.Logger;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidget;

public class AirModeToogleWidget extends ToogleWidget {


	private static final int STATE_DISABLED = 0;
	private static final int STATE_ENABLED = 1;
	/**
	 * Custom action bound to the button click; it toggles only when the intent's
	 * EXTRA_APPWIDGET_ID equals the widget id being handled.
	 */
	private static final String AIR_MODE_STATE_CHANGED_ACTION = "com.brivirel.pimpyourscreen.TOGGLE_AIR_MODE";

	@Override
	public void onReceive(Context context, int appWidgetId, Intent intent) {
		String action = intent.getAction();

		// Falls back to INVALID_APPWIDGET_ID when the intent carries no id, so such a click does
		// not match a real widget id.
		int senderId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

		if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action) || AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action) || intent.getAction().equals(Intent.ACTION_AIRPLANE_MODE_CHANGED) || AIR_MODE_STATE_CHANGED_ACTION.equals(action)) {
			if (AIR_MODE_STATE_CHANGED_ACTION.equals(action)) {
				Logger.i(getClass(), "air mode, senderId=" + senderId + ", appWidgetId=" + appWidgetId);
				// When several instances receive the same broadcast, this check keeps one click
				// from toggling once per instance.
				if (senderId == appWidgetId)
					toggleAirMode(context);
			}

			// The redraw comes after the toggle, so where the setting is written directly it reads the value just written.
			updateWidget(context, appWidgetId);
		}
	}

	@SuppressLint("NewApi")
	private void toggleAirMode(Context context) {
		boolean isEnabled;

		// JELLY_BEAN_MR1 is API 17; below it, the code writes the global airplane flag in
		// Settings.System directly.
		if (DeviceInfo.getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// A default of 0 means a missing setting reads as off.
			isEnabled = (Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1);

			// Toggle airplane mode.
			Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, isEnabled ? 0 : 1);
		} else {
			// Ordinary apps may not write this setting, so open the system airplane-mode screen instead.
			Intent settingsIntent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
			settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(settingsIntent);
			return;
		}

		// Post an intent to reload.
		Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		// The extra carries the new state, which is the inverse of the value read; onReceive also
		// redraws whenever this action reaches it.
		intent.putExtra("state", !isEnabled);
		context.sendBroadcast(intent);
	}

	/**
	 * Any value other than 1 counts as disabled.
	 */
	private int getAirModeState(Context context) {
		int state = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0);
		switch (state) {
		case 1:
			return STATE_ENABLED;
		default:
			return STATE_DISABLED;
		}
	}

	// This method updates one widget
	public void updateWidget(Context context, int appWidgetId) {
		RemoteViews updateViews = buildUpdate(context, appWidgetId);

		AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
		widgetManager.updateAppWidget(appWidgetId, updateViews);
	}

	/**
	 * Rebuilds the whole view set each time: the layout, the click intent bound to this widget id,
	 * then the icon and label for the current setting.
	 */
	public RemoteViews buildUpdate(Context context, int appWidgetId) {
		RemoteViews updateViews = null;
		updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);

		updateViews.setOnClickPendingIntent(R.id.widget_toggle_button, getLaunchPendingIntent(context, appWidgetId, AIR_MODE_STATE_CHANGED_ACTION));
		updateButtons(updateViews, context);

		return updateViews;
	}

	private void updateButtons(RemoteViews views, Context context) {
		switch (getAirModeState(context)) {
		case STATE_DISABLED:
			changeWidgetToDisabled(views);
			break;
		case STATE_ENABLED:
			changeWidgetToEnabled(views, context);
			break;

		default:
			break;
		}
	}

	private void changeWidgetToDisabled(RemoteViews views) {
		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_airplane_off);
		setTextViewText(views);
	}

	private void changeWidgetToEnabled(RemoteViews views, Context context) {
		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_airplane_on);
		setTextViewText(views);
	}

	/**
	 * Both states share the same label; only the icon differs.
	 */
	private void setTextViewText(RemoteViews views) {
		views.setTextViewText(R.id.widget_name, "Airplane Mode");
	}

}
