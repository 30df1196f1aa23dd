/*
 * Removes stale cached image files from the app's home directory. It builds the set of local paths
 * for every preview and wide image across all catalog categories, then deletes each top-level file
 * whose absolute path is not in that set, always sparing debug.log. Separately, it deletes
 * whichever of two thinline widget bitmap files is not the current one.
 */
package com.brivirel.pimpyourscreen.util;

import android.content.Context;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.model.Image;
import com.brivirel.pimpyourscreen.service.WallpaperService;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CleanUpUtil {
    public static void cleanUp(Context context) {
        final File imagesDir = new File(AppConfig.getHomeDir());
        File debugLog = new File(imagesDir.getAbsolutePath() + File.separator + "debug.log");
        if (imagesDir.exists()) {
            final File[] images = imagesDir.listFiles();
            // If the catalog cannot be loaded, this is null and nothing is deleted.
            final Set<String> actualImages = getActualWallpapersFileNames(context);
            if (actualImages == null) {
                return;
            }
            for (File image : images) {
                // Matching is by exact absolute path string, so a file survives only if
                // UrlRewritter.toLocal produced exactly that path. Subdirectories are never
                // deleted.
                if (!actualImages.contains(image.getAbsolutePath())
                    && image.isFile()
                    && !image.equals(debugLog)) {
                    Logger.i(CleanUpUtil.class, "delete old file " + image.getAbsolutePath());
                    image.delete();
                }
            }
        }
    }

    /**
     * Deletes path 2 when the given file is path 1, and deletes path 1 for any other file,
     * including path 2. If the target file is missing, delete simply returns false.
     */
    public static void cleanThinlineWidgetBitmap(File file){
        File widgetFile;
         if (file.getAbsolutePath().equals(AppConfig.getThinlineCockBitmapFilePath1())){
            widgetFile = new File(AppConfig.getThinlineCockBitmapFilePath2());
             widgetFile.delete();
        } else {
            widgetFile = new File(AppConfig.getThinlineCockBitmapFilePath1());
             widgetFile.delete();
        }
    }

    /**
     * Makes one lookup per category through WallpaperService. An AppException from any of them
     * discards the whole set.
     */
    private static Set<String> getActualWallpapersFileNames(Context context) {
        final Set<String> filesInResponces = new HashSet<String>();

        try {
            WallpaperService service = WallpaperService.getInstance(context);

            for (SortMode category : service.getCategories()) {
                final List<Image> imagesInCategory = service.getWallpapersByCategory(category.getId());
                for (Image image : imagesInCategory) {
                    filesInResponces.add(ImageCache.UrlRewritter.toLocal(image.getPreviewUrl()));
                    filesInResponces.add(ImageCache.UrlRewritter.toLocal(image.getWideUrl()));

                }
            }
        } catch (AppException e) {
            Logger.e(CleanUpUtil.class, e);
            return null;
        }
        return filesInResponces;
    }

}
