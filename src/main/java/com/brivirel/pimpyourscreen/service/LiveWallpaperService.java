/*
 * Manages animated wallpapers, each identified by an id string. It downloads a zip to a path
 * derived from that id and unzips it beside the zip. It then writes landscape crops of the frames,
 * copies the first frame over the locally cached preview image and deletes the zip. All file
 * locations come from the path helpers, so every step agrees on where the zip, frames and
 * landscape frames are. The id of the current wallpaper is kept in AppConfig and selects the frame
 * folder for portrait or landscape.
 */
package com.brivirel.pimpyourscreen.service;

import android.content.Context;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.liveWallpaper.FrameNotFoundException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.model.LiveWallpaper;
import com.brivirel.pimpyourscreen.util.AppConfig;
import com.brivirel.pimpyourscreen.util.BitmapUtil;
import com.brivirel.pimpyourscreen.util.FileUtil;
import com.brivirel.pimpyourscreen.util.ImageCache;
import com.brivirel.pimpyourscreen.util.Logger;
import com.brivirel.pimpyourscreen.util.ZipUtil;
import com.brivirel.pimpyourscreen.view.progressDialog.ProgressHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveWallpaperService extends GenericRemoteService<LiveWallpaper> {

    public static final String DEFAULT_HOST = "http://wallpapers.example";
    private static final int BUFFER_SIZE = 1024;
    /**
     * Created lazily in getInstance with no synchronization; the context from the first call is
     * the one the instance keeps.
     */
    private static LiveWallpaperService INSTANSE;
    /**
     * Passed to the bitmap helpers as the JPEG quality when frames are saved.
     */
    private static final int JPEG_QUALITY = 100;

    protected LiveWallpaperService(Context context) {
        super(context, DEFAULT_HOST, DEFAULT_API_VERSION);
    }

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static LiveWallpaperService getInstance(Context context) {
        if (INSTANSE == null) {
            INSTANSE = new LiveWallpaperService(context);
        }
        return INSTANSE;
    }

    /**
     * Returns a single category whose name comes from a string resource.
     */
    public List<SortMode> getLiveWallpaperCategories() {
        List<SortMode> list = new ArrayList<SortMode>();
        SortMode LIVE_WALLPAPER_CATEGORY = new SortMode();
        LIVE_WALLPAPER_CATEGORY.setName(AppConfig.getContext().getString(R.string.live_wallpaper_animated));
        list.add(LIVE_WALLPAPER_CATEGORY);
        return list;
    }

    /**
     * Builds the live wallpapers list url for the default resolution; the list itself is not loaded.
     *
     * @param context application's context
     * @return always null
     * @throws AppException if the url can't be built
     */
    public List<LiveWallpaper> getLiveWallpapersWithCaching(Context context) throws AppException {
        List<LiveWallpaper> list = null;
        // Any failure while building the URL is reported as AppException "Empty Response".
        try {
            mUrlBuilder.buildLiveWallpapersListUrl(getDefaultResolution(context));
        } catch (Exception e) {
            throw new AppException("Empty Response");
        }
        return list;
    }


    @Override
    protected String getDefaultResolution(Context context) {
        // Live wallpapers use AppConfig's own live-wallpaper resolution instead of the general
        // screen resolution.
        return AppConfig.getLiveWallpaperScreenResolution(context).toString();
    }


    public void forceCachingPreviews(Context context) throws AppException {
        List<LiveWallpaper> liveWappaperList = getLiveWallpapersWithCaching(context);
        downloadLiveWallpapersPreviews(context, liveWappaperList);
    }

    private void downloadLiveWallpapersPreviews(Context context, List<LiveWallpaper> liveWallpapersList) throws AppException {
        // load previews
        for (LiveWallpaper liveWallpaper : liveWallpapersList) {
            ImageCache.getInstance().preloadWallpaperFile(context, liveWallpaper.getPreviewUrl(), true);
        }
    }

    /*
    * @return shallow copy of the cached or freshly parsed list
    */
    private List<LiveWallpaper> getLiveWallpapersListByUrlWithCaching(String url) throws AppException {
        List<LiveWallpaper> list = mResponseCache.get(url);
        if (list == null) {
            Logger.d(getClass(), "Parse response");
            String s = mDataProvider.query(url);
            list = mParser.parseLiveWallpaperList(s);

            if (list != null && list.size() > 0) {
                mResponseCache.put(url, list);
                mDataProvider.store(url, s);
            }
        } else {
            Logger.e(getClass(), "Load response from cache");
        }
        ArrayList<LiveWallpaper> result = new ArrayList<LiveWallpaper>(list);
        Collections.copy(result, list);
        return result;
    }


    /**
     * Downloads live wallpaper zip archive to the local live wallpapers directory.
     *
     * @return path where the unzipped images will be placed
     */
    public String downloadLiveWallpaper(String liveWallpaperZipUrl, String lwfId, ProgressHandler<Integer> downloadHandler)
            throws AppException, IOException {
        // Only the zip is fetched here. prepareLiveWallpaper later finds it at this same path. For
        // id "42", the zip lands at <home>liveWallpapers/42.zip and the returned frame folder is
        // <home>liveWallpapers/42/42.
        String zipFileOnDevice = getLocalZipFilePath(lwfId);
        String pathWithUnzippedImages = getUnzippedLiveWallpaperImagesPath(lwfId);

        FileUtil.download(liveWallpaperZipUrl, zipFileOnDevice, downloadHandler);
        return pathWithUnzippedImages;
    }

    /**
     * Prepares a downloaded live wallpaper for use:
     * - unzip it;
     * - prepare live wallpaper graphics to use on different device orientation;
     * - replace live wallpaper preview with first frame of live wallpaper;
     * - delete the zip archive.
     *
     * @return path with the unzipped images
     */
    public String prepareLiveWallpaper(String liveWallpaperZipUrl, String lwfId, int screenWidth,
                                       int screenHeight, ProgressHandler<Integer> handler, Context context)
            throws AppException, IOException, FrameNotFoundException {

        String zipFileOnDevice = getLocalZipFilePath(lwfId);
        String unzippedFilesDir = getLocalUnzippedPath(lwfId);
        String pathWithUnzippedImages = getUnzippedLiveWallpaperImagesPath(lwfId);

        Logger.i(getClass(), "start unzipping...");
        // The archive is expanded into <home>liveWallpapers/<id>. The frame path assumes the
        // archive holds a top-level folder named after the id.
        ZipUtil.unzipFile(new File(zipFileOnDevice), unzippedFilesDir);

        Logger.i(getClass(), "crop live wallpaper files");
        String pathForLandscapeImages = getUnzippedLiveWallpaperLandscapeImagesPath(lwfId);
        // Landscape crops go into the landscape subfolder, which
        // getLiveWallpaperPathOfCurrentDeviceRotation returns for wide screens.
        BitmapUtil.cropImagesForDeviceAndSave(new File(pathWithUnzippedImages),
                new File(pathForLandscapeImages), screenHeight, screenWidth,
                JPEG_QUALITY, handler, context, false);

        // This must run after unzipping, because it copies the first frame file out of the frame
        // folder.
        replacePreviewWithFirstLiveWallpaperFrame(lwfId, context, pathWithUnzippedImages);

        Logger.i(getClass(), "delete zip archive");
        // The zip is deleted only if every earlier step succeeded; an exception leaves it on disk.
        FileUtil.deleteIfExists(new File(zipFileOnDevice));

        return pathWithUnzippedImages;
    }

    /**
     * Rebuilds the landscape frames of a wallpaper that is already unzipped. It uses the full
     * screen size from the context the base class keeps, and passes a new progress handler that no
     * other code holds.
     */
    public void prepareLandscapeGraphics(String lwf_Id) throws FrameNotFoundException, IOException {
        String pathWithUnzippedImages = getUnzippedLiveWallpaperImagesPath(lwf_Id);
        String pathForLandscapeImages = getUnzippedLiveWallpaperLandscapeImagesPath(lwf_Id);
        // get screen resolution
        int height = BitmapUtil.getFullScreenHeight(context);
        int width = BitmapUtil.getFullScreenWidth(context);

        BitmapUtil.processImages(context, new File(pathWithUnzippedImages), new File(pathForLandscapeImages),
                new ProgressHandler<Integer>(), height, width, 0, JPEG_QUALITY, 0,
                true, true);
    }

    private void replacePreviewWithFirstLiveWallpaperFrame(String lwfId, Context context, String pathWithUnzippedImages)
            throws AppException, FrameNotFoundException, FileNotFoundException, IOException {
        Logger.i(getClass(), "start replacint preview with first lise wallpaper frame");
        List<LiveWallpaper> lwList = getLiveWallpapersWithCaching(context);
        LiveWallpaper currentLiveWallpaper = null;
        for (LiveWallpaper lw : lwList) {
            if (lw.getIdString().equals(lwfId)) {
                currentLiveWallpaper = lw;
                break;
            }
        }
        // The preview's local cache path is derived from its URL, so the copied frame replaces the
        // very file the image cache serves for that preview.
        String previewImgLocalPath = ImageCache.UrlRewritter.toLocal(currentLiveWallpaper.getPreviewUrl());
        Logger.i(getClass(), "preview file path" + previewImgLocalPath);
        // The first element of the frame file array is taken as the first frame.
        File firstFile = BitmapUtil.getFrameFiles(context, pathWithUnzippedImages)[0];
        Logger.i(getClass(), "replace file " + firstFile.getPath());
        File previewFile = new File(previewImgLocalPath);
        FileUtil.copyfile(firstFile, previewFile);
        Logger.i(getClass(), "end replacint preview with first lise wallpaper frame");
    }

    /**
     * The argument goes through the id-based path helpers, so it deletes
     * <home>liveWallpapers/<x>.zip and the folder <home>liveWallpapers/<x>.
     */
    public void cleanupLiveWallpaper(String zipFileUrl) {
        File zipFile = new File(getLocalZipFilePath(zipFileUrl));
        File unzippedFilesDir = new File(getLocalUnzippedPath(zipFileUrl));
        FileUtil.deleteIfExists(zipFile);
        FileUtil.deleteIfExists(unzippedFilesDir);
    }

    /**
     * Only checks that the unzipped folder exists; the frames and the landscape folder inside it
     * are not inspected.
     */
    public boolean isLiveWallpaperDownloadedAndProcessed(String lf_id) {
        File unzippedLiveWallpaperDir = new File(getLocalUnzippedPath(lf_id));
        return unzippedLiveWallpaperDir.exists();
    }

    private boolean isInLandscapeMode(Context context) {
        int screenHeight = BitmapUtil.getScreenHeight(context);
        int screenWidth = BitmapUtil.getScreenWidth(context);
        // A square screen counts as landscape.
        if (screenHeight <= screenWidth) {
            return true;
        }
        return false;
    }

    // ==================== Start methods to handle path to live wallpaper on file system =========================
    public String getLiveWallpapersDir() {
        String dir;
        // No separator is added here, so AppConfig.getHomeDir() must end with one for this folder
        // to sit inside the home directory.
        dir = AppConfig.getHomeDir() + "liveWallpapers";
        return dir;
    }

    public String getLocalZipFilePath(String LWF_id) {
        // The zip sits beside its unzip folder: for id "7" these are ".../liveWallpapers/7.zip"
        // and ".../liveWallpapers/7".
        return getLocalUnzippedPath(LWF_id) + ".zip";
    }

    // get where zip file will be unzipped on file system
    public String getLocalUnzippedPath(String LWF_id) {
        String dir;
        dir = getLiveWallpapersDir() + File.separator + LWF_id;
        return dir;
    }

    public String getUnzippedLiveWallpaperImagesPath(String LWF_id) {
        String dir;
        // Frames live one level deeper, in a folder again named after the id, e.g.
        // ".../liveWallpapers/7/7".
        dir = getLocalUnzippedPath(LWF_id) + File.separator + LWF_id;
        return dir;
    }

    public String getUnzippedLiveWallpaperLandscapeImagesPath(String LWF_id) {
        String dir;
        // Landscape frames are nested inside the portrait frame folder, e.g. ".../7/7/landscape",
        // so a listing of the frame folder also includes this subfolder.
        dir = getLocalUnzippedPath(LWF_id) + File.separator + LWF_id + File.separator + "landscape";
        return dir;
    }
    // ========================= End methods to handle path to live wallpaper on file system ======================

    public void setCurrentLiveWallpaperNumber(String currentLiveWallpaperId) {
        // The id is persisted through AppConfig rather than in this service, so any code reading
        // AppConfig sees the same value.
        AppConfig.setCurrentLiveWallpaperNumber(currentLiveWallpaperId);
    }

    public String getCurrentLiveWallpaperNumber() {
        return AppConfig.getCurrentLiveWallpaperNumber();
    }

    public void setCurrentLiveWallpaper(LiveWallpaper currentWP, Context context) {
        // Only the wallpaper's id string is recorded.
        setCurrentLiveWallpaperNumber(currentWP.getIdString());
    }

    public String getLiveWallpaperPathOfCurrentDeviceRotation(int width, int height) {
        String currentPath = "";
        // Orientation is judged from the width and height passed in. Both branches use the id last
        // stored with setCurrentLiveWallpaperNumber.
        if (AppConfig.isDeviceInLandscapeMode(width, height)) {
            currentPath = getUnzippedLiveWallpaperLandscapeImagesPath(AppConfig.getCurrentLiveWallpaperNumber());
        } else {
            currentPath = getUnzippedLiveWallpaperImagesPath(AppConfig.getCurrentLiveWallpaperNumber());
        }
        return currentPath;
    }
}
