/*
 * Receives every broadcast for the toggle home-screen widgets and routes it, widget by widget, to
 * a per-type action. For each installed widget id it reads the stored toggle type from
 * WidgetConfig, builds the matching ToogleWidgetAction through createWidget and hands it the
 * intent, then lets the base provider dispatch its usual callbacks. Type 21 is the flashlight:
 * when a deleted flash widget leaves no other, or the last widget is disabled, the flashlight
 * activity is started with state false and the shared "toggle flash" preference is cleared.
 */
package com.brivirel.pimpyourscreen.widget.toogle.framework;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.brivirel.pimpyourscreen.FlurryTracker;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.widget.togglephone.TogglePhoneWidgetProvider;
import com.brivirel.pimpyourscreen.widget.toogle.AirplaneModeWidget;
import com.brivirel.pimpyourscreen.widget.toogle.BluetoothToggleWidget;
import com.brivirel.pimpyourscreen.widget.toogle.BrightnessToggleWidget;
import com.brivirel.pimpyourscreen.widget.toogle.DataToggleWidget;
import com.brivirel.pimpyourscreen.widget.toogle.FlashLightActivity;
import com.brivirel.pimpyourscreen.widget.toogle.FlashToggleWidget;
import com.brivirel.pimpyourscreen.widget.toogle.GpsToggleWidget;
import com.brivirel.pimpyourscreen.widget.toogle.RotateToggleWidget;
import com.brivirel.pimpyourscreen.widget.toogle.SilentToggleWidget;
import com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleProvider;
import com.brivirel.pimpyourscreen.widget.toogle.VibrateToggleWidget;
import com.brivirel.pimpyourscreen.widget.toogle.WallpaperToggleWidget;
import com.brivirel.pimpyourscreen.widget.toogle.WifiToggleWidget;

