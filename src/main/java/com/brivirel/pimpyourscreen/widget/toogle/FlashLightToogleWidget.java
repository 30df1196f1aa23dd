/*
 * Renders a flashlight toggle whose on/off state lives in the private preferences file "toggle
 * flash", together with the time of its last change. Taps and forced-off broadcasts write that
 * state and start FlashLightActivity with the wanted state in its "state" extra; the activity does
 * the switching. onReceive sets the toChange and fromUpdate fields before it calls updateWidget.
 * updateButtons reads those fields along with the stored value and timestamp to choose the image,
 * so the fields must be set first on each broadcast.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.util.AndroidUtil;
import com.brivirel.pimpyourscreen.util.Logger;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidget;

public class FlashLightToogleWidget extends ToogleWidget {

	private static final int STATE_DISABLED = 0;
	private static final int STATE_ENABLED = 1;

	private static final String FLASH_STATE_CHANGED_ACTION = "com.brivirel.pimpyourscreen.TOGGLE_FLASH_MODE";
	public static final String ACTION_FLASH_CHANGED_OFF = "com.brivirel.pimpyourscreen.FLASH_CHANGED_OFF";

	private boolean toChange;
	private boolean fromUpdate;
	private long onTime;

	public void onReceive(Context context, int appWidgetId, Intent intent) {

		String action = intent.getAction();
		// Every broadcast, whatever its action, first makes sure FlashUpdateService is running.
		if (!AndroidUtil.isServiceRunning(context, FlashUpdateService.class)) {
			context.startService(new Intent(context.getApplicationContext(),
					FlashUpdateService.class));
		}
		int senderId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
				AppWidgetManager.INVALID_APPWIDGET_ID);
		if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)
				|| AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)
				|| AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(action)
				|| ACTION_FLASH_CHANGED_OFF.equals(action)
				|| FLASH_STATE_CHANGED_ACTION.equals(action)) {
			toChange = false;
			if (FLASH_STATE_CHANGED_ACTION.equals(action)) {
				Logger.i(getClass(), "Flash toggle, senderId=" + senderId
						+ ", appWidgetId=" + appWidgetId);
				// Only the widget whose id matches the sender extra toggles the flash. A missing
				// extra yields INVALID_APPWIDGET_ID, so that widget only redraws.
				if (senderId == appWidgetId) {
					toChange = true;
					toggleFlashMode(context);
				}
			}
			if (ACTION_FLASH_CHANGED_OFF.equals(action)
					|| AppWidgetManager.ACTION_APPWIDGET_DISABLED
							.equals(action)) {
				// The off broadcast and the removal of the last widget both force the flash off
				// instead of toggling it.
				toChange = true;
				toggleFlashOff(context);
			}
			fromUpdate = false;
			if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
				fromUpdate = true;
			}
			updateWidget(context, appWidgetId);
		}
	}

	private void toggleFlashMode(Context context) {
		SharedPreferences sp = context.getSharedPreferences("toggle flash",
				Context.MODE_PRIVATE);
		boolean on = sp.getBoolean("toggle flash", false);
		onTime = (long) sp.getLong("toggle flash time", 0);
		// A tap within 1000 ms of the last stored change is ignored, so nothing is written and no
		// activity starts. For example, a change stored at t=5000 and a tap at t=5600 give 600,
		// and the tap is dropped.
		if (System.currentTimeMillis() - onTime > 1000) {
			SharedPreferences.Editor e = sp.edit();
			e.putBoolean("toggle flash", !on);
			e.putLong("toggle flash time", System.currentTimeMillis());
			// commit writes synchronously, so updateButtons, which runs next in the same
			// broadcast, reads the new value.
			e.commit();

			Intent intent = new Intent(context, FlashLightActivity.class);
			intent.putExtra("state", !on);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			context.startActivity(intent);
		}
	}

	public void toggleFlashOff(Context context) {
		SharedPreferences sp = context.getSharedPreferences("toggle flash",
				Context.MODE_PRIVATE);
		boolean on = sp.getBoolean("toggle flash", false);
		// The old timestamp is read before the write below, so the 1000 ms test uses the previous
		// change time.
		onTime = (long) sp.getLong("toggle flash time", 0);
		SharedPreferences.Editor e = sp.edit();
		e.putBoolean("toggle flash", false);
		e.putLong("toggle flash time", System.currentTimeMillis());
		e.commit();

		// The stored value is set to off in every case, but the activity starts only if the flash
		// was stored as on and that state is more than a second old.
		if (on && System.currentTimeMillis() - onTime > 1000) {
			Intent intent = new Intent(context, FlashLightActivity.class);
			intent.putExtra("state", !on);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			context.startActivity(intent);

			RemoteViews updateViews = new RemoteViews(
					context.getPackageName(),
					com.brivirel.pimpyourscreen.R.layout.widget_toogle_layout);
			changeWidgetToDisabled(updateViews);
		}
	}

	public void updateWidget(Context context, int appWidgetId) {
		RemoteViews updateViews = buildUpdate(context, appWidgetId);

		final AppWidgetManager gm = AppWidgetManager.getInstance(context);
		gm.updateAppWidget(appWidgetId, updateViews);
	}

	public RemoteViews buildUpdate(Context context, int appWidgetId) {
		RemoteViews updateViews = new RemoteViews(context.getPackageName(),
				com.brivirel.pimpyourscreen.R.layout.widget_toogle_layout);

		// Update state
		updateViews.setOnClickPendingIntent(R.id.widget_toggle_button,
				getLaunchPendingIntent(context, appWidgetId,
						FLASH_STATE_CHANGED_ACTION));
		updateButtons(updateViews, context);

		return updateViews;
	}

	private void updateButtons(RemoteViews updateViews, Context context) {

		SharedPreferences sp = context.getSharedPreferences("toggle flash",
				Context.MODE_PRIVATE);
		boolean on = sp.getBoolean("toggle flash", false);
		onTime = (long) sp.getLong("toggle flash time", 0);

		// Worked cases with a stored value of true. A tap on this widget (toChange true) shows on.
		// An update broadcast 5 s after the change flips twice and shows on, but within 1000 ms it
		// flips three times and shows off. An enable broadcast 5 s after the change flips once and
		// shows off.
		if (System.currentTimeMillis() - onTime <= 1000 && !toChange) {
			on = !on;
		}
		if (!toChange) {
			on = !on;
		}
		if (fromUpdate) {
			on = !on;
		}
		if (on) {
			changeWidgetToEnabled(updateViews, context);
		} else {
			changeWidgetToDisabled(updateViews);
		}
	}

	private void changeWidgetToDisabled(RemoteViews updateViews) {
		updateViews.setImageViewResource(R.id.widget_toggle_button,
				R.drawable.widget_toggle_flash_off);
		setTextViewText(updateViews);
	}

	private void changeWidgetToEnabled(RemoteViews updateViews, Context context) {
		updateViews.setImageViewResource(R.id.widget_toggle_button,
				R.drawable.widget_toggle_flash_on);
		setTextViewText(updateViews);
	}

	private void setTextViewText(RemoteViews updateViews) {
		updateViews.setTextViewText(R.id.widget_name, "Flashlight");
	}
}
