package com.brivirel.pimpyourscreen.receiver;

import android.content.Context;
import android.content.Intent;

/**
 * 
 * Restores wallpaper size hints and resets the autochange schedule after reboot
 * 
 */
public class PhoneRebootReceiver extends RestoreWallpaperSizeReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The size hints are restored first, then the stored autochange schedule is cleared.
		super.onReceive(context, intent);
		// With both schedule keys zeroed, WallpaperAlarmThread starts a new schedule the next time
		// the service starts.
		resetAutochange(context);
	}
}
