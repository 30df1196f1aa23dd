/*
 * Drives a home-screen toggle for mobile data. A tap broadcasts TOOGLE_DATA_ACTION to
 * ToogleAppWidgetProvider, and when that action arrives in onReceive the setting is flipped
 * through ConnectivityManager methods called by reflection. Enable, update and connectivity-change
 * broadcasts redraw the widget from the current setting. buildUpdate picks the on or off image and
 * reattaches the tap intent on each redraw, and updateWidget pushes the result to
 * AppWidgetManager.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.util.Logger;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleAppWidgetProvider;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DataToogleWidget extends ToogleWidget {

	private static final String TOOGLE_DATA_ACTION = "com.brivirel.pimpyourscreen.TOOGLE_DATA";
	private static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

	public void onReceive(Context context, int appWidgetId, Intent intent) {
		String action = intent.getAction();
		Logger.i(getClass(), "onReceive action=" + action);
		// A tap only changes the setting and does not redraw, because this action fails the next
		// test; the image follows on a later connectivity-change or update broadcast.
		if (TOOGLE_DATA_ACTION.equals(action)) {
			toggleData(context);
		}

		if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action) 
				|| AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action) 
				|| CONNECTIVITY_CHANGE_ACTION.equals(action)) {
			updateWidget(context, appWidgetId, isDataEnabled(context));
		}
	}

	private void toggleData(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		Method dataMtd;

		try {
			// setMobileDataEnabled is looked up by name through reflection. If it is missing or
			// the call throws, the tap changes nothing and the exception is logged.
			dataMtd = ConnectivityManager.class.getDeclaredMethod("setMobileDataEnabled", boolean.class);
			// setAccessible(true) turns off Java access checks for the reflective invoke.
			dataMtd.setAccessible(true);
			// The requested state is the inverse of the current mobile data setting.
			dataMtd.invoke(cm, !isMobileDataEnabled(context));
		} catch (SecurityException e) {
			// Each failure is only logged; nothing is rethrown and the widget keeps its current
			// image.
			Logger.i(getClass(), "toggleData failed: " + e);
		} catch (NoSuchMethodException e) {
			Logger.i(getClass(), "toggleData failed: " + e);
		} catch (IllegalArgumentException e) {
			Logger.i(getClass(), "toggleData failed: " + e);
		} catch (IllegalAccessException e) {
			Logger.i(getClass(), "toggleData failed: " + e);
		} catch (InvocationTargetException e) {
			Logger.i(getClass(), "toggleData failed: " + e);
		}
		

	}
	
	private boolean isDataEnabled(Context context) {
		// Reflects the mobile data setting, not the active network type.
		return isMobileDataEnabled(context);
	}

	/**
	 * Reads the mobile data setting through the reflected getMobileDataEnabled. If reflection
	 * fails in any way, it falls back to whether the mobile network is connected or connecting, so
	 * the toggle image always gets a value.
	 */
	private boolean isMobileDataEnabled(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			Method getMtd = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
			getMtd.setAccessible(true);
			return (Boolean) getMtd.invoke(cm);
		} catch (Exception e) {
			Logger.i(getClass(), "getMobileDataEnabled failed: " + e);
			NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			// getNetworkInfo can return null when the mobile network type is not supported, and
			// that case counts as off.
			return mobile != null && mobile.isConnectedOrConnecting();
		}
	}
	

	public void updateWidget(Context context, int appWidgetId, boolean isDataOn) {
		RemoteViews updateViews = buildUpdate(context, isDataOn);

		final AppWidgetManager gm = AppWidgetManager.getInstance(context);
		gm.updateAppWidget(appWidgetId, updateViews);
	}


	/**
	 * Every call inflates a fresh layout, so the image, click target and label must all be set
	 * here; any field left unset would fall back to the layout's defaults after updateWidget
	 * replaces the views.
	 */
	public RemoteViews buildUpdate(Context context, boolean isDataOn) {
		RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);

		if (isDataOn) {
			updateViews.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_data_on);
		} else {
			updateViews.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_data_off);
		}
		updateViews.setOnClickPendingIntent(R.id.widget_toggle_button, getLaunchPendingIntent(context));
		updateViews.setTextViewText(R.id.widget_name, "Data");

		return updateViews;
	}
	
    private PendingIntent getLaunchPendingIntent(Context context) {
		Intent launchIntent = new Intent();
		launchIntent.setClass(context, ToogleAppWidgetProvider.class);
		launchIntent.setAction(TOOGLE_DATA_ACTION);
        // FLAG_UPDATE_CURRENT keeps the PendingIntent held by other widgets valid on each rebuild.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, /* no requestCode */ 
        		launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		return pi;   	
	}	
}
