/*
 * Loads one category's wallpapers off the UI thread, then either shows them in the gallery
 * activity or closes it. doInBackground and onPostExecute only cast their arguments and forward
 * them to the typed methods. A service AppException is logged and turned into null, and a null
 * list is the signal to finish the activity.
 */
package com.brivirel.pimpyourscreen.activity;

import android.os.AsyncTask;
import android.os.Bundle;

import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.ToggleItem;

import java.util.List;

class CategoryWallpapersTask extends AsyncTask {

  final WallpaperGalleryActivity activity;

  @Override
  protected Object doInBackground(Object[] params) {
    return loadCategoryWallpapers(params);
  }

  @Override
  protected void onPostExecute(Object result) {
    onWallpapersLoaded((List) result);
  }

  protected List<ToggleItem> loadCategoryWallpapers(Object... params) {
    List<ToggleItem> list;
    try {
      // Only AppException is caught; runtime exceptions from the service escape doInBackground.
      list = activity.getWallpaperService().loadCategoryWallpapers(categoryId);
    } catch (AppException e) {
      AppLog.logErrorWithThrowable(WallpaperGalleryActivity.class, "GetCategoryWallpapersTask", e);
      list = null;
    }
    return list;
  }

  protected void onWallpapersLoaded(List<ToggleItem> items) {
    super.onPostExecute(items);
    if (items != null) {
      // The bundle captured at construction goes to showGallery unchanged, together with the list.
      activity.showGallery(extras, items);
    } else {
      activity.finish();
    }
  }

  private Long categoryId;
  private Bundle extras;


  public CategoryWallpapersTask(WallpaperGalleryActivity galleryActivity, Long categoryId,
    Bundle bundle) {
    activity = galleryActivity;
    this.categoryId = categoryId;
    extras = bundle;
  }
}
