/*
 * A singleton that supplies wallpaper images as Drawables from three tiers. The first is an
 * in-memory map of soft references keyed by URL plus quality. The second is the files in the cache
 * directory named by CachePathResolver. The third is a network download through FileUtils, which
 * first checks free space and may delete older cached jpg files. Images meant for the wallpaper
 * are resized in place through BitmapUtils after download. Only loadImage adds entries to the
 * memory map.
 */
package com.brivirel.pimpyourscreen.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.liveWallpaper.FrameException;
import com.brivirel.pimpyourscreen.h.ToggleState;
import com.brivirel.pimpyourscreen.view.task.FlagHolder;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;

public class DrawableCache {
    /**
     * Created lazily by getInstance. Only that creation is synchronized; the map and the other
     * methods are not.
     */
    private static DrawableCache instance = null;

    /**
     * Soft references let the VM reclaim bitmaps under memory pressure. isCached drops entries
     * whose drawable was reclaimed or whose bitmap was recycled.
     */
    private final HashMap<String, SoftReference<Drawable>> cache = new HashMap<String, SoftReference<Drawable>>();

    /**
     * Shared by all callers and filled on first use. A value of 0 or less means not yet read, so
     * it is read again on the next call.
     */
    private static int width = 0;
    private static int height = 0;

    public synchronized static DrawableCache getInstance() {
        if (instance == null)
            instance = new DrawableCache();
        return instance;
    }


    /**
     * A soft reference can be cleared between the isCached check and the get, so even a hit can
     * return null.
     */
    private Drawable getCached(final String url, final int quality) {
        Drawable result = null;
        if (isCached(url, quality)) {
            result = cache.get(cacheKey(url, quality)).get();
            AppLog.logInfo(getClass(), "get from cache cache size: " + cache.size() + " drawable: " + result);
        }
        return result;
    }

    private boolean isCached(final String url, final int quality) {
        if (cache.containsKey(cacheKey(url, quality))) {
            Drawable drawable = cache.get(cacheKey(url, quality)).get();
            // The cast means only BitmapDrawables may be stored. loadImage stores only what
            // decodeBitmap builds.
            if (drawable != null && !((BitmapDrawable) drawable).getBitmap().isRecycled()) {
                return true;
            }
            // Removing the stale entry sends the next lookup to disk.
            cache.remove(cacheKey(url, quality));
        }
        return false;
    }

    /**
     * The key is url followed by quality: a url ending "a.jpg" with 1 gives a key ending
     * "a.jpg1".
     */
    private String cacheKey(final String url, final int quality) {
        return url + quality;
    }

    /**
     * Downloads only when the resolved file is missing, so resizing happens only on the first
     * download. resizeAndSave handles its own failures.
     */
    public void downloadWallpaper(Context context, final String url, boolean needByWallpaper) throws AppException {
        if (!isDownloaded(CachePathResolver.resolvePath(url))) {
            AppLog.logInfo(getClass(), "call download wallpaper url=" + url);
            String path = CachePathResolver.resolvePath(url);
            downloadToFile(url, path, null);
            // After a fresh download, a wallpaper image is resized in place at quality 100. The
            // stored height is passed first, then the stored width.
            if (needByWallpaper) {
                AppSettings.ensureInitialized(context);
                BitmapUtils.resizeAndSave(context, new File(path), getCachedHeight(context),
                        getCachedWidth(context), 100);
            }
            AppLog.logInfo(getClass(), "file  is downloaded");
        }
    }

    /**
     * Returns AppSettings.getAppHeight, kept once it is positive. A value of zero or less is read
     * again on the next call.
     */
    public static int getCachedWidth(Context context) {
        if (width <= 0) {
            width = AppSettings.getAppHeight(context);
        }
        return width;
    }

    /**
     * Returns BitmapUtils.getDisplayWidth, cached the same way as getCachedWidth.
     */
    public static int getCachedHeight(Context context) {
        if (height <= 0) {
            height = BitmapUtils.getDisplayWidth(context);
        }
        return height;
    }

    /**
     * Handles the first countToDownload entries; a count of zero or less handles none. Each entry
     * is selected during its download, then deselected and made active. An AppException stops the
     * loop and leaves that entry selected.
     */
    public void downloadAll(Context context, List<? extends ToggleState> categories, int countToDownload, boolean needByWallpaper) throws AppException {
        for (int i = 0; i < categories.size() && i < countToDownload; i++) {
            categories.get(i).setSelected(true);
            downloadWallpaper(context, categories.get(i).getUrl(), needByWallpaper);
            categories.get(i).setSelected(false);
            categories.get(i).setActive(true);
        }

    }

    /**
     * Never downloads. It checks memory, then disk, then returns null. A disk hit is decoded but
     * not added to the map.
     */
    public Drawable getDrawable(final String url, final int quality) {
        Drawable result = null;
        if (isCached(url, quality)) {
            result = getCached(url, quality);
        } else if (isDownloaded(CachePathResolver.resolvePath(url))) {
            result = loadFromDisk(url, quality);
        }
        return result;
    }


