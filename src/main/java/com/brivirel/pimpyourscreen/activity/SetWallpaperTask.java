/*
 * Applies the chosen wallpaper through a WallpaperManager while a progress task runs, then reports
 * the outcome on the save screen. The background step picks the source by mode. In no-scroll mode
 * it uses a cropped drawable from the shared DrawableCache; otherwise it uses the cached file on
 * disk. Both sources are set at the configured wallpaper height. The success and error fields
 * carry the outcome to onWallpaperSet; the returned value does not, since it is always 1. On
 * success, both stored auto-change values are written as 0 and a confirmation dialog follows after
 * 1500 ms.
 */
package com.brivirel.pimpyourscreen.activity;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.CachePathResolver;
import com.brivirel.pimpyourscreen.device.DrawableCache;
import com.brivirel.pimpyourscreen.device.ScrollSettings;
import com.brivirel.pimpyourscreen.device.WallpaperHelper;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.ToggleItem;
import com.brivirel.pimpyourscreen.view.task.ProgressTask;

import java.io.IOException;

public class SetWallpaperTask extends ProgressTask {

	public SetWallpaperTask(WallpaperSaveActivity mainActivity, Activity activity, WallpaperManager wallpaperManager, ToggleItem wallpaper, int wallpaperType) {
		// Chains to the private constructor for the shared fields and then sets the type. The type
		// stays 0 if only the private constructor runs.
		this(mainActivity, activity, wallpaperManager, wallpaper);
		this.wallpaperType = wallpaperType;
	}

	private SetWallpaperTask(WallpaperSaveActivity mainActivity, Activity activity, WallpaperManager wallpaperManager, ToggleItem wallpaper) {
		super(activity);
		this.saveActivity = mainActivity;
		this.wallpaper = wallpaper;
		this.wallpaperManager = wallpaperManager;
	}

	protected Long setWallpaper(Object... params) {
		try {
			// The file name comes from the save activity's current item and the type. The
			// wallpaper field supplies only the id.
			String wallpaperFilename = this.saveActivity.getItemText(this.saveActivity.wallpaperItem, wallpaperType);
			if (wallpaperType == ScrollSettings.noScrollMode) {
				// Both branches pass the wallpaper height, the mode value for this type, the
				// application context and the wallpaper id.
				WallpaperHelper.setWallpaperFromDrawable(this.wallpaperManager, WallpaperHelper.cropWallpaper(DrawableCache.getInstance().getDrawable(wallpaperFilename, 1), false), AppSettings.getWallpaperSize(this.saveActivity).getHeight(), this.saveActivity.getModeValue(wallpaperType), this.saveActivity.getApplicationContext(), wallpaper.getId());
			} else {
				// Outside no-scroll mode, the image is read from the cache path for the file name
				// instead of from memory.
				WallpaperHelper.setWallpaperFromFile(this.wallpaperManager, CachePathResolver.resolvePath(wallpaperFilename), AppSettings.getWallpaperSize(this.saveActivity).getHeight(), this.saveActivity.getModeValue(wallpaperType), this.saveActivity.getApplicationContext(), true, wallpaper.getId());
			}
			// Reached only when the wallpaper call returned without throwing.
			success = true;
			// The download is counted only when the wallpaper service reports a connection.
			if (this.saveActivity.getWallpaperService().isServerAvailable()) {
				this.saveActivity.countDownload(wallpaper.getId());
			}
			System.gc();
		} catch (AppException ex) {
			success = false;
			error = ex;
		} catch (IOException e) {
			// An IOException leaves error null, so onWallpaperSet falls through to the generic
			// error dialog.
			success = false;
		}
		// A constant; the post-execute step reads success and error instead.
		return 1l;
	}

	protected void onWallpaperSet(Long result) {
		super.onPostExecute(result);
		AppLog.logInfo(getClass(), "super.onPostExecute called");
		if (success) {
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this.saveActivity.getApplicationContext());
			SharedPreferences.Editor e = sharedPref.edit();
			e.putLong("autochangeStartTime", 0);
			e.putLong("autochangePeriodValue", 0);
			e.commit();
			// Skips the dialog when the activity is already closing.
			if (!this.saveActivity.isFinishing()) {
				this.saveActivity.showTypefaceDialogDelayed(this.saveActivity.getText(R.string.wallpaper_chande_dlialog_title).toString(), this.saveActivity.getText(R.string.wallpaper_chande_dlialog_text).toString(), 1500, true);
			}
		} else if (error instanceof AppException) {
			this.saveActivity.onAppException((AppException) this.error);
		} else if (!this.saveActivity.isFinishing()) {
			this.saveActivity.errorDialog.show();
			this.saveActivity.showDialogDelayed(this.saveActivity.errorDialog, 1000);
		}
	}

	private boolean success;
	private final ToggleItem wallpaper;
	private final WallpaperManager wallpaperManager;
	private int wallpaperType;
	/**
	 * Holds only an AppException here; it stays null on IOException.
	 */
	private Exception error;
	final WallpaperSaveActivity saveActivity;

	@Override
	protected Object runInBackground(Object[] params) {
		return setWallpaper(params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onWallpaperSet((Long) result);
	}
}
