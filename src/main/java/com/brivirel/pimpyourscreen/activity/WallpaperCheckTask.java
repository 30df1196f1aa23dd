/*
 * Decides in the background, by device family, whether a gallery wallpaper can be handled at once,
 * and acts on the answer on the UI thread. HTC, Asus and Samsung-layout devices ask the activity
 * for a wallpaper path. Other devices ask whether the file is already downloaded, except where
 * usesSamsungLargeLayout, isPhone or isBn900 holds, which always get false. A null result reports
 * the stored AppException. The save button is disabled for the check and turned back on only in
 * some branches.
 */
package com.brivirel.pimpyourscreen.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.ToggleItem;
import com.brivirel.pimpyourscreen.view.task.ProgressTask;

public class WallpaperCheckTask extends ProgressTask {
	private final ToggleItem wallpaper;
	private AppException exception;

	public WallpaperCheckTask(WallpaperGalleryActivity mainActivity, Activity activity, ToggleItem wallpaper) {
		super(activity);
		this.galleryActivity = mainActivity;
		this.wallpaper = wallpaper;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Only the error and device-specific branches of onCheckResult turn save back on.
		this.galleryActivity.toolbar.setSaveEnabledState(false);
	}

	protected Boolean checkWallpaper(Object... params) {
		try {
			if (!DeviceChecks.isHtc() && !DeviceChecks.isAsus() && !DeviceChecks.usesSamsungLayout(this.galleryActivity)) {
				if (!DeviceChecks.usesSamsungLargeLayout(this.galleryActivity) && !DeviceChecks.isPhone(this.galleryActivity) && !DeviceChecks.isBn900(this.galleryActivity)) {
					// Example: a device failing all six checks gets true when the wallpaper is
					// downloaded, which opens the save screen, and false otherwise, which starts
					// the download.
					return Boolean.valueOf(this.galleryActivity.isWallpaperDownloaded(this.wallpaper));
				}
				return Boolean.valueOf(false);
			}
			// an empty path means the wallpaper can be applied
			String wallpaperPath = this.galleryActivity.getWallpaperPath(this.wallpaper);
			return Boolean.valueOf(wallpaperPath.equals(""));
		} catch (AppException e) {
			this.exception = e;
			// null marks an error, and the exception field carries it to onCheckResult.
			return null;
		}
	}

	protected void onCheckResult(Boolean modified) {
		super.onPostExecute(modified);
		if (modified == null) {
			this.galleryActivity.onAppException(this.exception);
			this.galleryActivity.toolbar.setSaveEnabledState(true);
		} else if (modified.booleanValue()) {
			if (DeviceChecks.isHtc() || DeviceChecks.isAsus() || DeviceChecks.usesSamsungLayout(this.galleryActivity)) {
				// For path-checking devices, true is the finished case: the confirmation dialog
				// shows after 1500 ms.
				this.galleryActivity.showTypefaceDialogDelayed(this.galleryActivity.getText(R.string.wallpaper_chande_dlialog_title).toString(), this.galleryActivity.getText(R.string.wallpaper_chande_dlialog_text).toString(), 1500, false);
				SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.galleryActivity.getApplicationContext());
				SharedPreferences.Editor edit = sp.edit();
				// The auto-change values are zeroed and the service from getWallpaperServiceIntent
				// is stopped, like after a set on the save screen.
				edit.putLong("autochangeStartTime", 0);
				edit.putLong("autochangePeriodValue", 0);
				edit.commit();
				this.galleryActivity.stopService(this.galleryActivity.getWallpaperServiceIntent());
				this.galleryActivity.toolbar.setSaveEnabledState(true);
				return;
			} else {
				// Other devices move on to the save screen, with the item and the category id and
				// name as extras. Save stays disabled here.
				Intent intent = new Intent(this.galleryActivity, WallpaperSaveActivity.class);
				intent.putExtra("KEY_OBJ_IMAGE", this.wallpaper);
				intent.putExtra("CATEGORY_ID", this.galleryActivity.categoryId);
				intent.putExtra("CATEGORY_NAME", this.galleryActivity.categoryName);
				this.galleryActivity.startActivity(intent);
				return;
			}
		} else if (DeviceChecks.isHtc() || DeviceChecks.isAsus() || DeviceChecks.usesSamsungLayout(this.galleryActivity)) {
			// For path-checking devices, false is reported as a download error.
			this.galleryActivity.onAppException(new AppException(this.galleryActivity.getString(R.string.error_can_not_download_image)));
			this.galleryActivity.toolbar.setSaveEnabledState(true);
			return;
		} else {
			// Other devices download the wallpaper; save stays disabled in this branch too.
			this.galleryActivity.downloadWallpaper(this.wallpaper);
			return;
		}
	}

	@Override
	protected Object runInBackground(Object[] params) {
		return checkWallpaper(params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onCheckResult((Boolean) result);
	}

	final WallpaperGalleryActivity galleryActivity;
}
