/*
 * Runs on the Timer thread and only posts a BatteryIconUpdater to the preference activity's
 * handler, so the UI work happens on that handler's thread.
 */
package com.brivirel.pimpyourscreen.activity;

import android.util.Log;

import java.util.TimerTask;

class BatteryClockTimerTask extends TimerTask {
	final BatteryPreferenceActivity activity;

	@Override
	public void run() {
		Log.i("PYS", "task is executed");
		this.activity.handler.post(new BatteryIconUpdater(this));
	}

	BatteryClockTimerTask(BatteryPreferenceActivity batteryActivity1) {
		this.activity = batteryActivity1;
	}
}
