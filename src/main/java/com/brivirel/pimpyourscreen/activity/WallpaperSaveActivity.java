/*
 * Lets the user pick how a chosen wallpaper scrolls and then set it. onCreate applies scroll
 * settings and campaign tracking; onActivityReady reads the ToggleItem and category id from the
 * intent, builds the dialogs, wires views and buttons, and starts a connection check plus a
 * LoadWallpaperDrawableTask for the current mode. Each mode change through clickSelectMode updates
 * the mode rows and starts a fresh load task, and applyWallpaper runs a SetWallpaperTask and logs
 * the category. getWallpaperDrawable and getModeValue supply the image and size for a mode, and
 * onDestroy recycles the preview's bitmaps.
 */
package com.brivirel.pimpyourscreen.activity;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brivirel.pimpyourscreen.FlurryTracker;
import com.brivirel.pimpyourscreen.Fonts;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.AppUtils;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.device.DrawableCache;
import com.brivirel.pimpyourscreen.device.ScreenSize2;
import com.brivirel.pimpyourscreen.device.ScrollSettings;
import com.brivirel.pimpyourscreen.device.WallpaperHelper;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.ToggleItem;
import com.brivirel.pimpyourscreen.view.SavePreview;
import com.google.analytics.tracking.android.EasyTracker;

public class WallpaperSaveActivity extends GenericActivity {
    /**
     * Most recent load task; it is replaced, not cancelled, on each mode change.
     */
    protected LoadWallpaperDrawableTask wallpaperTask;

    /**
     * Compared against ScrollSettings.scrollOnMode, noScrollMode and scrollAltMode; starts from
     * ScrollSettings.secondaryMode and is passed to every load and set task.
     */
    private int wallpaperMode;
    ToggleItem wallpaperItem;
    boolean selected;
    boolean applyClicked;
    boolean drawing;
    /**
     * Static, so the 300 ms tap guard in clickSelectMode is shared by all instances; findViews
     * also stamps it on some layouts, so a tap within 300 ms of setup is ignored.
     */
    public static long lastClickTime;

    LinearLayout saveModeContent;

    private AlertDialog titleDialog;
    AlertDialog errorDialog;
    public boolean loaded;

    private Button applyButton;
    Button cancelButton;

    private ImageView normalRadio;
    private ImageView noScrollRadio;
    private ImageView wideRadio;

    private RelativeLayout noScrollSection;
    private RelativeLayout normalSection;
    private RelativeLayout wideSection;
    /**
     * From the CATEGORY_ID extra, -1 when absent; used only to name the category for logging in
     * applyWallpaper.
     */
    private long categoryId;

    SavePreview savePreview;

    @Override
    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance().activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance().activityStop(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // Scroll settings are applied here and again in onActivityReady, each time resetting
        // wallpaperMode from secondaryMode.
        ScrollSettings.applySettings(this);
        wallpaperMode = ScrollSettings.secondaryMode;
        EasyTracker.getInstance().setContext(this);
        // utm_source takes precedence: the campaign is set from the whole URI, and referrer is only
        // read when utm_source is absent.
        if (uri != null) {
            String campaign = uri.getQueryParameter("utm_source");
            if (campaign != null) EasyTracker.getTracker().setCampaign(uri.toString());
            else {
                String id = uri.getQueryParameter("referrer");
                if (id != null) {
                    EasyTracker.getTracker().setReferrer(uri.getQueryParameter("referrer"));
                }
            }
        }
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        setContentView(R.layout.wallpaper_save);
        ScrollSettings.applySettings(this);
        wallpaperMode = ScrollSettings.secondaryMode;
        // A missing KEY_OBJ_IMAGE extra leaves wallpaperItem null.
        wallpaperItem = (ToggleItem) getIntent().getSerializableExtra("KEY_OBJ_IMAGE");
        categoryId = getIntent().getLongExtra("CATEGORY_ID", -1);

        titleDialog = createDialog(getString(R.string.wallpaper_chande_dlialog_title), getString(R.string.wallpaper_chande_dlialog_text));
        errorDialog = createDialog(getString(R.string.error), getString(R.string.wallpaper_chande_dlialog_error_text));

        // findViews must run before bindButtons, which sets listeners on the buttons it looks up.
        findViews();
        bindButtons();

        AppUtils.executeTask(new ConnectionCheckTask(this));

        // The first load uses the mode read from ScrollSettings above.
        wallpaperTask = new LoadWallpaperDrawableTask(this, this, wallpaperMode);
        AppUtils.executeTask(wallpaperTask);
    }

    @Override
    protected void onResumeHook() {
        super.onResumeHook();
    }

