/*
 * Does the work of AlwaysNewWallpaperReceiver on a background thread. A scheduled change uses the
 * global category and mode. A widget change uses that widget's settings and is throttled through a
 * time and an in-progress flag kept in preferences.
 */
package com.brivirel.pimpyourscreen.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;

class WallpaperChangeThread extends Thread {
	final Context context;
	final Intent intent;
	final AlwaysNewWallpaperService.AlwaysNewWallpaperReceiver receiver;
	/**
	 * Static, so widget requests from all threads in the process run one at a time.
	 */
	private static final Object WIDGET_CHANGE_LOCK = new Object();

	WallpaperChangeThread(AlwaysNewWallpaperService.AlwaysNewWallpaperReceiver receiver, Context context, Intent intent) {
		this.receiver = receiver;
		this.context = context;
		this.intent = intent;
	}

	@Override
	public void run() {
		AppSettings.ensureInitialized(context.getApplicationContext());
		AppLog.logInfo(getClass(), "on receive thread: " + Thread.currentThread().getId());
		if ("com.brivirel.pimpyourscreen.CHANGE_WALLPAPER".equals(intent.getAction())) {
			long categoryId = AppSettings.getAnwpCath();
			int anwpMode = AppSettings.getAnwpMode(context);
			receiver.changeWallpaper(context, categoryId, anwpMode);
			AppLog.logInfo(getClass(), "receive chenge wallpaper");

		}
		
		if ("com.brivirel.pimpyourscreen.CHANGE_WALLPAPER_WIDGET".equals(intent.getAction())) {
			synchronized (WIDGET_CHANGE_LOCK) {
			receiver.widgetId = intent.getIntExtra("com.brivirel.curWidgetId", 0);
			
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			receiver.lastWidgetChangeTime = prefs.getLong("autochangeStartTimeWidget", 0);
			receiver.canChangeTime = prefs.getBoolean("canChangeTimeWidget", true);
			// A widget change runs only when no change is marked in progress and more than 1500 ms
			// have passed since the last one. For example, a tap 1000 ms after a change is
			// ignored.
			if (receiver.canChangeTime && (System.currentTimeMillis() - receiver.lastWidgetChangeTime > 1500)) {
				
				
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
						context).edit();
				// The in-progress flag is committed before the change, so a request that arrives
				// meanwhile sees it.
				editor.putBoolean("canChangeTimeWidget", false); 
				editor.commit();
				
				
				// The OFF and ON broadcasts are sent immediately before and after the change.
				context.sendBroadcast(new Intent("com.brivirel.pimpyourscreen.CHANGE_WALLPAPER_WIDGET_OFF"));
				long categoryId = AppSettings.getAnwpCathForWidget(receiver.widgetId);
				int anwpMode = AppSettings.getAnwpModeForWidget(context, receiver.widgetId);
				receiver.changeWallpaper(context, categoryId, anwpMode);
				AppLog.logInfo(getClass(), "receive chenge wallpaper");
				context.sendBroadcast(new Intent("com.brivirel.pimpyourscreen.CHANGE_WALLPAPER_WIDGET_ON"));
				
				// The time and the flag are written only after changeWallpaper returns, so the
				// stored time marks the end of the change.
				editor.putLong("autochangeStartTimeWidget", System.currentTimeMillis());
				editor.putBoolean("canChangeTimeWidget", true); 
				editor.commit();
			} else {
				// If the flag has stayed false for more than two minutes, it is reset so later
				// requests can proceed. This request itself does not change the wallpaper.
				if (!receiver.canChangeTime && (System.currentTimeMillis() - receiver.lastWidgetChangeTime > 120000)) { //greater 2 min then can change
					
					SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
							context).edit();
					editor.putBoolean("canChangeTimeWidget", true); 
					editor.commit();
				}
				
			}
			}
		}
	}
}
