/*
 * Base for per-type widget behaviour: ToogleAppWidgetProvider calls onWidgetReceive once per
 * widget id for each broadcast, and subclasses build click broadcasts with createPendingBroadcast.
 */
package com.brivirel.pimpyourscreen.widget.toogle.framework;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

public abstract class ToogleWidgetAction {

	public abstract void onWidgetReceive(Context context, int appWidgetId, Intent intent);
	
	/**
	 * Broadcast limited to this app's package and carrying the widget id; intents that differ only
	 * in extras match, so FLAG_UPDATE_CURRENT replaces the id in any existing PendingIntent with
	 * the same action.
	 */
	protected PendingIntent createPendingBroadcast(Context context, int appWidgetId, String action) {
		Intent i = new Intent();
		i.setAction(action);
		i.setPackage(context.getPackageName());
		i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		return PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
	}
}
