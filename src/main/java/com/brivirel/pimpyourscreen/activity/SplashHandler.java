/*
 * Handles the splash screen's messages on the given looper. Message 0 cancels caching, removes
 * pending message 0 from the splash's main handler, finishes the splash and starts
 * MainTabActivity. Any other code is only logged.
 */
package com.brivirel.pimpyourscreen.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brivirel.pimpyourscreen.device.AppLog;

class SplashHandler extends Handler
{

	@Override
	public void handleMessage(Message message)
	{
		AppLog.logDebug(splash.getClass(), (new StringBuilder()).append("handleMessage: msg.what = ").append(message.what).toString());
		switch (message.what)
		{
		case 0:
			splash.cancelCaching();
			splash.mainHandler.removeMessages(0);
			splash.finish();
			splash.startActivityOf(com.brivirel.pimpyourscreen.activity.MainTabActivity.class);

			break;
		}
	}

	final Splash splash;

	SplashHandler(Splash splash, Looper looper)
	{
		super(looper);
		this.splash = splash;
	}
}
