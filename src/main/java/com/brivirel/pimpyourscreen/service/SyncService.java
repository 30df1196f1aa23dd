/*
 * Synchronizes content in the background. Each start command launches or reuses a SyncTask that
 * calls runSync, and the task stops the service when it finishes. runSync checks the server and
 * asks isSyncRequired. If a sync is needed, it updates the local state, preloads the newest
 * wallpapers, caches every category for the current wallpaper size and finally stores the server
 * content state. The content source is obtained from GalleryRepository in onCreate.
 */
package com.brivirel.pimpyourscreen.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.IBinder;

import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.DrawableCache;
import com.brivirel.pimpyourscreen.device.ScreenSize2;
import com.brivirel.pimpyourscreen.event.MessageEvent;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.h.ToggleItem;

import java.io.File;
import java.util.List;

public class SyncService extends Service
{
	private ContentSource contentSource;
	private SyncTask syncTask = null;

	/**
	 * Checks if synchronization is required
	 */
	public boolean isSyncRequired() {
		boolean result = false;
		// Debug builds never sync.
		if (AppSettings.isDebugBuild()) {
			AppLog.logInfo(getClass(), "sync is not required");
		} else {
			try {
				
				File syncFolder = new File(AppSettings.getCachePath() + "requests/");
				// A missing or empty requests folder forces a sync even when the content states
				// match.
				boolean requestsExists = syncFolder.exists() && syncFolder.listFiles().length != 0;

				long contentState = contentSource.getContentState();
				long stateOnDevice = AppSettings.getContentState();
				AppLog.logInfo(SyncService.class, "content state=" + contentState + " local content state=" + stateOnDevice);
				AppLog.logInfo(getClass(), "sync: " + (contentState > stateOnDevice || !requestsExists));
				// Example: server state 12 and local state 10 give true. Equal states give true
				// only when the requests folder is missing or empty.
				result = contentState > stateOnDevice || !requestsExists;
			} catch (final AppException e) {
				// A failed state query counts as no sync needed.
				AppLog.logDebug(getClass(), e.getMessage());
			}
		}
		return result;
	}

	@Override
	public IBinder onBind(final Intent intent)
	{
		return null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		AppSettings.ensureInitialized(getApplicationContext());

		AppLog.logDebug(getClass(), "onCreate");
		contentSource = GalleryRepository.getInstance(this);
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId)
	{
		AppSettings.ensureInitialized(getApplicationContext());
		AppLog.logInfo(getClass(), "on start command, thread: " + Thread.currentThread().getId());
		AppLog.logDebug(getClass(), "onStartCommand");
		// A finished AsyncTask cannot be executed again, so a new one is created. A task that is
		// still pending is reused.
		if (syncTask == null || AsyncTask.Status.FINISHED.equals(syncTask.getStatus())) {
			syncTask = new SyncTask(this);
		}
		// A running task is left alone, so start commands that overlap do not launch a second
		// sync.
		if(!AsyncTask.Status.RUNNING.equals(syncTask.getStatus())) {
            // From Honeycomb on, plain execute runs tasks one at a time on a shared serial
            // executor, so the thread pool is requested explicitly.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                syncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } else {
                syncTask.execute(new Void[0]);
            }
        }
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		AppLog.logInfo(getClass(), "Configuration changed event");
	}

	final void runSync() {
		AppLog.logInfo(SyncService.class, "doSync: " + Thread.currentThread().getId());
		AppLog.logInfo(SyncService.class, "synchronization started");
		sendBroadcast(new MessageEvent("Synchronization started", true));

		try {
			ScreenSize2 screenSize = AppSettings.getWallpaperSize(getApplicationContext());
			if (contentSource.isServerAvailable()) {
				if (isSyncRequired()) {
					contentSource.updateLocalState(screenSize.toString());

					// preload wallpapers into DrawableCache
					List<ToggleItem> categories = contentSource.loadCategoryWallpapers(SortMode.NEW.getId());
					DrawableCache.getInstance().downloadAll(getApplicationContext(), categories, 3, true);

					// The server state is read before caching but saved only after every category
					// is cached. If an exception occurs midway, the old local state stays, and the
					// next run syncs again.
					long contentState = contentSource.getContentState();
					LiveWallpaperStore store = LiveWallpaperStore.getInstance(this);
					store.prepareStorage(getApplicationContext());

					AppLog.logInfo(getClass(), "LoadCateryImages");

					for (SortMode category : ((GalleryRepository) contentSource).getCategoryList()) {
						contentSource.loadCachedWallpapers(category.getId(), screenSize.toString());
					}															 
					AppSettings.setContentState(contentState);
				} else {
					AppLog.logInfo(SyncService.class, "content state is valid, synchronization doesn't run");
				}
			} else {
				sendBroadcast(new MessageEvent("Server is not awailable", true));
				AppLog.logInfo(SyncService.class, "server is not awailable");
			}
		} catch (AppException e) {
			AppLog.logErrorWithThrowable(SyncService.class, "app exception in synchronization", e);
		}

	
	}

	@Override
	public void onDestroy()
	{
		AppLog.logDebug(getClass(), "onDestroy");
		try
		{
			// syncTask is null when no start command has arrived. That exception, like any other,
			// is swallowed.
			syncTask.cancel(true);
		} catch (final Exception pSwallow)
		{
		}
		super.onDestroy();
	}
}
