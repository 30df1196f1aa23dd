package com.brivirel.pimpyourscreen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Keeps the last battery level reported while the weather screen is open.
 */
class BatteryReceiver extends BroadcastReceiver {
	final Context context;
	int level = -1;

	BatteryReceiver(Context context) {
		this.context = context;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
	}
}
