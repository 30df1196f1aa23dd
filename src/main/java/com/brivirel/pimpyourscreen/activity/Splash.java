/*
 * Shows the splash screen while startup setup and background caching run. onCreate keeps the
 * screen on and records campaign data. onActivityReady starts two services and a store-specific
 * session, chooses a layout by screen width, initialises AppSettings with the screen size and
 * wallpaper sizes, and creates cache folders. Window focus drives the timing: gaining focus starts
 * a SplashLoadTask and schedules message 0, which opens the main tabs, after 15 s. Losing focus
 * cancels both through cancelCaching, which owns the shared cachingTask field.
 */
package com.brivirel.pimpyourscreen.activity;

import com.google.analytics.tracking.android.EasyTracker;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.brivirel.appmessages.AppMessagesSession;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.AppConfig;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.AppUtils;
import com.brivirel.pimpyourscreen.device.BitmapUtils;
import com.brivirel.pimpyourscreen.device.ScreenSize2;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.resources.StoreType;
import com.session.SessionStarter;
import com.thirdparty.agent.ActivityAgent;

import java.io.File;

public class Splash extends GenericActivity {

	boolean firstRun = false;
	/**
	 * The handler is bound to the main looper, so message 0 is always handled on the UI thread,
	 * whichever thread sends it.
	 */
	Handler mainHandler = new SplashHandler(this, Looper.getMainLooper());
	private SplashLoadTask cachingTask;

	@Override
	protected void onStart() {
		super.onStart();

		// A failure to attach the agent is ignored. The agent is also attached in onCreate.
		try {
			ActivityAgent.attach(this);
		} catch (Exception e) {
		}
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

        // The message session is used only from SDK level 8. Message display is denied right after
        // resuming so nothing pops up over the splash.
        if (com.brivirel.pimpyourscreen.device.DeviceChecks.getSdkInt() >= 8) {
            AppMessagesSession.onResume(this);
            AppMessagesSession.denyShowMessage();
        }
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (hasFocus) {
			// Cancelling first means repeated focus gains never leave two tasks running or two
			// open-tabs messages pending.
			cancelCaching();
			cachingTask = new SplashLoadTask(this);
			AppUtils.executeTask(cachingTask);
			AppLog.logDebug(getClass(), "onResume: sendEmptyMessageDelayed MSG_OPEN_MAIN_TABS with delay = 15000");
			// message 0 opens the main tabs
			mainHandler.sendEmptyMessageDelayed(0, 15000L);
		} else {
			AppLog.logDebug(Splash.class, "onPause: cancelCachingTask");
			cancelCaching();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	final void cancelCaching() {
		// cancel(true) may interrupt the running task. Removing message 0 also stops the main tabs
		// from opening while focus is lost.
		if (null != cachingTask) {
			cachingTask.cancel(true);
		}
		cachingTask = null;
		mainHandler.removeMessages(0);
	}

	@Override
	public int getContentTopOffset() {
		// The top of the visible display frame is the height taken above the app window, which is
		// normally the status bar.
		Rect r = new Rect();
		Window window = getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(r);
		return r.top;
	}

	public int getTitleBarHeight() {
		int contentTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
		int statusBarHeight = getContentTopOffset();
		// For example, a content top of 75 px and a status bar of 25 px give a title bar of 50 px.
		int titleBarHeight = contentTop - statusBarHeight;
		return titleBarHeight;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			ActivityAgent.attach(this);
		} catch (Exception e) {
		}

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		AppUtils.trackCampaign(this);
	}

	@Override
	public void onActivityReady(Bundle savedInstanceState) {
		AppSettings.initDisplay(this);

		Intent receiverIntent = new Intent(getApplicationContext(), YourReceiver.class);
		getApplicationContext().startService(receiverIntent);

		// Kept to this package: an implicit service intent is refused from Android 5 on.
		Intent testIntent = new Intent("com.brivirel.test").setPackage(getPackageName());
		getApplicationContext().startService(testIntent);

		if (AppConfig.defaultProvider == StoreType.GOOGLE) {
			SessionStarter.start(getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_KEY");
		}

		// Only a display exactly 768 px wide uses splash768. For example, 800 px falls through to
		// the default layout.
		if (getWindowManager().getDefaultDisplay().getWidth() == 768) {
			setContentView(R.layout.splash768);
		} else {
			setContentView(R.layout.splash);
		}

		AppLog.logInfo(getClass(), "external memory size: " + AppSettings.getExternalFreeSpace());
		AppLog.logInfo(getClass(), "internal memory size: " + AppSettings.getInternalFreeSpace());

		try {
			if (false) {
				throw (AppException) null;
			}

			AppSettings.init(getApplicationContext(), ScreenSize2.fromDisplay(getWindowManager().getDefaultDisplay()));
			AppLog.logInfo(getClass(), "on start command, thread: " + Thread.currentThread().getId());

			int displayHeight = BitmapUtils.getDisplayHeight(this);
			int displayWidth = BitmapUtils.getDisplayWidth(this);

			// Height is passed before width in both calls.
			AppSettings.setWallpaperSize(this, displayHeight, displayWidth);
			AppSettings.setLiveWallpaperSize(this, displayHeight, displayWidth);

			String cacheDir = AppSettings.getCachePath(this);
			// Names are appended directly to the cache path, so it must end with a separator.
			// mkdirs also creates any missing parent folders, and its result is not checked.
			new File(cacheDir + "requests/").mkdirs();
			new File(cacheDir + "liveWallpapers/").mkdirs();

		} catch (AppException e) {
			stackTraceToString(e);
		}
	}

	final void checkDismissed() {
		if (!firstRun) {

		}
	}

	final void startCachingThread() {
		// The copier runs on a new plain thread, so its work never blocks the UI thread.
		new Thread(new HelpFilesCopier(this)).start();
	}

}