public class ToogleAppWidgetProvider
	extends AppWidgetProvider {

	@Override
	public void onReceive(Context context, Intent intent) {
        AppWidgetManager gm = AppWidgetManager.getInstance(context);
        int appWidgetIds[] = gm.getAppWidgetIds(new ComponentName(context,
                        ToogleAppWidgetProvider.class));
        // Computed before the loop and before super.onReceive: true only for a deletion whose
        // EXTRA_APPWIDGET_ID has type 21 stored; a missing extra is looked up as
        // INVALID_APPWIDGET_ID.
        boolean deletedFlash = AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent.getAction())
                && new WidgetConfig(context, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                        AppWidgetManager.INVALID_APPWIDGET_ID)).getToggle() == 21;
 
        // Every intent, whatever its action, is forwarded to every widget of this provider, so
        // each action also receives broadcasts meant for other actions and ids.
        for (int appWidgetId : appWidgetIds) {
                int widgetType = new WidgetConfig(context, appWidgetId).getToggle();
                AppLog.logInfo(getClass(), "onReceive appWidgetId=" + appWidgetId + ", widgetType=" + widgetType);
                // A fresh action object is built per widget per broadcast, and createWidget logs
                // an analytics event each time it is called.
                ToogleWidgetAction action = createWidget(widgetType);
                action.onWidgetReceive(context, appWidgetId, intent);
        }

		AppLog.logInfo(getClass(), "ToogleAppWidgetProvider onReceive action=" + intent.getAction());		
		// Base dispatch to onUpdate, onDeleted, onDisabled and the like runs only after the
		// per-widget forwarding above.
		super.onReceive(context, intent);
		// switch the flashlight off once no flashlight widget is left
		if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent.getAction())) {
			// Counts flash widgets among the ids fetched at the start of this call.
			int amount = 0;
			for (int appWidgetId : appWidgetIds) {
				int widgetType = new WidgetConfig(context, appWidgetId).getToggle();
				if (widgetType == 21)
					amount++;
			}
			// Both conditions are needed: deleting a non-flash widget leaves deletedFlash false
			// even when no flash widget exists. Example: two flash widgets, one deleted, the other
			// still in appWidgetIds gives amount 1, so the flashlight is left alone.
			if (amount == 0 && deletedFlash) {
				Intent flashIntent = new Intent(context, FlashLightActivity.class);
				flashIntent.putExtra("state", false);
				// NEW_TASK is required to start an activity from a receiver Context; CLEAR_TASK
				// clears any existing task of that activity first.
				flashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				context.startActivity(flashIntent);
					
				SharedPreferences flashPrefs = context.getSharedPreferences("toggle flash", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = flashPrefs.edit();
				edit.putBoolean("toggle flash", false);
				// commit writes synchronously, so the stored flag is already false before the
				// broadcast below goes out.
				edit.commit();
					
				Intent i = new Intent();
				i.setAction("com.brivirel.pimpyourscreen.FLASH_CHANGED_OFF");
				// Implicit broadcast with no package or extras, announcing that the flashlight was
				// switched off.
				context.sendBroadcast(i);
			}
		}
	}

	@Override
	public void onDisabled(Context context) {
		// Runs once the last widget of this provider is removed. A flashlight still on is turned
		// off, and here the flag is cleared before the activity starts.
		super.onDisabled(context);

		Intent flashIntent = new Intent(context, FlashLightActivity.class);
		flashIntent.putExtra("state", false);
		flashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		
		SharedPreferences flashPrefs = context.getSharedPreferences("toggle flash", Context.MODE_PRIVATE);
		// Read before clearing: the flag is reset either way, but only a flag that was true starts
		// the activity.
		boolean flashOn = flashPrefs.getBoolean("toggle flash", false);
		SharedPreferences.Editor edit = flashPrefs.edit();
		edit.putBoolean("toggle flash", false);
		edit.commit();
		
		if (flashOn)
			context.startActivity(flashIntent);
	}

	/**
	 * Maps a stored toggle type to its action and logs an analytics event named after it. Types
	 * missing from the switch, such as 0 or 22, log nothing and fall through.
	 */
	private ToogleWidgetAction createWidget(int widgetType) {
		switch (widgetType) {
			case 1:
				FlurryTracker.logWidgetAdded("WIDGET_WIFI_ID");
				return new WifiToggleWidget();
			case 2:
				FlurryTracker.logWidgetAdded("WIDGET_DATA_ID");
				return new DataToggleWidget();
			case 3:
				FlurryTracker.logWidgetAdded("WIDGET_GPS_ID");
				return new GpsToggleWidget();
			case 4:
				FlurryTracker.logWidgetAdded("WIDGET_AIR_MODE_ID");
				return new AirplaneModeWidget();
			case 5:
				FlurryTracker.logWidgetAdded("WIDGET_BRIGHTNESS_ID");
				return new BrightnessToggleWidget();
			case 6:
				FlurryTracker.logWidgetAdded("WIDGET_ROTATE_ID");
				return new RotateToggleWidget();
			case 7:
				FlurryTracker.logWidgetAdded("WIDGET_SILENT_ID");
				return new SilentToggleWidget();
			case 8:
				FlurryTracker.logWidgetAdded("WIDGET_VIBRATE_ID");
				return new VibrateToggleWidget();
			case 9:
				FlurryTracker.logWidgetAdded("WIDGET_TIMED_SILENCE_ID");
				return new TimedSilenceToggleProvider();
			case 20:
				FlurryTracker.logWidgetAdded("WIDGET_BLUETOOTH_ID");
				return new BluetoothToggleWidget();
			case 21:
				FlurryTracker.logWidgetAdded("WIDGET_FLASH_MODE_ID");
				return new FlashToggleWidget();
			case 23:
				FlurryTracker.logWidgetAdded("WIDGET_QUICK_DIAL_ID");
				return new TogglePhoneWidgetProvider();
			case 24:
				FlurryTracker.logWidgetAdded("WIDGET_WALLPAPER_CHANGER_ID");
				return new WallpaperToggleWidget();
		}
		// Fallback for any unmatched type, so onReceive always gets a non-null action to call.
		return new WifiToggleWidget();
	}
}
