/*
 * Schedules the repeating wallpaper-change alarm on a background thread. The interval comes from
 * the delay setting. The start time and interval are kept in default preferences, so a restart
 * stays on the same timing.
 */
package com.brivirel.pimpyourscreen.service;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;

class WallpaperAlarmThread extends Thread {

	final AlwaysNewWallpaperService service;
	final Intent intent;

	WallpaperAlarmThread(AlwaysNewWallpaperService service, Intent intent) {
		this.service = service;
		this.intent = intent;
	}

	@Override
	public void run() {
		AppSettings.ensureInitialized(service.getApplicationContext());
		AppLog.logInfo(getClass(), "on start command, thread: " + Thread.currentThread().getId());
		long categoryId = AppSettings.getAnwpCath();
		int startDelay = AppSettings.getAnwpDelay();
		int anwpMode = AppSettings.getAnwpMode(service.getApplicationContext());
		AppLog.logDebug(getClass(), "service started: categoryId = " + categoryId + "delay = " + startDelay + "mode = "
				+ anwpMode);
		AlarmManager alarmManager = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
		// Any earlier alarm is cancelled first; createChangeIntent builds a PendingIntent that
		// matches it.
		if (service.alarmScheduled) {
			alarmManager.cancel(service.createChangeIntent());
		}
		long intMS = service.intervalForMode(startDelay);
		if (intMS > 0) {

			service.alarmScheduled = true;

			long nextTime = System.currentTimeMillis();
			boolean isFirstWake = false;
			try {
				isFirstWake = intent.getBooleanExtra("FIRST_DELAY", false);
			} catch (Exception e) {
			}
			// When FIRST_DELAY is set, the first change waits one interval. Otherwise it is due
			// immediately.
			if (isFirstWake) {
				nextTime += intMS;
			}

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(service.getApplicationContext());
			long firstTime = prefs.getLong("autochangeStartTime", 0); 
			long intervalValue = prefs.getLong("autochangePeriodValue", 0);
			// A zero in either stored value means there is no schedule, which is the state
			// resetAutochange leaves after a reboot. Otherwise the next slot after now is computed
			// from the stored start and the stored interval, not the current setting. Example:
			// start 0 h, interval 3 h, now 7 h gives (7/3 + 1) * 3 = 9 h.
			if (firstTime == 0 || intervalValue == 0) {
				firstTime = nextTime;
				intervalValue = intMS;
			} else {
				// next run aligned to the stored schedule
				firstTime = ((System.currentTimeMillis() - firstTime) / intervalValue + 1) * intervalValue + firstTime;
			}
			// RTC alarms do not wake a sleeping device; they are delivered once the device wakes.
			alarmManager.setRepeating(AlarmManager.RTC, firstTime, intervalValue, service.createChangeIntent());
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
					service.getApplicationContext()).edit();
			// Saving the aligned start makes later restarts compute their slots from it.
			editor.putLong("autochangeStartTime", firstTime); 
			editor.putLong("autochangePeriodValue", intervalValue);
			editor.commit();

		}
	}
}
