/*
 * Runs the splash screen's startup work in the background and then schedules the switch to the
 * main tabs. The background step measures and stores the app height and reads the first-run flag,
 * then clears it. On a first run it updates local state from the server when the server is
 * reachable; on a later run it deletes old files instead. It then starts the caching thread. The
 * result step posts message 0 to the splash's main handler, which SplashHandler turns into
 * finishing the splash and opening MainTabActivity.
 */
package com.brivirel.pimpyourscreen.activity;

import android.os.AsyncTask;

import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.BitmapUtils;
import com.brivirel.pimpyourscreen.device.OldFileCleaner;
import com.brivirel.pimpyourscreen.device.Stopwatch;
import com.brivirel.pimpyourscreen.exception.AppException;

public class SplashLoadTask extends AsyncTask
{

    protected Object doInBackground(final Object[] params) {
        return runStartupTasks(params);
    }

    protected Integer runStartupTasks(Object... params) {
        AppLog.logDebug(Splash.class, "doInBackground: started");
        final long startTime = System.currentTimeMillis();
        // The content top offset and title bar height are only logged; only the display height is
        // stored.
        final int statusBarHeight = splash.getContentTopOffset();
        AppLog.logInfo(this.getClass(), "status bar height = " + statusBarHeight);
        final int titleBarHeight = splash.getTitleBarHeight();
        AppLog.logInfo(this.getClass(), "title bar height = " + titleBarHeight);
        final int appHeight = BitmapUtils.getDisplayHeight(splash);
        AppLog.logInfo(this.getClass(), "application height = " + appHeight);
        AppSettings.setAppHeight(splash, appHeight);
        AppLog.logInfo(this.getClass(), "do in background thread: " + Thread.currentThread().getId());
        final boolean firstRun;
        try {
            firstRun = AppSettings.isFirstRun();
            splash.firstRun = firstRun;
            // The stored flag is cleared before any server work, so a later exception in this
            // block still leaves it false.
            AppSettings.setFirstRun(false);
            if (firstRun) {
                if (splash.getWallpaperService().isServerAvailable()) {
                    splash.getWallpaperService().updateLocalState(AppSettings.getWallpaperSize(splash).toString());
                    AppSettings.setFirstRun(false);
                }
            } else if (splash.getWallpaperService().isServerAvailable()) {
                AppLog.logInfo(OldFileCleaner.class, "clean up");
                OldFileCleaner.deleteOldFiles(splash);
            } else {
                AppLog.logInfo(OldFileCleaner.class, "server is not awailable, clean up doesn't run");
            }
            // Called after splash.firstRun has been set from the first-run flag.
            splash.checkDismissed();
            Stopwatch.startTimer();
            splash.startCachingThread();
            Stopwatch.logElapsed(OldFileCleaner.class, "download about");
        } catch (AppException e) {
            AppLog.logErrorWithThrowable(Splash.class, "doInBackground", e);
        }
        AppLog.logDebug(Splash.class, (new StringBuilder()).append("doInBackground: time = ").append((float) (System.currentTimeMillis() - startTime) / 1000F).toString());
        return Integer.valueOf(1);
    }

    protected void onPostExecute(Object obj) {
        scheduleOpenMainTabs((Integer) obj);
    }

    protected void scheduleOpenMainTabs(Integer integer) {
        AppLog.logInfo(this.getClass(), (new StringBuilder()).append("on post execute thread: ").append(Thread.currentThread().getId()).toString());
        AppLog.logDebug(splash.getClass(), "onPostExecute: removeMessage MSG_OPEN_MAIN_TABS");
        // Removes any pending message 0 first so that only this one stays queued; the zero delay
        // posts it right away.
        splash.mainHandler.removeMessages(0);
        AppLog.logDebug(splash.getClass(), (new StringBuilder()).append("onPostExecute: sendMessage MSG_OPEN_MAIN_TABS with delay = ")
                .append(0L).toString());
        splash.mainHandler.sendEmptyMessageDelayed(0, 0L);
    }

    final Splash splash;

    public SplashLoadTask(Splash splash)
    {
        super();
        this.splash = splash;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        AppLog.logDebug(Splash.class, "onCancelled");
    }
}
