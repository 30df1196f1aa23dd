/*
 * Configuration screen for one widget, identified by the EXTRA_APPWIDGET_ID it was started with.
 * onActivityReady builds the button panel, the info dialog and the two selectors. The selectors'
 * listeners write categoryIndex and modeIndex, which ApplyClickListener or ApplyWallpaperTask
 * later read together with appWidgetId and infoDialog to save the choice. The stop button clears
 * the automatic-change schedule and stops the wallpaper service, and cancel just closes.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.activity.GenericActivity;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.AppUtils;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.view.ButtonPanel;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.List;

public class ToggleChangePreferenceActivity extends GenericActivity  {

	/**
	 * INVALID_APPWIDGET_ID when the start intent carried no id; ApplyClickListener then skips the
	 * widget refresh broadcast.
	 */
	protected int appWidgetId;
	AlertDialog infoDialog;
	protected ButtonPanel buttonPanel;

	/**
	 * Package-private so the listeners and the task can set and read it directly; it is a position
	 * in the list from loadWallpaperItems.
	 */
	int categoryIndex = 0;
	int modeIndex = 0;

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
	protected boolean onButtonClick(View view) {
		if (view.getId() == R.id.view_button_panel_apply) {
			// The task saves only after its check passes, so this apply can fail without changing
			// anything.
			AppUtils.executeTask(new ApplyWallpaperTask(this, this));
		}
		if (view.getId() == R.id.view_button_panel_cancel) {
			finish();
		}

		// Same preference reset as the apply paths, followed by stopping the service and closing.
		if (view.getId() == R.id.view_button_panel_stop) {
			// stop autochange wallpaper
			SharedPreferences settings = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = settings.edit();
			editor.putLong("autochangeStartTime", 0);
			editor.putLong("autochangePeriodValue", 0);
			editor.commit();
			Intent intent = getWallpaperServiceIntent();
			this.stopService(intent);
			finish();
		}

		// Reached for every button, including those handled above.
		return super.onButtonClick(view);
	}

	@Override
	public void onActivityReady(Bundle savedInstanceState) {
		Intent intent = getIntent();
		appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
		setContentView(R.layout.toggle_change_preview);

		AppLog.logInfo(getClass(), "on create thread: " + Thread.currentThread().getId());
		setupButtonPanel();
		int title = R.string.wallpaper_chande_dlialog_title;
		int message = R.string.wallpaper_chande_dlialog_text;
		infoDialog = createDialog(getString(title), getString(message));
		
		// Runs after the content view and dialog exist, because the selectors look up their views
		// by id.
		setupSelectors();

	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri referralUri = getIntent().getData();

        // Campaign and referrer tracking for Google Analytics.
        EasyTracker.getInstance().setContext(this);

        // A link with utm_source is recorded as a campaign; the referrer is used only when
        // utm_source is absent.
        if (referralUri != null) {
            if (referralUri.getQueryParameter("utm_source") != null) {
                EasyTracker.getTracker().setCampaign(referralUri.toString());
            } else if (referralUri.getQueryParameter("referrer") != null) {
                EasyTracker.getTracker().setReferrer(referralUri.getQueryParameter("referrer"));
            }
        }
    }

	private void setupSelectors() {
		List<SortMode> items = loadWallpaperItems();
		// Read from AppSettings.getAnwpMode; setupModeSelector may still force it to 0.
		modeIndex = AppSettings.getAnwpMode(this);
		categoryIndex = findDefaultIndex(items);
		onSetupDone();
		try {
			// A failure here goes to onAppException, but the mode selector and navigation are
			// still set up.
			setupCategorySelector(items);
		} catch (AppException e) {
			onAppException(e);
		}

		setupModeSelector();
		
		setNavigation(getText(R.string.app_name), new AboutButtonListener(this));
	}

    private void setupModeSelector() {
		String[] modes = getResources().getStringArray(AppSettings.getWallpaperModesArray(this));
		// On these devices the mode controls are only hidden; modeIndex keeps its stored value.
		if(DeviceChecks.isHtc()||DeviceChecks.isAsus()||DeviceChecks.usesSamsungLayout(this)){
			findViewById(R.id.btnAlwaysNewPictureMode).setVisibility(View.INVISIBLE);
			findViewById(R.id.btnAlwaysNewPictureMode_bottom).setVisibility(View.INVISIBLE);
			findViewById(R.id.btnAlwaysNewPictureMode_text).setVisibility(View.INVISIBLE);
			findViewById(R.id.btnAlwaysNewPictureMode_title).setVisibility(View.INVISIBLE);
		}
		// These devices also force modeIndex to 0, so an apply saves mode 0 for the widget.
		if(DeviceChecks.usesSamsungLargeLayout(this)||DeviceChecks.isPhone(this)||DeviceChecks.isBn900(this)||DeviceChecks.isRestrictedDevice(this)){
			modeIndex = 0;
			findViewById(R.id.btnAlwaysNewPictureMode).setVisibility(View.INVISIBLE);
			findViewById(R.id.btnAlwaysNewPictureMode_bottom).setVisibility(View.INVISIBLE);
			findViewById(R.id.btnAlwaysNewPictureMode_text).setVisibility(View.INVISIBLE);
			findViewById(R.id.btnAlwaysNewPictureMode_title).setVisibility(View.INVISIBLE);
		}
		PimpYourScreenTextViewNormal modeText = (PimpYourScreenTextViewNormal) findViewById(R.id.btnAlwaysNewPictureMode_text);
		// modeIndex must be a valid position in the modes array, or this lookup throws.
		modeText.setText(modes[modeIndex]);
		
		findViewById(R.id.btnAlwaysNewPictureMode_click).setOnClickListener(new ModeClickListener(this, modes));
	}

	private void setupCategorySelector(List<SortMode> items) throws AppException {
		String[] categories = getCategoryNames(items);
		PimpYourScreenTextViewNormal categoryText = (PimpYourScreenTextViewNormal) findViewById(R.id.btnAlwaysNewPictureCategory_text);
		// findDefaultIndex is called again rather than reading categoryIndex; with the same list
		// and setting it gives the same index.
		categoryText.setText(categories[findDefaultIndex(items)]);
		findViewById(R.id.btnAlwaysNewPictureCategory_click).setOnClickListener(new CategoryClickListener(this, categories));
	}

	/**
	 * Called by the selectors, the apply listener and the task; each call fetches the list again
	 * and removes AUTOMATIC, so a picked index matches only while the service returns categories
	 * in the same order.
	 */
	final List<SortMode> loadWallpaperItems() {
		List<SortMode> categories = getWallpaperService().getCategories();
		categories.remove(SortMode.AUTOMATIC);
		return categories;
	}

	private void onSetupDone(){
	}

	/**
	 * Looks for the stored category id first, then for a category named "New", and otherwise
	 * returns 0. Example: with ids [5, 100, 7] and stored id 7 it returns 2; if no id matches and
	 * the names are ["Top", "New"] it returns 1.
	 */
	public int findDefaultIndex(List<SortMode> items) {
		long seletedCategoryId = AppSettings.getAnwpCathOrDefault(100l);
		for (int i = 0;i<items.size();i++) {
			SortMode cat = items.get(i);
			if(cat.getId().longValue() == seletedCategoryId){
				return i;
			}
		}
		
		for (int i = 0;i<items.size();i++) {
			SortMode cat = items.get(i);
			if(cat.getName().equals("New")){
				return i;
			}
		}
		
		return 0;
	}

	public String[] getCategoryNames(List<SortMode> items) {
		// Names keep list order, so a position in the dialog equals an index into the list from
		// loadWallpaperItems.
		String[] array = new String[items.size()];
		int i = 0;
		for (SortMode cat : items) {
			array[i] = cat.getName();
			i++;
		}
		return array;
	}

	private void setupButtonPanel() {
		buttonPanel = (ButtonPanel) findViewById(R.id.button_togglepreview);
		buttonPanel.setOnApplyClickListener(new ApplyClickListener(this));
		// The stop button is handled in onButtonClick, which the activity's click listener calls.
		findViewById(R.id.view_button_panel_stop).setOnClickListener(safeClickListener);
	}

}
