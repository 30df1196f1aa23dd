package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.service.AlwaysNewWallpaperService.AlwaysNewWallpaperReceiver;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidgetAction;

/**
 * This class provides way how to create and manipulate of widget.
 */
public class WallpaperToggleWidget extends ToogleWidgetAction
{
	/** String label. Set on each reciever's call */
	private String label;
	
	/** Is enabled. */
	private boolean enabled = true;
	
	
	@Override
	public void onWidgetReceive(Context context, int appWidgetId, Intent intent) 
	{
		label = context.getResources().getString(R.string.diff_image_airplane_mode);
		
		String action = intent.getAction();

		// receive UPDATE broadcast
		if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
		{
			context.getApplicationContext().getSharedPreferences("TogglePhone", Context.MODE_PRIVATE);
			updateWidget(context, appWidgetId, shortenLabel(context.getString(R.string.diff_image_change_wallpaper)));
		}
		
		if(action.equals("com.brivirel.pimpyourscreen.CHANGE_WALLPAPER_WIDGET_OFF"))
		{
			// enabled is per instance and read by updateWidget, so it must be set before the call.
			// While it is off, the widget shows the off drawable with the loading label.
			enabled = false;
			updateWidget(context, appWidgetId, shortenLabel(context.getString(R.string.diff_widget_loading)));
		}
		if(action.equals("com.brivirel.pimpyourscreen.CHANGE_WALLPAPER_WIDGET_ON"))
		{
			enabled =true;
			updateWidget(context, appWidgetId, shortenLabel(context.getString(R.string.diff_image_change_wallpaper)));
		}

	}
	
	/**
	 * Define label for widget depends of string length.
	 * @param label The label length of which is to be shortened
	 * @return the shortened label
	 */
	private String shortenLabel(String label) 
	{
		int labelLength = label.length();
		// Labels longer than 10 characters keep their first 7 characters plus "...", so a
		// 16-character label becomes 10 characters. Shorter labels pass through unchanged.
		if (label != null && labelLength > 10 && labelLength > 3)
		{
			return label.substring(0, 7) + "...";
		} 
		else 
		{
			return label;
		}
	}

		
	/**
	 * Update widget in widget panel.
	 * @param context Application context.
	 * @param appWidgetId Identifier of the widget.
	 * @param name Wallpaper widget label
	 */
	public void updateWidget(Context context, int appWidgetId, String name) 
	{
		// setup widget
		RemoteViews views = buildViews(context, appWidgetId, name);
		
		// The icon and name are applied after buildViews, which sets only the layout and the click
		// intent.
		if(enabled){
			views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_wallpaper_changer_on);
		} else {
			views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_wallpaper_changer_off);
		}

		views.setTextViewText(R.id.widget_name, name);

		AppWidgetManager gm = AppWidgetManager.getInstance(context);
		gm.updateAppWidget(appWidgetId, views);
	}
	
	/**
	 * Construct current widget
	 * @param context Application context
	 * @param appWidgetId Identifier of the widget
	 * @param name Wallpaper widget label
	 * 
	 * @return Widget icon in panel.
	 */
	public RemoteViews buildViews(Context context, int appWidgetId, String name) 
	{
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);
		
		Intent messageIntent = new Intent();
		messageIntent.setAction("com.brivirel.pimpyourscreen.CHANGE_WALLPAPER_WIDGET");
		
		// The tapped widget's id travels in this extra. The request code is also the id, so each
		// widget keeps its own PendingIntent; extras alone do not make PendingIntents distinct.
		messageIntent.putExtra("com.brivirel.curWidgetId", appWidgetId);
		// With an explicit component, the click goes to AlwaysNewWallpaperReceiver, not back
		// through this widget's provider.
		messageIntent.setClass(context, AlwaysNewWallpaperReceiver.class);
		views.setOnClickPendingIntent(R.id.widget_toggle_button, PendingIntent.getBroadcast(context,
				appWidgetId, messageIntent, 0));

		return views;
	}
}
