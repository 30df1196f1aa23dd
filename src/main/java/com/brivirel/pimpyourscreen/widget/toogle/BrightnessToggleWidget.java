package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidgetAction;

/**
 * This class provides way how to toogle brightness level.
 */
public class BrightnessToggleWidget extends ToogleWidgetAction 
{
	private static final String TAG = BrightnessToggleWidget.class.getSimpleName();
	
	public static long lastSyncTime = 0;
	
	public static int lastBrightness = 0;
	
	/** String label. Set on each reciever's call */
	private String label;
	
	@Override
	public void onWidgetReceive(Context context, int appWidgetId, Intent intent) 
	{
		// This must be set before updateWidget, because updateBrightnessIcon writes it into the
		// views.
		label = context.getResources().getString(R.string.diff_image_brightness);
		
		String action = intent.getAction();		

		if ("com.brivirel.pimpyourscreen.widget.toogle.BRIGHTNESS_CLICK".equals(action)
				|| AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)
				|| AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action))
		{
			// The setting is read before toggling. On a click the icon uses the next level
			// computed from this reading rather than reading the setting again.
			BrightnessLevel level = getCurrentBrightnessLevel(context);
			AppLog.logDebug(getClass(), "action: " + action + ", id:  " + appWidgetId+" level: "+level);
			if ("com.brivirel.pimpyourscreen.widget.toogle.BRIGHTNESS_CLICK".equals(action))
			{
				toggleBrightness(context);
				// toggleBrightness advances from the same reading, so both reach the same level.
				// For example, 120 is LEVEL_40, which advances to LEVEL_60.
				level = BrightnessLevel.nextLevel(level);
			}
			
			updateWidget(context, appWidgetId, level);
		}
		
		else if ("com.brivirel.pimpyourscreen.widget.toogle.BRIGHTNESS_SYNC".equals(intent.getAction()))
		{
			// Sync broadcasts from toggleBrightness carry the new level, so instances redraw
			// without needing a click of their own.
			syncBrightnessFromIntent(context, appWidgetId, intent);
		}
		
	}
	
	/**
	 * Sync brightness for update widgets in Widget panel.
	 * @param context Application context
	 * @param appWidgetId Identifier of the widget
	 * @param intent Intent instance
	 */
	private void syncBrightnessFromIntent(Context context, int appWidgetId, Intent intent)
	{
		// This falls back to the current setting when the extra is absent, and to 128 (LEVEL_40)
		// when the setting is also missing.
		int brightnessLevelInt = intent.getIntExtra("level",
				Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128));
		com.brivirel.pimpyourscreen.resources.AppLog.logDebug(TAG, "syncBrightness: brightnessLevelInt = " + brightnessLevelInt);
		updateWidget(context, appWidgetId, BrightnessLevel.fromBrightness(brightnessLevelInt));
	}
	
	/**
	 * Toogle Brightness mode.
	 * @param context The Context in which the receiver is running.
	 */
	private void toggleBrightness(final Context context) 
    {
		BrightnessLevel level = getCurrentBrightnessLevel(context);
		level = BrightnessLevel.nextLevel(level);
		BrightnessActivity.setBrightnessLevel(context, level);
		
		// The broadcast carries the level's upper bound, which fromBrightness maps back to the
		// same level: LEVEL_60 sends 175, which is read back as LEVEL_60.
		context.sendBroadcast(buildSyncIntent(level));
    }
	
	/**
	 * Create intent for accomplish brightness sync
	 * @param level
	 * 
	 * @see BrightnessLevel
	 */
	public static Intent buildSyncIntent(BrightnessLevel level)
	{
		// No component is set, so any receiver registered for this action gets it. The "level"
		// extra is a band's upper bound, not a raw reading.
		Intent intent = new Intent("com.brivirel.pimpyourscreen.widget.toogle.BRIGHTNESS_SYNC");
		intent.putExtra("level", level.getValue());
		
		return intent;
	}
    
	/**
	 * Get current level of brightness.
	 * @param context Application context
	 * @return Current level of brightness.
	 */
	private BrightnessLevel getCurrentBrightnessLevel(Context context)
	{
		int brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
		
		return BrightnessLevel.fromBrightness(brightness);
	}
    
	/**
	 * Update widget into panel.
	 * @param context App context
	 * @param appWidgetId Identifier of the widget
	 * @param level Brightness level
	 * 
	 * @see BrightnessLevel
	 */
	public void updateWidget(Context context, int appWidgetId, BrightnessLevel level) 
	{
		com.brivirel.pimpyourscreen.resources.AppLog.logDebug(TAG, "updateWidget: level = " + level.getValue());
		RemoteViews views = buildViews(context, appWidgetId, level);

		AppWidgetManager gm = AppWidgetManager.getInstance(context);
		gm.updateAppWidget(appWidgetId, views);
	}

	/**
	 * Construct Brightness toggle widget.
	 * @param context App context
	 * @param appWidgetId Identifier of the widget
	 * @param level Brightness level
	 * 
	 * @see BrightnessLevel
	 * 
	 * @return Widget object.
	 */
	public RemoteViews buildViews(Context context, int appWidgetId, BrightnessLevel level) 
	{
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);
		PendingIntent pendingIntent = createPendingBroadcast(context, appWidgetId, "com.brivirel.pimpyourscreen.widget.toogle.BRIGHTNESS_CLICK");
		views.setOnClickPendingIntent(R.id.widget_toggle_button, pendingIntent);
		updateBrightnessIcon(views, context, level);
		return views;
	}
	
	/**
	 * Update brightness icon in Widget.
	 * @param views Brightness widget xml specified variable declaration
	 * @param context Application context
	 * @param level Brightness level
	 * 
	 * @see BrightnessLevel
	 */
	private void updateBrightnessIcon(RemoteViews views, Context context, BrightnessLevel level) 
	{
		// This value is only logged; the icon is chosen from level alone.
		int brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
		AppLog.logInfo(getClass(), "updateButtons, get brightness="+brightness+", level="+level);
		switch (level) 
		{
			case LEVEL_0:
				views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_brightness_1);
			break;
			case LEVEL_20:
				views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_brightness_2);
			break;
			case LEVEL_40:
				views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_brightness_3);
			break;
			case LEVEL_60:
				views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_brightness_4);
			break;
			case LEVEL_80:
				views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_brightness_5);
			break;
			case LEVEL_100:
					views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_brightness_6);
			break;
		}
		// The name is set here, not in buildViews, so views from buildViews alone carry no label.
		views.setTextViewText(R.id.widget_name, label);
	}
}
