/*
 * Shows one category's wallpapers and sets a chosen one as the device wallpaper. onActivityReady
 * reads the category id and name from the intent and loads the items in a background task.
 * Selecting an item, while the enabled flag allows it, starts a check task. downloadWallpaper and
 * getWallpaperPath apply the image by different routes and log the category id or name for
 * analytics. downloadWallpaper also cancels any automatic wallpaper change and turns the toolbar's
 * save button back on whichever way it exits, while getWallpaperPath returns an error message,
 * with the empty string meaning success. categoryId, set once per intent, is shared by the loading
 * task and both logging blocks.
 */
package com.brivirel.pimpyourscreen.activity;

import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.brivirel.pimpyourscreen.FlurryTracker;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.AppUtils;
import com.brivirel.pimpyourscreen.device.CachePathResolver;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.device.DrawableCache;
import com.brivirel.pimpyourscreen.device.FileUtils;
import com.brivirel.pimpyourscreen.device.ScrollSettings;
import com.brivirel.pimpyourscreen.device.WallpaperHelper;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.ToggleItem;

import java.io.FileNotFoundException;
import java.io.IOException;

@TargetApi(11)
public class WallpaperGalleryActivity extends GenericGalleryActivity {

    /**
     * Stays 0 until onActivityReady runs and becomes -1 when the intent has no CATEGORY_ID; both
     * logging blocks compare it with fixed ids.
     */
    long categoryId = 0;
    /**
     * The logging blocks declare a local variable of the same name, so they never read or change
     * this field.
     */
    String categoryName;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loaded flag from the superclass is reset on every creation, before onActivityReady
        // starts the load.
        loaded = false;
    }

    @Override
    public void onActivityReady(Bundle state) {

        categoryId = getIntent().getLongExtra("CATEGORY_ID", -1);
        categoryName = getIntent().getStringExtra("CATEGORY_NAME");
        // The saved state bundle is passed on to the task along with the category id.
        AppUtils.executeTask(new CategoryWallpapersTask(this, categoryId, state));
    }

    @Override
    protected void onItemSelected(Object item) {

        // Selections are ignored while the superclass's enabled flag is off.
        if (!enabled)
            return;

        ToggleItem wallpaper = (ToggleItem) item;
        AppUtils.executeTask(new WallpaperCheckTask(this, this, wallpaper));
    }

    boolean isWallpaperDownloaded(ToggleItem item) throws AppException {
        // The cache file under the item's title is checked first; because of ||, the server is
        // queried only when that file is missing.
        return (FileUtils.fileExists(CachePathResolver.resolvePath(item.getTitle())) || getWallpaperService().isServerAvailable());
    }

    /**
     * Errors are not thrown to the caller; they go to onAppException. Each precondition re-enables
     * the save button before throwing, so it is not left disabled.
     */
    void downloadWallpaper(final ToggleItem item) {

        try {

            // Each precondition turns the save button back on before throwing, since the catch at
            // the end only reports the error.
            if (!AppSettings.usesAlternateLayout(this)) {
                toolbar.setSaveEnabledState(true);
                throw new AppException(getText(R.string.error_can_not_download_image).toString());
            }

            if (!item.isEnabledFlag()) {
                toolbar.setSaveEnabledState(true);
                throw new AppException(getString(R.string.wallpaper_save_image_do_not_download));
            }

            // The height comes from the app height setting, while the width is the wallpaper size
            // adjusted for this context.
            int dimension = AppSettings.getAppHeight(this);
            int displayWidth = AppSettings.getWallpaperSize(this).getAdjustedWidth(getApplicationContext());

            try {
                // This path loads the cached preview file, the item's URL, which the enabled flag
                // vouches for. getWallpaperPath and isWallpaperDownloaded use the title instead.
                WallpaperHelper.setWallpaperFromFile(
                        WallpaperManager.getInstance(this),
                        CachePathResolver.resolvePath(item.getUrl()),
                        dimension,
                        displayWidth,
                        getApplicationContext(),
                        true,
                        item.getId());

                AppLog.logInfo(this.getClass(), "height: " + dimension);
                AppLog.logInfo(this.getClass(), "width: " + displayWidth);

                // Ids 100, 101 and 1 to 6 map to string resources and any other id is logged as a
                // number; for example, id 3 logs " Category: " plus category_3's text, and id 42
                // logs " Category: 42".
                String categoryName = "";
                if(categoryId == 100){
                    categoryName = getResources().getString(R.string.diff_gallery_category_100);
                }
                if(categoryId == 101){
                    categoryName = getResources().getString(R.string.diff_gallery_category_101);
                }
                if(categoryId == 1){
                    categoryName = getResources().getString(R.string.diff_gallery_category_1);
                }
                if(categoryId == 2){
                    categoryName = getResources().getString(R.string.diff_gallery_category_2);
                }
                if(categoryId == 3){
                    categoryName = getResources().getString(R.string.diff_gallery_category_3);
                }
                if(categoryId == 4){
                    categoryName = getResources().getString(R.string.diff_gallery_category_4);
                }
                if(categoryId == 5){
                    categoryName = getResources().getString(R.string.diff_gallery_category_5);
                }
                if(categoryId == 6){
                    categoryName = getResources().getString(R.string.diff_gallery_category_6);
                }
                if(categoryName.equals("")){
                    FlurryTracker.logSetWallpaper(" Category: " + categoryId);
                } else {
                    FlurryTracker.logSetWallpaper(" Category: " + categoryName);
                }
            } catch (FileNotFoundException e) {
                // FileNotFoundException is a subclass of IOException, so its catch must come
                // before the IOException catch; both give the same message.
                toolbar.setSaveEnabledState(true);
                throw new AppException(getString(R.string.wallpaper_chande_dlialog_error_text));
            } catch (IOException e) {
                toolbar.setSaveEnabledState(true);
                throw new AppException(getString(R.string.wallpaper_chande_dlialog_error_text));
            }

            // The confirmation dialog appears after a 1500 ms delay.
            showTypefaceDialogDelayed(
                    getText(R.string.wallpaper_chande_dlialog_title).toString(),
                    getText(R.string.wallpaper_chande_dlialog_text).toString(), 1500, false);

            // Setting a wallpaper by hand clears the same two schedule keys and stops the service,
            // as the always-new screen's stop button does.
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor mEditor = settings.edit();
            mEditor.putLong("autochangeStartTime", 0);
            mEditor.putLong("autochangePeriodValue", 0);
            mEditor.commit();

            stopService(getWallpaperServiceIntent());

            // The save button is also turned back on after success.
            toolbar.setSaveEnabledState(true);
        } catch (AppException e) {
            // Errors are shown through onAppException and never reach the caller.
            onAppException(e);
        }
    }

    // Wallpaper width for the given scroll mode
    private int getDimension(int mode) {

        ScrollSettings settings = new ScrollSettings(this);
        int dimension;

        // The no-scroll mode uses the scaled width, the alternate scroll mode uses the wallpaper
        // height, and any other mode uses the adjusted width.
        if (mode == ScrollSettings.noScrollMode)
            dimension = AppSettings.getWallpaperSize(this).getScaledWidth();
        else if (mode == ScrollSettings.scrollAltMode)
            dimension = AppSettings.getWallpaperSize(this).getWallpaperHeight();
        else
            dimension = AppSettings.getWallpaperSize(this).getAdjustedWidth(getApplicationContext());

        return dimension;
    }

    /**
     * Returns an empty string on success, otherwise an error message. On the HTC high-res path
     * downloadWallpaper reports its own errors, and any exception is discarded, so the result
     * stays empty.
     */
    String getWallpaperPath(ToggleItem item)
    {
        // Stays empty on success; each failure replaces it with a message.
        String result = "";

        // On this branch, downloadWallpaper reports its own errors, and anything else it throws is
        // discarded, so the result stays empty.
        if (DeviceChecks.isHtcHighRes(getApplicationContext()))
        {
            try
            {
                downloadWallpaper(item);

            } catch (Exception e)
            {
            }
        }
        else
        {
            try
            {
                // Caught by the outer handler, which returns error_can_not_download_image.
                if (!item.isEnabledFlag())
                    throw new AppException(getString(R.string.error_can_not_download_image));

                ScrollSettings settings = new ScrollSettings(this);

                try
                {
                    // The drawable is downloaded into DrawableCache under the no-scroll item name
                    // and then read back from the cache under the same name.
                    String itemName = getItemText(item, ScrollSettings.noScrollMode);
                    DrawableCache.getInstance().downloadWallpaper(this, itemName, false);
                    Drawable image = DrawableCache.getInstance().getDrawable(itemName, 1);

                    // The file route reads the cached file by title, while the drawable route
                    // crops the image; both use the scaled width, since getDimension(noScrollMode)
                    // returns getScaledWidth.
                    if (DeviceChecks.usesSamsungLayout(this) && !DeviceChecks.isPhone(this))
                    {
                        WallpaperHelper.setWallpaperFromFile(
                                WallpaperManager.getInstance(this),
                                CachePathResolver.resolvePath(item.getTitle()),
                                AppSettings.getWallpaperSize(this).getHeight(),
                                AppSettings.getWallpaperSize(this).getScaledWidth(),
                                getApplicationContext(),
                                true,
                                item.getId());
                    }
                    else
                    {
                        WallpaperHelper.setWallpaperFromDrawable(
                                WallpaperManager.getInstance(this),
                                WallpaperHelper.cropWallpaper(image, false),
                                AppSettings.getWallpaperSize(this).getHeight(),
                                getDimension(ScrollSettings.noScrollMode),
                                getApplicationContext(),
                                item.getId());
                    }
                    String categoryName = "";
                    if(categoryId == 100){
                        categoryName = getResources().getString(R.string.diff_gallery_category_100);
                    }
                    if(categoryId == 101){
                        categoryName = getResources().getString(R.string.diff_gallery_category_101);
                    }
                    if(categoryId == 1){
                        categoryName = getResources().getString(R.string.diff_gallery_category_1);
                    }
                    if(categoryId == 2){
                        categoryName = getResources().getString(R.string.diff_gallery_category_2);
                    }
                    if(categoryId == 3){
                        categoryName = getResources().getString(R.string.diff_gallery_category_3);
                    }
                    if(categoryId == 4){
                        categoryName = getResources().getString(R.string.diff_gallery_category_4);
                    }
                    if(categoryId == 5){
                        categoryName = getResources().getString(R.string.diff_gallery_category_5);
                    }
                    if(categoryId == 6){
                        categoryName = getResources().getString(R.string.diff_gallery_category_6);
                    }
                    if(categoryName.equals("")){
                        FlurryTracker.logSetWallpaper(" Category: " + categoryId);
                    } else {
                        FlurryTracker.logSetWallpaper(" Category: " + categoryName);
                    }
                } catch (FileNotFoundException e)
                {
                    // Unlike downloadWallpaper, this path leaves the save button alone and only
                    // returns the message.
                    result = getString(R.string.wallpaper_chande_dlialog_error_text);
                } catch (IOException e)
                {
                    result = getString(R.string.wallpaper_chande_dlialog_error_text);
                }
            } catch (AppException e)
            {
                // Any AppException in this branch, including the disabled-item case, gives the
                // same message.
                result = getString(R.string.error_can_not_download_image);
            }
        }

        return result;
    }

    @Override
    protected void setupListeners() {

        // Gallery selections go through GalleryItemSelectListener, which is given this activity.
        gallery.setOnItemSelectedListener(new GalleryItemSelectListener(this));
    }
}