    /**
     * Tries memory, then disk, then loadImage. Any exception on the disk path is swallowed. If the
     * file exists but decodes to null, loadImage sees it as downloaded and decodes it again
     * instead of fetching it.
     */
    public Drawable loadDrawable(Context context, final String url, final int quality, boolean needByWallpper) throws AppException {
        Drawable result = getCached(url, quality);
        if (result == null) {
            try {
                if (isDownloaded(CachePathResolver.resolvePath(url))) {
                    result = loadFromDisk(url, quality);
                }
            } catch (Exception e) {
            }
            if (result == null) {
                result = loadImage(context, url, quality, needByWallpper);
            }
        }
        return result;
    }

    /**
     * Uses 1 as quality, so it shares cache entries with other calls that pass 1.
     */
    public Drawable fetchDrawable(Context context, final String url, boolean needByWallpper) throws AppException {
        return loadDrawable(context, url, 1, needByWallpper);
    }

    public boolean isDownloaded(final String filename) {
        File file = new File(filename);
        return file.exists();
    }

    /**
     * Decodes only. Quality affects just the cache key, and storing in the map is left to
     * loadImage.
     */
    public Drawable loadFromDisk(final String url, final int quality) {
        Drawable result = decodeBitmap(url, quality);
        AppLog.logInfo(getClass(), "put to cache! cache size: " + cache.size());
        return result;
    }

    private Drawable decodeBitmap(final String url, final int quality) {
        Drawable result = null;
        Bitmap resBitmapTemp = BitmapFactory.decodeFile(CachePathResolver.resolvePath(url));
        if (resBitmapTemp != null) {
            result = new BitmapDrawable(resBitmapTemp);
        }
        return result;
    }

    public Drawable loadImage(Context context, final String url, final int quality, boolean needByWallpaper) throws AppException {
        AppLog.logDebug(getClass(), "load image: " + url);
        Drawable image;
        final String filepath = CachePathResolver.resolvePath(url);
        // A file already on disk is reused as it is, so the wallpaper resize runs only after a new
        // download.
        if (!isDownloaded(filepath)) {
            downloadToFile(url, filepath, null);
            if (needByWallpaper) {
                if (!DeviceChecks.usesSamsungLayout(context)) {
                    BitmapUtils.resizeAndSave(context, new File(filepath),
                            getCachedHeight(context), getCachedWidth(context), 100);
                } else {
                    BitmapUtils.resizeAndSave(context, new File(filepath),
                            getCachedHeight(context), getCachedWidth(context), 100);
                }
            }
        }

        image = loadFromDisk(url, quality);
        // A null decode leaves the map unchanged and null is returned.
        if (image != null) cache.put(cacheKey(url, quality), new SoftReference<Drawable>(image));

        return image;
    }

    /**
     * Below 1 MiB (1048576 bytes) of free space, at least 8 jpg files are kept. With 8 or fewer
     * cached, the call fails with the free-space error. With 20, the 12 oldest are deleted, and
     * the call still fails if space stays under 1 MiB.
     */
    public void downloadToFile(final String url, final String path, final FlagHolder<Integer> handler) throws AppException {
        AppLog.logInfo(getClass(), "download file, files count=" + FileUtils.countFiles(AppSettings.getCachePath(), ".jpg"));
        AppLog.logInfo(getClass(), "download file, free space=" + FileUtils.getFreeSpace());
        long freeSpace = FileUtils.getFreeSpace();
        if (freeSpace < 1048576) {
            int privateFolderFilesCount = FileUtils.countFiles(AppSettings.getCachePath(), ".jpg");
            if (privateFolderFilesCount <= 8) {
                AppLog.logInfo(getClass(), "LOW MEMORY");
                StorageEventLogger.logNoMemory(8, privateFolderFilesCount, freeSpace, AppSettings.isExternalStorageMounted());
                throw new AppException(getString(R.string.error_free_space_text), getString(R.string.error_free_space_title));
            } else {
                AppLog.logInfo(getClass(), "DELETE OLD FILES");
                FileUtils.deleteOldFiles(privateFolderFilesCount - 8, ".jpg");
                StorageEventLogger.logDeleteAllFiles(8, privateFolderFilesCount, freeSpace, AppSettings.isExternalStorageMounted());
                if (FileUtils.getFreeSpace() < 1048576) {
                    AppLog.logInfo(getClass(), "LOW MEMORY");
                    StorageEventLogger.logNoMemory(8, privateFolderFilesCount, freeSpace, AppSettings.isExternalStorageMounted());
                    throw new AppException(getString(R.string.error_free_space_text));
                }
            }
        }

        try {
            FileUtils.downloadFile(url, path, null);
        } catch (AppException ex) {
            throw new AppException(getString(R.string.error_can_not_download_image));
        }
    }

    /**
     * Reads resources through the application context from AppSettings, so no Context argument is
     * needed.
     */
    private static String getString(int resId) {
        return AppSettings.getAppContext().getText(resId).toString();
    }
}
