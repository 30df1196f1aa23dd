package com.brivirel.pimpyourscreen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by the weather screen for battery changes; nothing on that screen shows the battery,
 * so the broadcasts are only received.
 */
class BatteryReceiver extends BroadcastReceiver {
	final Context context;

	BatteryReceiver(Context context) {
		this.context = context;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
