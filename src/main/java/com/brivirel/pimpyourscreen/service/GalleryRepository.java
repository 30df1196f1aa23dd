/*
 * Serves wallpaper lists by category as a single shared repository, built from the remote text API
 * through the inherited request cache, URL builder and parser. The category list has three
 * built-in sort modes followed by categories built from string resources. Lists are read from the
 * stored response when one exists, parsed into items, and trimmed to images already on disk when
 * the server is unreachable. forceCaching refreshes the stored category response on the caller's
 * thread, then hands the rest of the refresh to a GallerySyncTask on a new thread.
 */
package com.brivirel.pimpyourscreen.service;

import android.content.Context;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.CachePathResolver;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.h.ToggleItem;
import com.brivirel.pimpyourscreen.service.parser.DefaultResponseParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GalleryRepository extends RemoteContentSource<ToggleItem> implements ContentSource {

    /**
     * Created by the first getInstance call; the context passed to later calls is ignored.
     */
    private static GalleryRepository instance;
    Context appContext;
    String popularTitle, newTitle, automaticTitle;

    private GalleryRepository(Context context) {
        // The base URL can be overridden through the system property
        // pimpyourscreen.wallpapers.url.
        super(context, System.getProperty("pimpyourscreen.wallpapers.url", "http://wallpapers.example"), "1");
        appContext = context;
    }

    public static GalleryRepository getInstance(Context context) {
        if (instance == null) {
            instance = new GalleryRepository(context);
        }
        return instance;
    }

    @Override
    public List<SortMode> getCategories() {
        // Each call re-reads the three titles and writes them onto the shared SortMode constants.
        // Inserting at index 0 in this order leaves NEW first, POPULAR second and AUTOMATIC third,
        // followed by the parsed categories.
        List<SortMode> list = getCategoryList();
        automaticTitle = context.getResources().getString(R.string.diff_gallery_category_102_b);
        popularTitle = context.getResources().getString(R.string.diff_gallery_category_101_b);
        newTitle = context.getResources().getString(R.string.diff_gallery_category_100_b);

        SortMode.AUTOMATIC.setName(automaticTitle);
        SortMode.POPULAR.setName(popularTitle);
        SortMode.NEW.setName(newTitle);

        list.add(0, SortMode.AUTOMATIC);
        list.add(0, SortMode.POPULAR);
        list.add(0, SortMode.NEW);
        return list;
    }

    @Override
    public List<ToggleItem> loadCategoryWallpapers(Long id) throws AppException {
        // Uses getStorageKey(context) as the resolution for every category.
        return loadCachedWallpapers(id, getStorageKey(context));
    }

    @Override
    public List<ToggleItem> loadCachedWallpapers(Long id, String resolution) throws AppException {

        // NEW maps to the date list and POPULAR to the top list, both built from
        // getStorageKey(context), so the resolution argument is ignored for them. AUTOMATIC yields
        // an empty list, and any other id is fetched as a category with the given resolution.
        return SortMode.NEW.getId().equals(id) ? getNewItems() : (SortMode.POPULAR.getId().equals(id) ? getPopularItems() : (SortMode.AUTOMATIC.getId().equals(id) ? new ArrayList<ToggleItem>() : fetchItems(id, resolution)));

    }

    public List<ToggleItem> getNewItems() throws AppException {
        String url = urlBuilder.getDateUrl(getStorageKey(context));
        return parseItems(url);
    }

    public List<ToggleItem> getPopularItems() throws AppException {
        String url = urlBuilder.getTopUrl(getStorageKey(context));
        return parseItems(url);
    }

    @Override
    public void increaseDownloadsCounter(Long id, String resolution) throws AppException {
        // The response text is discarded; the resolution is sent as the device parameter of the
        // counter URL.
        requester.queryRemote(urlBuilder.getCounterUrl(id, resolution));
    }

    @Override
    public boolean forceCaching(Context context) {
        try {
            // If this synchronous refresh throws, the failure is logged, no thread starts and
            // false is returned. True means only that the sync thread was started.
            cacheUpdateCheck();
            new Thread(new GallerySyncTask(this, context)).start();
            return true;
        } catch (Exception e) {
            AppLog.logException(this.getClass(), e);
        }
        return false;
    }

    @Override
    public void updateLocalState(final String resolution) throws AppException {
        AppLog.logInfo(this.getClass(), "Cache responses for resolution " + resolution);
        cacheUpdateCheck();

        // Nothing is stored and no exception is raised when the server is unavailable. A failing
        // request propagates and skips the URIs after it.
        final String[] uriList = new String[]{urlBuilder.getDateUrl(resolution), urlBuilder.getTopUrl(resolution)};

        if (isServerAvailable()) {
            for (final String uri : uriList) {
                String content;
                content = requester.queryRemote(uri);
                requester.storeRequest(uri, content);
            }
            for (final SortMode category : getCategoryList()) {
                // Only the resource-defined categories are refreshed here; the built-in sort modes
                // are covered by the date and top URIs above.
                final String uri = urlBuilder.getCategoryUrl(category.getIdText(), resolution);
                String content;
                content = requester.queryRemote(uri);
                requester.storeRequest(uri, content);
            }
        }

    }

    private List<ToggleItem> parseItems(String url) throws AppException {
        // The in-memory entry is dropped first, so the response is always parsed again.
        cache.remove(url);
        List<ToggleItem> cached = cache.get(url);
        if (cached == null) {
            AppLog.logDebug(getClass(), "Parse response");
            // query reads the stored response file first and goes to the network only if that read
            // fails. A response is stored below only if it parsed to a non-empty list.
            String response = requester.query(url);
            cached = parser.parseItems(response);
            if (cached != null && !cached.isEmpty()) {
                cache.put(url, cached);
                requester.storeRequest(url, response);
            }
        } else {
            AppLog.logDebug(getClass(), "Load response from cache");
        }
        // Copying keeps removeUncached from shrinking the list that was just put in the cache.
        List<ToggleItem> result = new ArrayList<ToggleItem>(cached);
        Collections.copy(result, cached);
        removeUncached(result);
        return result;
    }

    public List<SortMode> getCategoryList() {

        // Each line has the form "id,description,name". The ids are 1, 2, 3, 4, 6 and 7, while the
        // resource pairs are numbered 1 to 6. The parser strips spaces, so a name such as "Nature
        // Pics" becomes "NaturePics".
        final String categories = "1" + "," + appContext.getResources().getString(R.string.diff_gallery_category_1_s)
                + "," + appContext.getResources().getString(R.string.diff_gallery_category_1_b) + "\n"
                + "2" + "," + appContext.getResources().getString(R.string.diff_gallery_category_2_s)
                + "," + appContext.getResources().getString(R.string.diff_gallery_category_2_b) + "\n"
                + "3" + "," + appContext.getResources().getString(R.string.diff_gallery_category_3_s)
                + "," + appContext.getResources().getString(R.string.diff_gallery_category_3_b) + "\n"
                + "4" + "," + appContext.getResources().getString(R.string.diff_gallery_category_4_s)
                + "," + appContext.getResources().getString(R.string.diff_gallery_category_4_b) + "\n"
                + "6" + "," + appContext.getResources().getString(R.string.diff_gallery_category_5_s)
                + "," + appContext.getResources().getString(R.string.diff_gallery_category_5_b) + "\n"
                + "7" + "," + appContext.getResources().getString(R.string.diff_gallery_category_6_s)
                + "," + appContext.getResources().getString(R.string.diff_gallery_category_6_b);

        // The parser is created on first use if none is set yet.
        if (parser == null) {
            parser = new DefaultResponseParser();
        }
        return parser.parseCategories(categories);
    }


    /**
     * Any failure, including an unreadable response, is rethrown as an AppException with the
     * message "Empty Response".
     */
    private List<ToggleItem> fetchItems(Long id, String resolution) throws AppException {
        try {
            String uri = urlBuilder.getCategoryUrl(id.toString(), resolution);
            List<ToggleItem> items = parseItems(uri);
            return items;
        } catch (Exception e) {
            throw new AppException("Empty Response", e);
        }
    }

    private void cacheUpdateCheck() throws AppException {
        // The categories response is fetched and stored only, never parsed here.
        if (isServerAvailable()) {
            final String uri = urlBuilder.getCategoriesUrl();
            String resp;
            resp = requester.queryRemote(urlBuilder.getCategoriesUrl());
            requester.storeRequest(uri, resp);
        }
    }

    private void removeUncached(List<ToggleItem> list) throws AppException {
        // Items are trimmed only when offline. Offending items are collected first and removed
        // afterwards, so the list is not modified while it is being iterated.
        if (list != null && !isServerAvailable()) {
            AppLog.logInfo(getClass(), "No internet connection. Remove not cached images from list");
            List<ToggleItem> uncached = new ArrayList<ToggleItem>();
            for (ToggleItem it : list) {
                if (!isCached(it.getUrl())) {
                    uncached.add(it);
                }
            }
            for (ToggleItem it : uncached) {
                list.remove(it);
            }
        }
    }

    /**
     * An item counts as cached when a file exists at the path CachePathResolver derives from its
     * URL.
     */
    private boolean isCached(String url) {
        File f = new File(CachePathResolver.resolvePath(url));
        return f.exists();
    }

}
