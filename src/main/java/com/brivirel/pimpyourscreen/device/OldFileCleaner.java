/*
 * Removes cached wallpaper files the gallery no longer refers to. It first builds the set of paths
 * that each category's wallpapers resolve to through CachePathResolver, then deletes each other
 * plain file in AppSettings.getCachePath(). Building the whole set before deleting is what lets a
 * repository failure stop the pass.
 */
package com.brivirel.pimpyourscreen.device;

import android.content.Context;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.h.ToggleItem;
import com.brivirel.pimpyourscreen.service.GalleryRepository;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class OldFileCleaner {

	/**
	 * Deletes every plain file in the cache directory that no repository wallpaper url or title
	 * resolves to. debug.log and subdirectories are kept. If loading the repository fails, nothing
	 * is deleted.
	 */
	public static void deleteOldFiles(Context context) {
		// Uses the context-free getCachePath, so AppSettings.init must have run before this.
		File dir = new File(AppSettings.getCachePath());
		File debugLog = new File(dir.getAbsolutePath() + File.separator
				+ "debug.log");
		if (dir.exists()) {
			File[] olds = dir.listFiles();
			Set<String> compared = getKeptFilePaths(context);
			if (compared == null) {
				return;
			}
			// Matching is by absolute path string, so a kept entry must resolve to exactly the
			// path that listFiles reports.
			for (File old : olds) {
				if (!compared.contains(old.getAbsolutePath())
						&& old.isFile()
						&& !old.equals(debugLog)) {
					AppLog.logInfo(OldFileCleaner.class, "delete old file "
							+ old.getAbsolutePath());
					old.delete();
				}
			}

		}
		
	}

	/**
	 * For each wallpaper in each category, adds the resolved path of both its url and its title.
	 * Returns null on AppException, which the caller treats as "delete nothing".
	 */
	private static Set<String> getKeptFilePaths(Context ctx) {
		Set<String> compared = new HashSet<String>();
		try {
			GalleryRepository r = GalleryRepository
					.getInstance(ctx);
			for (SortMode cat : r.getCategoryList()) {
				for (ToggleItem item : r.loadCategoryWallpapers(cat
						.getId())) {
					compared.add(CachePathResolver.resolvePath(item.getUrl()));
					compared.add(CachePathResolver.resolvePath(item.getTitle()));
				}
			}
		} catch (AppException e) {
			AppLog.logException(OldFileCleaner.class, e);
			return null;
		}
		return compared;
	}
}
