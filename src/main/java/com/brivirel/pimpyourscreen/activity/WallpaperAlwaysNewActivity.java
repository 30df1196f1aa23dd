/*
 * Lets the user set up the automatic wallpaper change: its delay, its category and its picture
 * mode, each shown as text with a click listener. onCreate passes campaign or referrer data from
 * the launching URI to analytics. onActivityReady then builds the screen: it inflates the layout,
 * picks the stop or cancel button layout, and fills the three option rows from saved settings and
 * from the wallpaper service's category list. The stop button clears the two saved schedule values
 * and stops the wallpaper service.
 */
package com.brivirel.pimpyourscreen.activity;

import com.google.analytics.tracking.android.EasyTracker;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.brivirel.pimpyourscreen.Fonts;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.AppUtils;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;
import com.brivirel.pimpyourscreen.view.SaveWallpaperButtonPanelView;

import java.util.List;

public class WallpaperAlwaysNewActivity extends GenericActivity {

    /**
     * Assigned only in initButtonPanel, and dereferenced by bindButtonPanel, so initButtonPanel
     * must run first.
     */
    private SaveWallpaperButtonPanelView buttonPanel;
    /**
     * Position in the list from loadCategories, with AUTOMATIC already removed, so it is not a
     * category id.
     */
    int categoryIndex = 0;
    /**
     * Index into the always_new_wallpaper_delays string array; setupDelayView reads that array at
     * this index without a bounds check.
     */
    int delayIndex = 0;
    /**
     * Index into the wallpaper modes array; setupPictureModeView forces it to 0 on some device
     * types.
     */
    int pictureModeIndex = 0;
    AlertDialog saveDialog;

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
    protected boolean onButtonClick(View v) {

        // The ids are checked one after another, and super.onButtonClick's result is returned
        // whichever branch ran.
        if (v.getId() == R.id.view_button_panel_apply) {
            AppUtils.executeTask(new WallpaperApplyTask(this, this));
        }

        if (v.getId() == R.id.view_button_panel_cancel) {
            finish();
        }

        // Stop the automatic wallpaper change and reset its schedule
        if (v.getId() == R.id.view_button_panel_stop) {
            // Both keys are zeroed and committed synchronously before stopService, so the schedule
            // is already cleared when the service stops.
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor mEditor = settings.edit();
            mEditor.putLong("autochangeStartTime", 0);
            mEditor.putLong("autochangePeriodValue", 0);
            mEditor.commit();

            stopService(getWallpaperServiceIntent());
            finish();
        }

        return super.onButtonClick(v);
    }

    @Override
    public void onActivityReady(Bundle state) {
        // Must come first, because every helper below looks up views in this layout.
        setContentView(R.layout.wallpaper_always_new);

        AppLog.logInfo(getClass(), "on create thread: " + Thread.currentThread().getId());

        initButtonPanel();

        saveDialog = createDialog(
                getString(R.string.wallpaper_chande_dlialog_title),
                getString(R.string.wallpaper_chande_dlialog_text));

        bindButtonPanel();
        setupOptions();

        // findViewById returns null for an id that is not in the inflated layout, so a typeface is
        // set only on the buttons that exist.
        Button apply = (Button) findViewById(R.id.view_button_panel_apply);
        Button cancel = (Button) findViewById(R.id.view_button_panel_cancel);
        Button stop = (Button) findViewById(R.id.view_button_panel_stop);

        if (apply != null)
            apply.setTypeface(Fonts.getInstance().robotoLight);

        if (cancel != null)
            cancel.setTypeface(Fonts.getInstance().robotoLight);

        if (stop != null)
            stop.setTypeface(Fonts.getInstance().robotoLight);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri data = getIntent().getData();
        EasyTracker.getInstance().setContext(this);
        // utm_source wins: if present, the whole URI string becomes the campaign and any referrer
        // parameter is ignored; referrer is read only when utm_source is absent.
        if (data!= null) {
            if (data.getQueryParameter("utm_source") != null ) {
                EasyTracker.getTracker().setCampaign(data.toString());
            } else {
                if (data.getQueryParameter("referrer") != null ) {
                    EasyTracker.getTracker().setReferrer(data.getQueryParameter("referrer"));
                }
            }
        }
    }

    private void bindButtonPanel() {
        buttonPanel.setOnCancelClickLisner(safeClickListener);
        buttonPanel.setOnApplyClickLisner(safeClickListener);
        buttonPanel.setOnStopClickLisner(safeClickListener);
    }

    private void setupOptions() {
        List<SortMode> categories = loadCategories();

        // Mode and delay come straight from settings, while the category index must be searched
        // for in the freshly loaded list.
        pictureModeIndex = AppSettings.getAnwpMode(this);
        delayIndex = AppSettings.getAnwpDelay();
        categoryIndex = findDefaultCategoryIndex(categories);

        setupDelayView();
        // A failure in category setup is reported through onAppException, and picture mode setup
        // still runs.
        try {
            setupCategoryView(categories);
        } catch (AppException e) {
            onAppException(e);
        }

        setupPictureModeView();

        setNavigation(getText(R.string.app_name), new WallpaperAlwaysNewAboutClickListener(this));
    }

