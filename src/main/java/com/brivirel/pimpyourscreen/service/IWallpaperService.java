/*
 * Contract for the wallpaper backend: server status checks, category listing, image lists by
 * category or sort order, download counting and local cache warming. forceCaching reports whether
 * caching was started. cacheResponces fetches and stores responses for a given resolution and can
 * throw AppException.
 */
package com.brivirel.pimpyourscreen.service;

import android.content.Context;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.model.Image;

import java.util.List;

public interface IWallpaperService {
    public boolean isServerAvailable() throws AppException;
    public long getServerContentState() throws AppException;

    public List<SortMode> getCategories() throws AppException;

    public List<Image> getWallpapersByCategory(Long categoryId) throws AppException;
    public List<Image> getWallpapersByCategory(Long categoryId, String resolution) throws AppException;
    public List<Image> getCheckedRecentWallpapers() throws AppException;
    public List<Image> getCheckedPopularWallpapers() throws AppException;

    public void increaseDownloadsCounter(Long imageId, String imageResolution) throws AppException;

    boolean forceCaching(Context context);

    void cacheResponces(String hiresResolution) throws AppException;
}
