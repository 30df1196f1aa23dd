/*
 * Runs one background refresh: it stores the server responses for the configured wallpaper size,
 * downloads the images of the NEW list, then records the content state in settings. Any exception
 * is logged and ends the run, so the content state is saved only after every earlier step has
 * succeeded.
 */
package com.brivirel.pimpyourscreen.service;

import android.content.Context;

import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.DrawableCache;
import com.brivirel.pimpyourscreen.h.SortMode;

class GallerySyncTask implements Runnable {

    final Context context;
    final GalleryRepository owner;

    GallerySyncTask(GalleryRepository owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            owner.updateLocalState(AppSettings.getWallpaperSize(context).toString());
            // The NEW list is loaded through the shared instance using getStorageKey, not the
            // wallpaper size used in the line above.
            DrawableCache.getInstance().downloadAll(context, GalleryRepository.getInstance(context).loadCategoryWallpapers(SortMode.NEW.getId()), 3, true);
            long ms = owner.getContentState();
            AppSettings.setContentState(ms);
            AppLog.logInfo(this.getClass(), "synchronization finished. content state=" + ms);
        } catch (Exception e) {
            AppLog.logException(this.getClass(), e);
        }
    }

}