    private void findViews() {

        saveModeContent = (LinearLayout) findViewById(R.id.saveModeConent);

        noScrollSection = (RelativeLayout) findViewById(R.id.section_no_scroll);
        normalSection = (RelativeLayout) findViewById(R.id.section_normal);
        wideSection = (RelativeLayout) findViewById(R.id.section_wide);

        noScrollRadio = (ImageView) findViewById(R.id.cb_no_scroll);
        normalRadio = (ImageView) findViewById(R.id.cb_normal);
        wideRadio = (ImageView) findViewById(R.id.cb_wide);

        cancelButton = (Button) findViewById(R.id.view_button_panel_cancel_wp);
        applyButton = (Button) findViewById(R.id.view_button_panel_apply_wp);
        cancelButton.setTypeface(Fonts.getInstance().robotoLight);
        applyButton.setTypeface(Fonts.getInstance().robotoLight);

        savePreview = (SavePreview) findViewById(R.id.savePreview);

        // All three rows start unchecked and dimmed to 0.3 before updateMode highlights one.
        resetRadios();

        // Without the alternate layout the no-scroll row is hidden; with it, the DeviceChecks
        // device tests can hide the wide and normal rows, or only the wide row.
        if (!AppSettings.usesAlternateLayout(this)) {
            findViewById(R.id.section_no_scroll).setVisibility(View.GONE);
            lastClickTime = System.currentTimeMillis();
        } else {
            if (DeviceChecks.usesSamsungLayout(this)) {
                findViewById(R.id.section_wide).setVisibility(View.GONE);
                findViewById(R.id.section_normal).setVisibility(View.GONE);
                lastClickTime = System.currentTimeMillis();
            }
            if (DeviceChecks.isHuawei())
                findViewById(R.id.section_wide).setVisibility(View.GONE);
        }

        // Highlights the row for the starting mode; if that row is hidden, no visible row shows as
        // checked.
        updateMode(wallpaperMode);
    }

    private void resetRadios() {
        noScrollRadio.setImageResource(R.drawable.radio);
        normalRadio.setImageResource(R.drawable.radio);
        wideRadio.setImageResource(R.drawable.radio);
        // Dimming uses a zero-length AlphaAnimation kept after it ends rather than changing the
        // view's alpha property.
        fadeView(noScrollSection, 0.3f);
        fadeView(normalSection, 0.3f);
        fadeView(wideSection, 0.3f);
    }

    /**
     * Maps scrollOnMode to the no-scroll row, noScrollMode to the normal row and scrollAltMode to
     * the wide row, the same pairing clickSelectMode uses; any other value leaves every row
     * dimmed.
     */
    private void updateMode(int newMode) {
        resetRadios();
        if (newMode == ScrollSettings.scrollOnMode) {
            noScrollRadio.setImageResource(R.drawable.radio_checked);
            fadeView(noScrollSection, 1.0f);
        } else if (newMode == ScrollSettings.noScrollMode) {
            normalRadio.setImageResource(R.drawable.radio_checked);
            fadeView(normalSection, 1.0f);

        } else if (newMode == ScrollSettings.scrollAltMode) {
            wideRadio.setImageResource(R.drawable.radio_checked);
            fadeView(wideSection, 1.0f);
        }
    }

    /**
     * Handles a tap on one of the three mode rows, told apart by view id; any other id returns
     * without a change once lastClickTime has been updated.
     */
    public void clickSelectMode(View v) {
        // Ignore taps that come within 300 ms of the previous one
        if ((System.currentTimeMillis() - lastClickTime) > 300) {
            // Only accepted taps move the stamp: with taps at 0, 250 and 350 ms, the second is
            // ignored and the third is accepted, since 350 - 0 > 300.
            lastClickTime = System.currentTimeMillis();
            int newMode;
            switch (v.getId()) {
                case R.id.section_no_scroll:
                    newMode = ScrollSettings.scrollOnMode;
                    break;
                case R.id.section_normal:
                    newMode = ScrollSettings.noScrollMode;
                    break;
                case R.id.section_wide:
                    newMode = ScrollSettings.scrollAltMode;
                    break;
                default:
                    return;
            }
            // Tapping the current mode again does nothing, so no extra load starts.
            if (wallpaperMode == newMode)
                return;

            updateMode(newMode);
            wallpaperMode = newMode;

            // A new task is started for the new mode; the earlier task is not cancelled here.
            wallpaperTask = new LoadWallpaperDrawableTask(this, this, newMode);
            AppUtils.executeTask(wallpaperTask);
        }
    }