    private void setupPictureModeView() {
        final int dictionaryId = AppSettings.getWallpaperModesArray(this);
        String[] pictureModeValues = getResources().getStringArray(dictionaryId);

        // The views are made INVISIBLE, not GONE, so they keep their layout space; this first
        // group of checks leaves pictureModeIndex unchanged.
        if (DeviceChecks.isHtc() || DeviceChecks.isAsus() || DeviceChecks.usesSamsungLayout(this)) {
            findViewById(R.id.btnAlwaysNewPictureMode).setVisibility(View.INVISIBLE);
            findViewById(R.id.btnAlwaysNewPictureMode_bottom).setVisibility(View.INVISIBLE);
            findViewById(R.id.btnAlwaysNewPictureMode_text).setVisibility(View.INVISIBLE);
            findViewById(R.id.btnAlwaysNewPictureMode_title).setVisibility(View.INVISIBLE);
        }

        // This second group also resets the index to 0, so the hidden text holds the first mode.
        if (DeviceChecks.usesSamsungLargeLayout(this) || DeviceChecks.isPhone(this) || DeviceChecks.isBn900(this)) {
            pictureModeIndex = 0;
            findViewById(R.id.btnAlwaysNewPictureMode).setVisibility(View.INVISIBLE);
            findViewById(R.id.btnAlwaysNewPictureMode_bottom).setVisibility(View.INVISIBLE);
            findViewById(R.id.btnAlwaysNewPictureMode_text).setVisibility(View.INVISIBLE);
            findViewById(R.id.btnAlwaysNewPictureMode_title).setVisibility(View.INVISIBLE);
        }

        ((PimpYourScreenTextViewNormal) findViewById(R.id.btnAlwaysNewPictureMode_text)).setText(pictureModeValues[pictureModeIndex]);
        findViewById(R.id.btnAlwaysNewPictureMode_click).setOnClickListener(new WallpaperModeClickListener(this, pictureModeValues));
    }

    private void setupCategoryView(List<SortMode> categories) throws AppException {
        final String[] categoryValues = getCategoryNames(categories);
        // Recomputes the same index as categoryIndex; the list must be non-empty, or indexing the
        // empty array throws ArrayIndexOutOfBoundsException, which the AppException catch does not
        // handle.
        String defaultCategory = categoryValues[findDefaultCategoryIndex(categories)];
        ((PimpYourScreenTextViewNormal) findViewById(R.id.btnAlwaysNewPictureCategory_text)).setText(defaultCategory);
        findViewById(R.id.btnAlwaysNewPictureCategory_click).setOnClickListener(new WallpaperCategoryClickListener(this, categoryValues));
    }

    final List<SortMode> loadCategories() {
        List<SortMode> mItems;
        mItems = getWallpaperService().getCategories();
        // Removing AUTOMATIC means it is never shown and never chosen as the default; List.remove
        // drops only its first occurrence.
        mItems.remove(SortMode.AUTOMATIC);

        return mItems;
    }

    private void setupDelayView() {
        final String[] dalayValues = getResources().getStringArray(R.array.always_new_wallpaper_delays);
        ((PimpYourScreenTextViewNormal) findViewById(R.id.btnAlwaysNewPictureDelay_text)).setText(dalayValues[delayIndex]);
        findViewById(R.id.btnAlwaysNewPictureDelay_click).setOnClickListener(new WallpaperDelayClickListener(this, dalayValues));
    }

    public int findDefaultCategoryIndex(List<SortMode> categories) {
        // 100 is passed as the fallback id used when no category is saved.
        long anwpCath = AppSettings.getAnwpCathOrDefault(100);

        // Search order is saved id, then the name "New", then 0. For example, ids [3, 7, 100] with
        // saved 7 give 1; with saved 42 and names [A, New, B] the result is 1; if neither matches,
        // the result is 0.
        for (int a = 0; a < categories.size(); a++)
            if (categories.get(a).getId() == anwpCath)
                return a;

        for (int a = 0; a < categories.size(); a++)
            if (categories.get(a).getName().equals("New"))
                return a;

        return 0;
    }

    public String[] getCategoryNames(List<SortMode> categories) {
        // Names are stored in list order, so array index i matches list index i and the indexes
        // from findDefaultCategoryIndex fit both.
        String[] categoryValues = new String[categories.size()];

        int a = 0;
        for (SortMode mode : categories)
            categoryValues[a++] = mode.getName();

        return categoryValues;
    }

    private void initButtonPanel() {
        buttonPanel = (SaveWallpaperButtonPanelView) findViewById(R.id.wallpaper_save_buttons);

        // The panel shows a stop button only while automatic change is on; otherwise it shows
        // cancel.
        if (isAutoChangeEnabled())
            buttonPanel.showStopLayout();
        else
            buttonPanel.showCancelLayout();
    }
}
