/*
 * Checks whether a service class is running by scanning the ActivityManager running-service list,
 * uncapped through Integer.MAX_VALUE. It looks for an entry whose class name equals cls.getName();
 * the entry's package is not compared.
 */
package com.brivirel.pimpyourscreen.device;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;

public class ServiceUtils {
	public static boolean isServiceRunning(Context context, Class cls) {
		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (RunningServiceInfo service : manager
				.getRunningServices(Integer.MAX_VALUE)) {
			if (cls.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
}