    /**
     * Start and end alpha are equal and the duration is 0, so the view jumps straight to toAlpha;
     * setFillAfter keeps that alpha after the animation ends, and without it the view would return
     * to full opacity.
     */
    private void fadeView(View view, float toAlpha) {
        AlphaAnimation animation = new AlphaAnimation(toAlpha, toAlpha);
        animation.setDuration(0);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    @Override
    protected void onDestroyHook() {
        System.gc();
    }

    @Override
    protected void onDestroy() {
        // Bitmaps are recycled before super.onDestroy, and the field is nulled so a second pass
        // skips them.
        if (savePreview != null) {
            savePreview.recycleBitmaps();
            savePreview = null;
        }
        super.onDestroy();
    }

    private void bindButtons() {
        cancelButton.setOnClickListener(new CancelClickListener(this));
        applyButton.setOnClickListener(new ApplyClickListener(this));
    }

    final void applyWallpaper() {
        System.gc();
        // wallpaperMode is passed as it is now, so a later mode change does not affect this task;
        // the task starts before the category is worked out.
        AppUtils.executeTask(new SetWallpaperTask(this, this, WallpaperManager.getInstance(this), wallpaperItem, wallpaperMode));
        // Ids 1 to 6, 100 and 101 map to category strings; any other id, including -1 for a
        // missing extra, is logged as the number, for example " Category: 7".
        String category = "";

        if (categoryId == 100) {
            category = getResources().getString(R.string.diff_gallery_category_100);
        }

        if (categoryId == 101) {
            category = getResources().getString(R.string.diff_gallery_category_101);
        }

        if (categoryId == 1) {
            category = getResources().getString(R.string.diff_gallery_category_1);
        }
        if (categoryId == 2) {
            category = getResources().getString(R.string.diff_gallery_category_2);
        }
        if (categoryId == 3) {
            category = getResources().getString(R.string.diff_gallery_category_3);
        }
        if (categoryId == 4) {
            category = getResources().getString(R.string.diff_gallery_category_4);
        }
        if (categoryId == 5) {
            category = getResources().getString(R.string.diff_gallery_category_5);
        }
        if (categoryId == 6) {
            category = getResources().getString(R.string.diff_gallery_category_6);
        }
        if (category.equals(""))
            FlurryTracker.logSetWallpaper(" Category: " + categoryId);
        else
            FlurryTracker.logSetWallpaper(" Category: " + category);
    }

    // Picks the source image and crop for the given scroll mode
    final Drawable getWallpaperDrawable(ToggleItem item, int i) throws AppException {
        System.out.println("!!!! getWallpaper, wpType == " + i);
        Drawable bitmapDrawable;

        // scrollAltMode loads by title at size 2, cropped wide only when
        // DeviceChecks.isSmallScreenSamsung() is true; noScrollMode loads by title at size 2 and
        // crops it; scrollOnMode loads by URL at size 1 with the last flag true; any other mode
        // gives null.
        bitmapDrawable = (i == ScrollSettings.scrollAltMode) ?
                ((DeviceChecks.isSmallScreenSamsung()) ? WallpaperHelper.cropWallpaperWide(DrawableCache.getInstance().loadDrawable(this, item.getTitle(), 2, false), true) :
                        DrawableCache.getInstance().loadDrawable(this, item.getTitle(), 2, false)) :
                (i == ScrollSettings.noScrollMode ? WallpaperHelper.cropWallpaper(DrawableCache.getInstance().loadDrawable(this, item.getTitle(), 2, false), true) :
                        (i == ScrollSettings.scrollOnMode) ? DrawableCache.getInstance().loadDrawable(this, item.getUrl(), 1, true) : null);


        return bitmapDrawable;
    }

    /**
     * Reads the current wallpaper size: scaled width for noScrollMode, wallpaper height for
     * scrollAltMode, and adjusted width for scrollOnMode or any other value.
     */
    int getModeValue(int mode) {
        if (mode == ScrollSettings.noScrollMode) {
            return AppSettings.getWallpaperSize(this).getScaledWidth();
        }
        if (mode == ScrollSettings.scrollAltMode) {
            return AppSettings.getWallpaperSize(this).getWallpaperHeight();
        }
        return AppSettings.getWallpaperSize(this).getAdjustedWidth(getApplicationContext());
    }

    void countDownload(long id) {
        // Failures are logged and swallowed.
        try {
            final ScreenSize2 size = AppSettings.getWallpaperSize(this);
            // The id is boxed and sent with the size's toString text to the wallpaper service.
            getWallpaperService().increaseDownloadsCounter(Long.valueOf(id), size.toString());
        } catch (Exception e) {
            AppLog.logException(getClass(), e);
        }
    }
}
