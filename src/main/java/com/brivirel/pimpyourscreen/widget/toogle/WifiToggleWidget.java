package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidgetAction;

/**
 * This class provides way how to toogle Wifi mode.
 */
public class WifiToggleWidget extends ToogleWidgetAction 
{
	/** Flag about wifi is enabled/disabled */
	public static int wifiEnabledFlag = 0;
	
	/** String label. Set on each reciever's call */
	private String label;
	
	@Override
	public void onWidgetReceive(Context context, int appWidgetId, Intent intent) 
	{
		// This must be set before buildViews, which writes it into the views.
		label = context.getResources().getString(R.string.diff_image_wifi);
		
		String action = intent.getAction();
		// A tap only toggles. The icon is redrawn when the resulting WIFI_STATE_CHANGED_ACTION
		// arrives.
		if ("com.brivirel.pimpyourscreen.TOOGLE_WIFI".equals(action))
		{
			toggleWifi(context);
		}
		else if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)
				|| AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)
				|| WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)
				|| ConnectivityManager.CONNECTIVITY_ACTION.equals(action))
		{	
			RemoteViews views = buildViews(context, appWidgetId);
				
			AppWidgetManager gm = AppWidgetManager.getInstance(context);
			gm.updateAppWidget(appWidgetId, views);
		}

	}
	
	 /**
	 * Toogle between wifi true and false.
	 * Nothing is done while wifi is in a mid-state.
	 * @param context Application context
	 */
	private void toggleWifi(Context context) 
	{
		WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// State 2 (enabling, disabling or unknown) matches no case, so taps during a transition
		// are ignored.
		switch (getWifiToggleState(context)) 
		{

			case 1:
				wm.setWifiEnabled(false);
				break;
	
			case 0:
				wm.setWifiEnabled(true);
				break;
		}
	}

	/**
	 * Get current wifi state
	 * @param context
	 * @return Current wifi state: 0 - if disabled, 1 if enabled, 2 otherwise.
	 */
	private int getWifiToggleState(Context context) 
	{
		WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		switch (wm.getWifiState()) {
	
			case WifiManager.WIFI_STATE_DISABLED:
				return 0;
	
			case WifiManager.WIFI_STATE_ENABLED:
				return 1;
	
			default:
				return 2;
		}
	}
	
	/**
	 * Construct current widget.
	 * @param context App context
	 * @param appWidgetId Id of widget
	 * @return Widget icon in panel.
	 */
	public RemoteViews buildViews(Context context, int appWidgetId) 
	{
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);
		PendingIntent pendingIntent = createPendingBroadcast(context, appWidgetId, "com.brivirel.pimpyourscreen.TOOGLE_WIFI");
		views.setOnClickPendingIntent(R.id.widget_toggle_button, pendingIntent);
		views.setTextViewText(R.id.widget_name, label);
		applyWifiIcon(views, context);
		return views;
	}
	
	/**
	 * Apply correct icon for wifi state from drawble folder.
	 * @param views
	 * @param context App context
	 */
	private void applyWifiIcon(RemoteViews views, Context context) 
	{
		int wifiState = getWifiToggleState(context);
		
		switch (wifiState) 
		{
			case 0: // disabled
				setWifiOffIcon(views);
				break;
	
			case 1: // enabled
				setWifiOnIcon(views, context);
				break;
	
			case 2: // mid-state
				refreshWifiIcon(views);
				break;
		}
	}
	
	/**
	 * Set wifi off icon
	 * @param views
	 */
	private void setWifiOffIcon(RemoteViews views) 
	{
		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_wifi_off);
		wifiEnabledFlag = 0;
	}

	/**
	 * Set wifi on icon
	 * @param views
	 * @param context App context
	 */
	private void setWifiOnIcon(RemoteViews views, Context context) 
	{
		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_wifi_on);
	
		wifiEnabledFlag = 1;
	}
	
	/**
	 * Refresh wifi icon.
	 * @param views
	 */
	private void refreshWifiIcon(RemoteViews views) 
	{
		// wifiEnabledFlag holds the last settled state and is written only by setWifiOffIcon and
		// setWifiOnIcon. During a transition the icon shows the state being moved to: last off (0)
		// shows on, and last on shows off. The field is static, so all instances share it, and it
		// starts at 0 in a new process.
		if (wifiEnabledFlag == 0) 
		{
			views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_wifi_on);
		}
		else 
		{
			views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_wifi_off);
		}
	}
}
