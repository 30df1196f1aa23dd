/*
 * Writes each broadcast's values directly into fields of the activity passed to the constructor,
 * with no synchronization or redraw here.
 */
package com.brivirel.pimpyourscreen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Keeps the battery preview's level and plugged state from ACTION_BATTERY_CHANGED.
 */
class BatteryChangedReceiver extends BroadcastReceiver {
	final BatteryPreferenceActivity activity;

	BatteryChangedReceiver(BatteryPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Missing extras fall back to level 0 and plugged state -1.
		activity.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		activity.pluggedState = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
	}
}
