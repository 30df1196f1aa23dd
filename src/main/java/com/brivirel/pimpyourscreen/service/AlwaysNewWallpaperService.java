/*
 * Rotates the wallpaper on a timer. Each start command runs a WallpaperAlarmThread that schedules
 * a repeating broadcast built by createChangeIntent and records it in alarmScheduled. The nested
 * receiver takes that broadcast, and the widget broadcast, and hands each to a
 * WallpaperChangeThread, which calls changeWallpaper. changeWallpaper picks the next usable
 * wallpaper of a category in round-robin order, using the index stored in settings, and applies it
 * according to the scroll mode. Destroying the service cancels the alarm through the same
 * PendingIntent.
 */
package com.brivirel.pimpyourscreen.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.IBinder;

import com.brivirel.pimpyourscreen.FlurryTracker;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.BitmapUtils;
import com.brivirel.pimpyourscreen.device.CachePathResolver;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.device.DrawableCache;
import com.brivirel.pimpyourscreen.device.FileUtils;
import com.brivirel.pimpyourscreen.device.ScrollSettings;
import com.brivirel.pimpyourscreen.device.WallpaperHelper;
import com.brivirel.pimpyourscreen.event.ExceptionEvent;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.ToggleItem;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AlwaysNewWallpaperService extends Service {

	/**
	 * Each onReceive starts a WallpaperChangeThread. That thread fills the widget fields below and
	 * calls changeWallpaper.
	 */
	public static class AlwaysNewWallpaperReceiver extends BroadcastReceiver {

		/**
		 * Id from the latest widget broadcast, used to look up that widget's category and mode.
		 */
		protected int widgetId;
		
		/**
		 * Copy of the widget in-progress preference, refreshed under the lock in
		 * WallpaperChangeThread.
		 */
		protected boolean canChangeTime = true;
		
		/**
		 * Copy of the stored time of the last widget change, in milliseconds.
		 */
		long lastWidgetChangeTime = 0;

		void changeWallpaper(Context context, long category, int anwpMode) {
			AppSettings.ensureInitialized(context);
			// The display size is stored before any wallpaper size is read back from settings
			// below.
			AppSettings.setWallpaperSize(context, BitmapUtils.getDisplayHeight(context), BitmapUtils.getDisplayWidth(context));

			try {
				GalleryRepository repository = GalleryRepository.getInstance(context);
				List<ToggleItem> wallpapersList = repository.loadCategoryWallpapers(category);
				String imageUrl = pickAvailableWallpaper(context, wallpapersList, anwpMode);
				AppLog.logInfo(AlwaysNewWallpaperService.class, "image url set to " + imageUrl);

				Drawable drawable = null;
				boolean flag = false;
				new ScrollSettings(context);
				// Both scroll modes download the image to a cache file and set the wallpaper from
				// that file. The no-scroll mode decodes a drawable instead.
				if (anwpMode != ScrollSettings.noScrollMode) {
					int wallpaperHeight = AppSettings.getWallpaperSize(context).getAdjustedWidth(context);
					// In scrollAlt mode the second dimension becomes the wallpaper height instead
					// of the adjusted width, and the download flag is false instead of true.
					if (anwpMode == ScrollSettings.scrollAltMode) {
						wallpaperHeight = AppSettings.getWallpaperSize(context).getWallpaperHeight();
						DrawableCache.getInstance().downloadWallpaper(context, imageUrl, false);
					} else {
						DrawableCache.getInstance().downloadWallpaper(context, imageUrl, true);
					}

					// The file path is resolved from the same image URL that was just downloaded.
					String file = CachePathResolver.resolvePath(imageUrl);
					WallpaperHelper.setWallpaperFromFile(WallpaperManager.getInstance(AppSettings.getAppContext()), file, AppSettings.getWallpaperSize(context).getHeight(), wallpaperHeight, context, false, 0l);
				} else {
					AppLog.logInfo(AlwaysNewWallpaperService.class, "normal wallpaper selected");
					drawable = DrawableCache.getInstance().fetchDrawable(context, imageUrl, flag);
					if (drawable != null) {
						// When the layout check is true, the image is not cropped. At a display
						// width of exactly 720 the size is fixed at 1280 by 720; at any other
						// width the stored height and scaled width are used.
						if (DeviceChecks.usesSamsungLayout(context)) {
							if (BitmapUtils.getDisplayWidth(context) != 720) {
								WallpaperHelper.setWallpaperFromDrawable(WallpaperManager.getInstance(AppSettings.getAppContext()), drawable, AppSettings.getWallpaperSize(context).getHeight(), AppSettings.getWallpaperSize(context).getScaledWidth(), context, 0l);
							} else {
								WallpaperHelper.setWallpaperFromDrawable(WallpaperManager.getInstance(AppSettings.getAppContext()), drawable, 1280, 720, context, 0l);
							}

						} else {
							// Other devices crop first. If the crop returns null, only a log entry
							// is written and the wallpaper stays unchanged.
							drawable = WallpaperHelper.cropWallpaper(drawable, false);
							if (drawable != null) {
								WallpaperHelper.setWallpaperFromDrawable(WallpaperManager.getInstance(AppSettings.getAppContext()), drawable, AppSettings.getWallpaperSize(context).getHeight(), AppSettings.getWallpaperSize(context).getScaledWidth(), context, 0l);
							} else {
								AppLog.logInfoWithThrowable(getClass(), "heap owerflow", null);
							}
						}
					} else {
						AppLog.logInfo(AlwaysNewWallpaperService.class, "can not set null drawable as wallpaper because drawable=null");
						AppLog.logInfoWithThrowable(getClass(), "heap owerflow", null);
					}
				}
				AppLog.logInfo(AlwaysNewWallpaperService.class, "wallpaper changed");
			} catch (AppException e) {
				// Errors are broadcast as an ExceptionEvent because this code runs on a background
				// thread that has no caller to handle them.
				AppSettings.getAppContext().sendBroadcast(new ExceptionEvent(e));
			} catch (IOException e) {
				AppSettings.getAppContext().sendBroadcast(new ExceptionEvent(e));
			}
		}

		/**
		 * Wraps to zero past the end. For example, last index 4 with 5 wallpapers gives 0.
		 */
		private int nextIndex(int lastWallpaperIndex, int wallpapersCount) {
			int newIndex = lastWallpaperIndex + 1;
			if (newIndex >= wallpapersCount) {
				newIndex = 0;
			}
			return newIndex;
		}

		/**
		 * The scrollAlt and no-scroll modes use the item title as the image key. The other mode
		 * uses the item URL.
		 */
		private String resolveWallpaperUrl(ToggleItem wallpaper, int anwpMode, Context context) {
			String imageUrl = wallpaper.getUrl();
			new ScrollSettings(context);
			if (anwpMode == ScrollSettings.scrollAltMode || anwpMode == ScrollSettings.noScrollMode) {
				imageUrl = wallpaper.getTitle();
			}
			return imageUrl;
		}

		/**
		 * Starts just after the stored index and tries each item at most once. When the server is
		 * reachable, the first candidate is taken. Offline, only an item whose cache file exists
		 * is taken. The stored index changes only when an item is found. An empty list, or no
		 * cached match, returns null.
		 */
		private String pickAvailableWallpaper(Context context, List<ToggleItem> wallpapersList, int anwpMode) throws AppException {
			int lastWallpaperIndex = AppSettings.getLastWallpaperNumber();
			GalleryRepository repository = GalleryRepository.getInstance(context);
			boolean isServerAvailable = repository.isServerAvailable();
			for (int i = 0; i < wallpapersList.size(); i++) {
				lastWallpaperIndex = nextIndex(lastWallpaperIndex, wallpapersList.size());
				ToggleItem wallpaper = wallpapersList.get(lastWallpaperIndex);
				String imageUrl = resolveWallpaperUrl(wallpaper, anwpMode, context);
				AppLog.logInfo(getClass(), "look wallpaper " + imageUrl);

				if (isServerAvailable || FileUtils.fileExists(CachePathResolver.resolvePath(imageUrl))) {
					AppSettings.setLastWallpaperNumber(lastWallpaperIndex);
					return imageUrl;
				}
			}
			return null;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// The work runs on its own thread, so onReceive returns at once instead of loading and
			// decoding images on the main thread.
			new WallpaperChangeThread(this, context, intent).start();
		}
	}

	/**
	 * Counts onBind calls; the value is used only for logging.
	 */
	private int bindCount;

	/**
	 * Set by WallpaperAlarmThread after it schedules an alarm. When true, a later start cancels
	 * the existing alarm first.
	 */
	boolean alarmScheduled;

	@Override
	public IBinder onBind(Intent intent) {
		bindCount++;
		AppLog.logDebug(getClass(), "Bound SyncService, count " + bindCount);
		return new ServiceBinder(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		FlurryTracker.logAutoChangeStarted();
		// Every start command spawns a new scheduling thread, which rereads the settings and
		// replaces the alarm.
		new WallpaperAlarmThread(this, intent).start();
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Uses the same action, receiver class and request code 1 every time. The PendingIntent
	 * therefore matches the scheduled one, so AlarmManager.cancel can remove it.
	 */
	final PendingIntent createChangeIntent() {
		Intent intent = new Intent();
		intent.setAction("com.brivirel.pimpyourscreen.CHANGE_WALLPAPER");
		intent.setClass(this, AlwaysNewWallpaperReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent, 0);
		return pendingIntent;
	}

	@Override
	public void onDestroy() {
		FlurryTracker.logAutoChangeStopped();
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		alarmManager.cancel(createChangeIntent());
	}

	/**
	 * Delay setting 1 gives 3 hours (10,800,000 ms), 2 gives 24 hours, and 3 gives 7 days. A
	 * setting of 0, or any other value, keeps the 1-hour default of 3,600,000 ms.
	 */
	final long intervalForMode(int anwpDelay) {
		long value = 60l * 60 * 1000;
		switch (anwpDelay) {
			case 1: {
				value = 3l * 60 * 60 * 1000;
				break;
			}
			case 2: {
				value = 24l * 60 * 60 * 1000;
				break;
			}
			case 3: {
				value = 7l * 24 * 60 * 60 * 1000;
				break;
			}
		}
		return value;
	}

}
