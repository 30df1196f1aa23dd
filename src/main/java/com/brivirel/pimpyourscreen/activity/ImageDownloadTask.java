/*
 * Loads one gallery preview image in the background and shows it in GenericGalleryActivity only if
 * that item is still selected. The background step checks DrawableCache by URL and position. It
 * downloads only when nothing is cached and the item is not yet enabled, and it sets the item's
 * selected, active and enabled flags. The result step re-enables the activity once an image is
 * shown or the selection has moved on, and reports a stored load error through onAppException.
 */
package com.brivirel.pimpyourscreen.activity;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

public class ImageDownloadTask extends AsyncTask
{

	protected Object doInBackground(Object aobj[])
	{
		return loadImage(aobj);
	}

	protected void onPostExecute(Object obj)
	{
		showPreview((Drawable) obj);
	}

	private com.brivirel.pimpyourscreen.h.ToggleState preview;
	private com.brivirel.pimpyourscreen.exception.AppException loadError;
	final GenericGalleryActivity activity;
	private int position;

	public ImageDownloadTask(GenericGalleryActivity activity, com.brivirel.pimpyourscreen.h.ToggleState item, int position)
	{
		super();
		this.activity = activity;
		preview = item;
		this.position = position;
		// Disables the activity until showPreview re-enables it, either after showing an image or
		// after finding that the selection has changed.
		activity.enabled = false;
	}

	protected Drawable loadImage(Object aobj[])
	{
		boolean loaded = true;
		com.brivirel.pimpyourscreen.device.Stopwatch.startTimer();
		Drawable drawable = com.brivirel.pimpyourscreen.device.DrawableCache.getInstance().getDrawable(preview.getUrl(), position);
		if (drawable == null)
		{
			try
			{
				// Marks the item as loading during the fetch; the flag is cleared after the try
				// block whether or not loading failed.
				preview.setSelected(true);
				// An item that is already enabled is not downloaded again, so drawable stays null
				// here.
				if (!preview.isEnabled())
				{
					com.brivirel.pimpyourscreen.device.AppLog.logInfo(getClass(), (new StringBuilder()).append("start image task loading with id= ").append(preview.getId()).toString());
					drawable = com.brivirel.pimpyourscreen.device.DrawableCache.getInstance().loadImage(activity, preview.getUrl(), 1, loaded);
				}
			}
			catch (com.brivirel.pimpyourscreen.exception.AppException appexception)
			{
				com.brivirel.pimpyourscreen.device.AppLog.logErrorWithThrowable(com.brivirel.pimpyourscreen.activity.GenericGalleryActivity.class, "GetOrDownloadImageAsyncTask: doInBackground", appexception);
				// Kept for showPreview, which reports it through onAppException on the UI thread.
				loadError = appexception;
				drawable = null;
			}
		}
		preview.setSelected(false);
		boolean active;
		// Active and enabled both end true unless an AppException was caught, in which case both
		// become false.
		if (loadError == null)
			active = loaded;
		else
			active = false;
		preview.setActive(active);
		if (loadError != null)
			loaded = false;
		preview.setEnabled(loaded);
		com.brivirel.pimpyourscreen.device.Stopwatch.logElapsed(com.brivirel.pimpyourscreen.activity.GenericGalleryActivity.class, "DownloadImageAsyncTask");
		return drawable;
	}

	protected void showPreview(Drawable drawable)
	{
		boolean stillSelected;
		// Compares ids because the user may have selected another item while the image was
		// loading.
		if (preview.getId().equals(activity.selectedItem.getId()))
		{
			stillSelected = true;
		} else
		{
			stillSelected = false;
		}
		com.brivirel.pimpyourscreen.device.AppLog.logInfo(com.brivirel.pimpyourscreen.activity.GenericGalleryActivity.class, (new StringBuilder()).append("shouldSetPreview = ").append(stillSelected).append(", preview.getId() = ").append(preview.getId()).append(", curItem.getId() = ").append(activity.selectedItem.getId()).toString());
		com.brivirel.pimpyourscreen.device.AppLog.logInfo(com.brivirel.pimpyourscreen.activity.GenericGalleryActivity.class, (new StringBuilder()).append("GetOrDownloadImageAsyncTask: drawable = ").append(drawable).toString());
		if (drawable != null)
		{
			if (stillSelected)
			{
				com.brivirel.pimpyourscreen.device.AppLog.logInfo(com.brivirel.pimpyourscreen.activity.GenericGalleryActivity.class, (new StringBuilder()).append("set image with id= ").append(preview.getId()).toString());
				// The image is set only if the background step marked the item active, and only
				// bitmap drawables are shown.
				if (preview.isActive())
				{
					com.brivirel.pimpyourscreen.device.AppLog.logErrorMessage(com.brivirel.pimpyourscreen.activity.GenericActivity.class, (new StringBuilder()).append("drawable x: ").append(drawable.getMinimumWidth()).append(", y: ").append(drawable.getMinimumHeight()).toString());
					com.brivirel.pimpyourscreen.device.AppLog.logErrorMessage(com.brivirel.pimpyourscreen.activity.GenericActivity.class, (new StringBuilder()).append("drawable x: ").append(drawable.getIntrinsicWidth()).append(", y: ").append(drawable.getIntrinsicHeight()).toString());
					com.brivirel.pimpyourscreen.device.AppLog.logErrorMessage(com.brivirel.pimpyourscreen.activity.GenericActivity.class, (new StringBuilder()).append("drawable padding: ").append(drawable.getPadding(new Rect())).toString());
					if (drawable instanceof BitmapDrawable)
					{
						activity.previewImage.setImageBitmap(((BitmapDrawable) drawable).getBitmap());
					}
					activity.enabled = true;
					com.brivirel.pimpyourscreen.device.AppLog.logInfo(com.brivirel.pimpyourscreen.activity.GenericGalleryActivity.class, (new StringBuilder()).append("GetOrDownloadImageAsyncTask: galleryItem = ").append(activity.previewImage).append(", drawable = ").append(drawable).toString());
					return;
				}
			} else
			{
				// The image belongs to an item that is no longer selected, so it is dropped and
				// the activity is just re-enabled.
				activity.enabled = true;
				return;
			}
		} else
		{
			// All three flags are reset, so a later task for this item sees it not enabled and
			// tries the download again.
			preview.setSelected(false);
			preview.setActive(false);
			preview.setEnabled(false);
			// Errors are reported only for the item still selected; for any other item they are
			// dropped.
			if (loadError != null && stillSelected)
			{
				activity.onAppException(loadError);
				return;
			}
		}
	}
}
