/*
 * Sends the stored wallpaper height and width to the system wallpaper manager as a size hint
 * whenever a broadcast arrives. Subclasses can also call resetAutochange to stop rotation and
 * clear the saved autochange schedule.
 */
package com.brivirel.pimpyourscreen.receiver;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.service.AlwaysNewWallpaperService;

/**
 * 
 * Restores wallpaper size hints
 * 
 */
public class RestoreWallpaperSizeReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(final Context context, final Intent intent)
	{
		AppLog.logInfo(getClass(), "Restore wallapper size action=" + intent.getAction());
		// Settings are initialized before suggestWallpaperSize reads the stored dimensions from
		// them.
		AppSettings.ensureInitialized(context.getApplicationContext());
		suggestWallpaperSize(context);
	}
	
	/**
	 * Zeroing both schedule values makes the next WallpaperAlarmThread run start a new schedule
	 * instead of aligning to the old start time.
	 */
	protected void resetAutochange(Context context) {
		context.stopService(new Intent(context, AlwaysNewWallpaperService.class));
		SharedPreferences prefs = (SharedPreferences) PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("autochangeStartTime", 0); 
		editor.putLong("autochangePeriodValue", 0);
		editor.commit();
	}

	protected void suggestWallpaperSize(Context context) {
		int hh = AppSettings.getWpHeight();
		int ww = AppSettings.getWpWidth();
		// A zero in either dimension means no size is stored, so no hint is sent.
		if (hh != 0 && ww != 0) {
			WallpaperManager wpm = WallpaperManager.getInstance(context);
			wpm.suggestDesiredDimensions(ww, hh);
		}
	}
	
}
