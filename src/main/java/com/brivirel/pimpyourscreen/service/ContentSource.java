/*
 * Blocking calls of a content backend. It loads wallpapers per category, reports server
 * reachability and content state, caches lists per size string and counts downloads. SyncService
 * gets its instance from GalleryRepository.
 */
package com.brivirel.pimpyourscreen.service;

import android.content.Context;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.h.ToggleItem;

import java.util.List;

// Synchronous data fetch, works with a specific category
public interface ContentSource
{
	public List<ToggleItem> loadCategoryWallpapers(final Long category) throws AppException;

	public boolean isServerAvailable() throws AppException;

	public long getContentState() throws AppException;

	/**
	 * SyncService passes the wallpaper size string as wpSize, once for each category.
	 */
	public List<ToggleItem> loadCachedWallpapers(final Long category, String wpSize) throws AppException;

	public boolean forceCaching(Context context);

	public void increaseDownloadsCounter(Long category, String wallpaperSize) throws AppException;

	public void updateLocalState(String pCurrentState) throws AppException;

	public List<SortMode> getCategories();
}
