/*
 * Wallpaper backend singleton. It serves category lists and image lists for sort modes and
 * categories, and parses text responses from the server. Non-empty parsed lists are held in the
 * inherited per-URL map, and callers get copies. When the server is unreachable, returned lists
 * keep only images whose preview file exists locally. forceCaching stores the category response on
 * the caller's thread. It then fetches and stores list responses, preloads images and records the
 * server content state on a background thread.
 */
package com.brivirel.pimpyourscreen.service;

import android.content.Context;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.model.Image;
import com.brivirel.pimpyourscreen.service.response.PlainTextParser;
import com.brivirel.pimpyourscreen.util.AppConfig;
import com.brivirel.pimpyourscreen.util.ImageCache;
import com.brivirel.pimpyourscreen.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WallpaperService extends GenericRemoteService<Image> implements IWallpaperService {

    public static final String DEFAULT_HOST = "http://wallpapers.example";

    private static WallpaperService INSTANSE;

    private WallpaperService(Context context) {
        super(context, DEFAULT_HOST, DEFAULT_API_VERSION);
    }

    /**
     * Later calls return the existing instance and ignore their context argument; creation is not
     * synchronized.
     */
    public static WallpaperService getInstance(Context context) {
        if (INSTANSE == null) {
            INSTANSE = new WallpaperService(context);
        }
        return INSTANSE;
    }

    @Override
    public List<SortMode> getCategories() throws AppException {
        // The three fixed sort modes are each inserted at index 0, so the final order is NEW,
        // POPULAR, AUTOMATIC, then the provider categories.
        List<SortMode> list = getProviderCategories();
        list.add(0, SortMode.AUTOMATIC);
        list.add(0, SortMode.POPULAR);
        list.add(0, SortMode.NEW);
        return list;
    }

    @Override
    public List<Image> getWallpapersByCategory(Long categoryId) throws AppException {
        return getWallpapersByCategory(categoryId, getDefaultResolution(context));
    }

    @Override
    public List<Image> getWallpapersByCategory(Long categoryId, String imagesResolution) throws AppException {
        // Sort-mode ids are checked before real categories. AUTOMATIC yields a new empty list. NEW
        // and POPULAR ignore imagesResolution and use the default resolution.
        return SortMode.NEW.getId().equals(categoryId)
                ? getCheckedRecentWallpapers()
                : SortMode.POPULAR.getId().equals(categoryId)
                ? getCheckedPopularWallpapers()
                : SortMode.AUTOMATIC.getId().equals(categoryId)
                ? (new ArrayList<Image>())
                : getCheckedProviderWallpapersByCategory(categoryId, imagesResolution);
    }

    @Override
    public List<Image> getCheckedRecentWallpapers() throws AppException {
        return getCheckedImageListByUrl(mUrlBuilder.buildRecentImagesUrl(getDefaultResolution(context)));
    }

    @Override
    public List<Image> getCheckedPopularWallpapers() throws AppException {
        return getCheckedImageListByUrl(mUrlBuilder.buildPopularImagesUrl(getDefaultResolution(context)));
    }

    @Override
    public void increaseDownloadsCounter(Long imageId, String imageResolution) throws AppException {
        // Only the request matters; its response is ignored.
        mDataProvider.queryRemote(mUrlBuilder.buildDownaloadUrl(imageId, imageResolution));
    }

    public boolean forceCaching(final Context context) {
        boolean result = false;
        try {
            // This runs on the caller's thread before the worker starts. An AppException here
            // skips all background work and makes the method return false.
            cacheCategoryListResponse();
            Thread cacheThread = new Thread(new Runnable() {
                public void run() {
                    try {
                        cacheResponces(AppConfig.getScreenResolution(context).toString());
                        final int imageSizeLimit = 3;
                        ImageCache.getInstance().cacheWallpapersImages(context,
                                WallpaperService.getInstance(context).getWallpapersByCategory(SortMode.NEW.getId()),
                                imageSizeLimit,
                                true);
                        // The content state is saved only after responses and images are cached.
                        // An exception earlier in run skips it, leaving the stored timestamp
                        // unchanged.
                        long contentState = getServerContentState();
                        AppConfig.setTimeStamp(contentState);
                        // debug
                        Logger.i(getClass(), "synchronization finished. content state=" + contentState);
                    } catch (Exception e) {
                        Logger.e(getClass(), e);
                    }
                }
            });

            // run caching asynchronously
            cacheThread.start();

            // true means only that the thread was started, not that caching finished.
            result = true;
        } catch (Exception e) {
            Logger.e(getClass(), e);
        }

        return result;
    }

    public void cacheResponces(final String hiresResolution) throws AppException {
        Logger.i(getClass(), "Cache responses for resolution " + hiresResolution);
        // This fetches the category list again, so reaching it through forceCaching requests that
        // list twice.
        cacheCategoryListResponse();
        String[] cachableUrls = {mUrlBuilder.buildRecentImagesUrl(hiresResolution),
                mUrlBuilder.buildPopularImagesUrl(hiresResolution)};

        // With no server, nothing is fetched or stored; the category URLs below come from
        // getProviderCategories, which may fall back to the built-in list.
        if (isServerAvailable()) {
            for (String url : cachableUrls) {
                String response = mDataProvider.queryRemote(url);
                mDataProvider.store(url, response);
            }

            // Cache all available wallpapers by category
            for (SortMode category : getProviderCategories()) {
                String url = mUrlBuilder.buildImagesInCategoryUrl(category.getIdText(), hiresResolution);
                String response = mDataProvider.queryRemote(url);
                mDataProvider.store(url, response);
            }
        }
    }

    private List<Image> getCheckedImageListByUrl(String url) throws AppException {
        List<Image> list = mResponseCache.get(url);
        if (list == null) {
            Logger.d(getClass(), "Parse response");
            String s = mDataProvider.query(url);
            list = mParser.parseImageList(s);
            // Only non-empty lists are kept in memory and stored, so an empty response is queried
            // again on the next call.
            if (list != null && list.size() > 0) {
                mResponseCache.put(url, list);
                mDataProvider.store(url, s);
            }
        } else {
            Logger.e(getClass(), "Load response from cache");
        }
        // Callers get a copy, so checkForExists can remove uncached images without changing the
        // list kept in memory.
        ArrayList<Image> result = new ArrayList<Image>(list);
        Collections.copy(result, list);
        checkForExists(result);
        return result;
    }

    public List<SortMode> getProviderCategories() throws AppException {
        // Built-in fallback categories, used when the query fails or returns too little.
        String s = "1,abstract,Abstract\n" + "2,cartoon,Cartoon\n" + "3,holidays,Holidays\n" + "4,sci-fi,Sci-Fi\n"
                + "6,sports,Sports\n" + "7,nature,Nature";
        try {
            String url = mUrlBuilder.buildCategoryListUrl();
            s = mDataProvider.query(url);
        } catch (Exception e) {
        }
        Logger.i(getClass(), "parsing message: " + s);
        // A response shorter than 50 characters is treated as unusable, as is a query failure
        // swallowed above. Both fall back to the six built-in categories.
        if (s == null || s.length() < 50) {
            s = "1,abstract,Abstract\n" + "2,cartoon,Cartoon\n" + "3,holidays,Holidays\n" + "4,sci-fi,Sci-Fi\n"
                    + "6,sports,Sports\n" + "7,nature,Nature";
        }

        if (mParser == null) {
            mParser = new PlainTextParser();
        }
        return mParser.parseCategoryList(s);
    }

    private List<Image> getCheckedProviderWallpapersByCategory(Long categoryId, String imagesResolution)
            throws AppException {
        try {
            // AppException is rethrown unchanged; any other failure, including a runtime error, is
            // logged and turned into AppException "Empty Response".
            String url = mUrlBuilder.buildImagesInCategoryUrl(categoryId.toString(), imagesResolution);
            List<Image> list = getCheckedImageListByUrl(url);
            return list;
        } catch (Exception e) {
            Logger.e(getClass(), e);
            if (e instanceof AppException) {
                throw (AppException) e;
            }
        }
        throw new AppException("Empty Response");
    }

    private void cacheCategoryListResponse() throws AppException {
        if (isServerAvailable()) {
            String url = mUrlBuilder.buildCategoryListUrl();
            String response = mDataProvider.queryRemote(mUrlBuilder.buildCategoryListUrl());
            mDataProvider.store(url, response);
        }
    }

    // when the server is unreachable, drop images whose previews are not cached
    private void checkForExists(List<Image> images) throws AppException {
        // isServerAvailable makes its own server check on each call.
        if (images != null && !isServerAvailable()) {
            Logger.i(getClass(), "No internet connection. Remove not cached images from list");

            List<Image> needToDelete = new ArrayList<Image>();
            for (Image image : images) {
                // An image is kept offline only if its preview exists at the local path ImageCache
                // maps its URL to.
                if (!isImageCached(image.getPreviewUrl())) {
                    needToDelete.add(image);
                }
            }
            for (Image image : needToDelete) {
                // Removals are collected first and applied after the loop, because removing during
                // a for-each over the same list would throw ConcurrentModificationException.
                images.remove(image);
            }
        }
    }

    private boolean isImageCached(String previewUrl) {
        return (new File(ImageCache.UrlRewritter.toLocal(previewUrl)).exists());
    }

}
