package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleAppWidgetProvider;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidgetAction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class provides way how to toogle data mode.
 */
public class DataToggleWidget extends ToogleWidgetAction 
{
	/** String label. Set on each reciever's call */
	private String label;

	@Override
	public void onWidgetReceive(Context context, int appWidgetId, Intent intent) 
	{
		// This must be set before buildViews, which writes it into the views.
		label = context.getResources().getString(R.string.diff_image_data);
		
		String action = intent.getAction();
		AppLog.logInfo(getClass(), "onReceive action="+action);
		// A tap does not redraw here. The icon changes on the next CONNECTIVITY_ACTION.
		if ("com.brivirel.pimpyourscreen.TOOGLE_DATA".equals(action)) 
		{
			toggleMobileData(context);
		}
		
		if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)
				|| AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)
				|| ConnectivityManager.CONNECTIVITY_ACTION.equals(action))
		{
			updateWidget(context, appWidgetId, isDataConnected(context));
		}

	}
	
	/**
	  * Toggle the mobile data connection.
	  * <br/>
	  * Uses the private/hidden method setMobileDataEnabled(boolean enabled)
	  * in ConnectivityManager to enable/disable data.
	  * <br/>
	  * Using reflection so that methods can be invoked on implementation.
	  * @param context Application context.
	  */
	private void toggleMobileData(Context context) 
	{
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		try {
			// Get access to the hidden set method.
			Method setMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod("setMobileDataEnabled", boolean.class);
			setMobileDataEnabledMethod.setAccessible(true);
			
			// The new value is the opposite of the current mobile data setting, whatever the active network is.
			Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
			getMobileDataEnabledMethod.setAccessible(true);
			boolean mobileDataEnabled = (Boolean) getMobileDataEnabledMethod.invoke(cm);
			setMobileDataEnabledMethod.invoke(cm, !mobileDataEnabled);

		} catch (SecurityException e) { AppLog.logInfo(getClass(), "toggleMobileData failed: " + e); }
		catch (NoSuchMethodException e) { AppLog.logInfo(getClass(), "toggleMobileData failed: " + e); }
		catch (IllegalArgumentException e) { AppLog.logInfo(getClass(), "toggleMobileData failed: " + e); }
		catch (IllegalAccessException e) { AppLog.logInfo(getClass(), "toggleMobileData failed: " + e); }
		catch (InvocationTargetException e) { AppLog.logInfo(getClass(), "toggleMobileData failed: " + e); } 
	}

	/**
	  * Check if mobile data is on, or, where the setting cannot be read, if the active network is connected.
	  *
	  * @return true if mobile data is on, otherwise false is returned.
	  */
	private boolean isDataConnected(Context context) 
	{
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

		try {
			Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
			getMobileDataEnabledMethod.setAccessible(true);
			return (Boolean) getMobileDataEnabledMethod.invoke(cm);
		} catch (Exception e) { AppLog.logInfo(getClass(), "getMobileDataEnabled failed: " + e); }

		// to be safe!
		if (cm.getActiveNetworkInfo() == null)
		{
			return false;
		}

		return cm.getActiveNetworkInfo().isConnected();
	}
	
	/**
	 * Update widget in widget panel.
	 * @param context Application context.
	 * @param appWidgetId Id of updating widget.
	 * @param isMobileDataEnabled Flag showing if mobile data is enabled/disabled.
	 */
	public void updateWidget(Context context, int appWidgetId, boolean isMobileDataEnabled) 
	{
		RemoteViews views = buildViews(context, isMobileDataEnabled);

		AppWidgetManager gm = AppWidgetManager.getInstance(context);
		gm.updateAppWidget(appWidgetId, views);
	}
	
	/**
	 * Construct current widget.
	 * @param context App context.
	 * @param isMobileDataEnabled Flag showing if mobile data is enabled/disabled.
	 * @return Widget icon in panel.
	 */
	public RemoteViews buildViews(Context context, boolean isMobileDataEnabled) 
	{
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);
		
		if (isMobileDataEnabled) 
		{
			views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_data_on);
		} 
		else 
		{
			views.setImageViewResource(R.id.widget_toggle_button,R.drawable.widget_toggle_data_off);
		}

		views.setOnClickPendingIntent(R.id.widget_toggle_button, buildToggleIntent(context));
		views.setTextViewText(R.id.widget_name, label);
		
		return views;
	}
	
	/**
	 * Create pending intent from application context.
	 * @param context
	 * @return Pending intent.
	 */
	private PendingIntent buildToggleIntent(Context context) 
	{
		Intent messageIntent = new Intent();
		messageIntent.setClass(context, ToogleAppWidgetProvider.class);

		messageIntent.setAction("com.brivirel.pimpyourscreen.TOOGLE_DATA");

		// Request code 0 with no widget id means every data widget shares one toggle action.
		// FLAG_UPDATE_CURRENT keeps the PendingIntent held by other widgets valid on each rebuild.
		return PendingIntent.getBroadcast(context, 0, messageIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
	}

}
