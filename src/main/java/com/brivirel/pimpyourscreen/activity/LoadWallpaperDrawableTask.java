/*
 * Builds the preview drawable for one wallpaper type while a progress task runs. The result goes
 * to the save screen's preview, or the failure is reported instead. The activity's drawing flag is
 * set at the start of the background load and cleared again on both the success and the failure
 * path. A null drawable is turned into an AppException with a resource message. That exception is
 * kept in a field until onDrawableLoaded reports it.
 */
package com.brivirel.pimpyourscreen.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.ScrollSettings;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.view.task.ProgressTask;

public class LoadWallpaperDrawableTask extends ProgressTask {
	private int wallpaperType;
	private AppException exception;

	public LoadWallpaperDrawableTask(WallpaperSaveActivity mainActivity, Activity activity, int wallpaperType) {
		super(activity);
		this.saveActivity = mainActivity;
		this.wallpaperType = wallpaperType;
		// Marked not cancelable through ProgressTask before the task starts.
		setCancelable(false);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected Drawable loadDrawable(Object... params) {
		// Set before the load starts; it is cleared in the catch and again after it, so it ends
		// false either way.
		this.saveActivity.drawing = true;
		Drawable wallpaperDrawable;
		try {
			wallpaperDrawable = this.saveActivity.getWallpaperDrawable(this.saveActivity.wallpaperItem, this.wallpaperType);
			System.gc();
			// Treating a null drawable like a thrown error sends both cases through the single
			// catch below.
			if (wallpaperDrawable == null) {
				throw new AppException(this.saveActivity.getText(R.string.error_heap_owerflow).toString());
			}
		} catch (AppException e) {
			this.saveActivity.drawing = false;
			wallpaperDrawable = null;
			this.exception = e;
			System.gc();
		}
		this.saveActivity.drawing = false;
		return wallpaperDrawable;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		try {
			// On cancel, the drawable is built once more for the scroll-on mode, and both its
			// result and any error are discarded.
			Drawable d = this.saveActivity.getWallpaperDrawable(this.saveActivity.wallpaperItem, ScrollSettings.scrollOnMode);
			System.gc();
			if (d == null) {
				throw new AppException(this.saveActivity.getText(R.string.error_heap_owerflow).toString());
			}
		} catch (AppException e) {
		}
	}

	@TargetApi(11)
	protected void onDrawableLoaded(Drawable result) {
		super.onPostExecute(result);
		// result is null when loading failed; the error is reported instead.
		if (exception != null) {
			this.saveActivity.onAppException(exception);
		} else {
			// The type given at construction is passed along, so the preview knows which splash
			// drawable it receives.
			this.saveActivity.savePreview.setSplashDrawable(this.wallpaperType, result);
		}
		System.gc();
	}

	@Override
	protected Object runInBackground(Object[] params) {
		// Forwards to the typed method; onPostExecute below does the same with a cast.
		return loadDrawable(params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onDrawableLoaded((Drawable) result);
	}

	final WallpaperSaveActivity saveActivity;
}
