// Stand-in for an outside SDK's background service that the splash screen starts: it does nothing.
package com.brivirel.pimpyourscreen.activity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class YourReceiver extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
