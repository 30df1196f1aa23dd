/*
 * Base class for full-screen gallery screens that page through ToggleState items with a toolbar
 * and a home-screen preview overlay. A subclass calls showGallery with its item list. That call
 * builds the layout, wraps the items in a GenericAdapter fed by GalleryItemAdapter, attaches touch
 * and toolbar listeners, and calls the subclass hooks setupLayout and setupListeners. The pause
 * and resume hooks switch the toolbar's navigation buttons off and back on, and updateToolbarState
 * hides prev or next at the ends of the list. A RESULT_OK from a child activity finishes this
 * screen as well.
 */
package com.brivirel.pimpyourscreen.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.adapter.GenericAdapter;
import com.brivirel.pimpyourscreen.adapter.ItemBinder;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.AppUtils;
import com.brivirel.pimpyourscreen.device.BitmapUtils;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.ToggleState;
import com.brivirel.pimpyourscreen.view.ToolbarView;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.List;

@SuppressLint("NewApi")
public abstract class GenericGalleryActivity extends GenericActivity
{

	protected Gallery gallery;
	protected ToolbarView toolbar;
	protected ImageView previewImage;
	protected ImageView previewIcons;

	public ToggleState selectedItem;

	private GenericAdapter<ToggleState> galleryAdapter;
	public View splashView;
	/**
	 * new Handler() binds to the Looper of the thread that constructs the activity, normally the
	 * main thread.
	 */
	protected Handler handler = new Handler();

	public boolean enabled = true;
	public boolean loaded;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AppUtils.trackCampaign(this);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}

	protected abstract void onItemSelected(Object item);

	protected abstract void setupListeners();

	protected abstract void setupLayout();

	public void showGallery(Bundle savedInstanceState, List<? extends ToggleState> list)
	{
		setContentView(R.layout.wallpaper_gallery);
		setupLayout();
		// -1 is RESULT_OK, so a non-empty list leaves the caller an OK result unless it is changed
		// later; the empty case overrides it just below.
		setResult(-1);
		// The layout is already set and setupLayout has already run before this check. On this
		// path gallery, toolbar and previewIcons stay null, which is why the resume and pause
		// hooks test for null.
		if (list == null || list.isEmpty())
		{
			setResult(RESULT_CANCELED);
			finishFromChild(this);
			return;
		}

		gallery = (Gallery) findViewById(R.id.wallpaper_gallery);
		// Raw cast so that a list of any ToggleState subtype can be handed to the adapter typed as
		// List<ToggleState>.
		List<ToggleState> items = (List) list;
		galleryAdapter = new GenericAdapter<ToggleState>(this.getApplicationContext(), createAdapter(items), items);
		gallery.setAdapter(galleryAdapter);
		setGallerySpacing();
		previewIcons = (ImageView) findViewById(R.id.wallpaper_preview_icons);
		gallery.setOnTouchListener(new GalleryTouchListener(this));
		setupToolbar();
        // Runs last, so subclass listeners can rely on gallery, previewIcons and toolbar already
        // being assigned.
        setupListeners();
    }

	@Override
	public void onAppException(AppException e)
	{

        // The exception detail serves as the dialog title, falling back to the generic error title
        // when it is null.
        String title = e.getDetail();

        if(title == null)
            title = getText(R.string.error_title).toString();

        // Once the inherited errorShown flag is set, no further dialog is shown. A null or empty
        // message is replaced by the can-not-download text, and the silent flag is passed through
        // unchanged.
        if(!errorShown){
            if(e.getMessage() != null && e.getMessage().length() != 0) {
                showErrorDialog(e.getMessage(), title, e.getSilent());
            }
            else {
                showErrorDialog(getString(R.string.error_can_not_download_image), title, e.getSilent());
            }
		}
	}

	protected void showNoFreeSpaceDialog()
	{
		// Dismissal goes through a FinishDialogListener built with this activity.
		showMessageDialog(getResources().getString(R.string.no_free_space_available), getResources().getString(R.string.error),
				getResources().getString(R.string.ok), new FinishDialogListener(this));
	}

	public ItemBinder<ToggleState> createAdapter(List<ToggleState> list)
	{
		return new GalleryItemAdapter(this, list);
	}

	protected void setSplashBackground(View splash)
	{
		splash.setBackgroundResource(R.drawable.splash_loading);
		AppLog.logDebug(GenericGalleryActivity.class, "setSplashBackground(): view = " + splash);
	}

	@Override
	protected void onResumeHook()
	{
		super.onResumeHook();

		if (toolbar != null)
		{
			// Re-enables all three buttons, including save, which onPauseHook leaves untouched.
			toolbar.setSaveEnabledState(true);
			toolbar.setNextEnabledState(true);
			toolbar.setPrevEnabledState(true);
		}

		if(gallery != null){
			// re-apply the current selection once the toolbar state has been reset
			gallery.setSelection(gallery.getSelectedItemPosition(), false);
		}
	}

	final void onPreviewTapped()
	{
		togglePreview();
	}

	protected void setupToolbar()
	{
		toolbar = (ToolbarView) findViewById(R.id.wallpaper_toolbar);
		toolbar.setOnToolbarClickListener(new GalleryControlListener(this));
	}

	protected void togglePreview()
	{
		// isShown is true only if the view and all its ancestors are visible. Hiding also clears
		// the bitmap, so no image is kept while the overlay is invisible.
		if (previewIcons.isShown())
		{
			previewIcons.setImageBitmap(null);
			previewIcons.setVisibility(View.INVISIBLE);
		}
		else
		{
			// Picks the overlay drawable from a device check and the exact display size. One
			// variant is for a matching device at 854x480, one for phones larger than 1024x600,
			// and the default covers everything else.
			if (DeviceChecks.isSonyEricsson() && BitmapUtils.getDisplayHeight(this) == 854 && BitmapUtils.getDisplayWidth(this) == 480)
			{
			  previewIcons.setImageResource(R.drawable.wallpaper_preview_icons_sony);
			}
			else if  (DeviceChecks.isPhone(this.getApplicationContext()) && BitmapUtils.getDisplayHeight(this) > 1024 && BitmapUtils.getDisplayWidth(this) > 600)
					{
						previewIcons.setImageResource(R.drawable.wallpaper_preview_icons_bigphone);
					}
					else	
					        {
					         previewIcons.setImageResource(R.drawable.wallpaper_preview_icons);
					        }
			previewIcons.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A RESULT_OK from any child closes this gallery too; other results keep it open.
		if (resultCode == RESULT_OK)
		{
			finish();
		}
	}

	private void setGallerySpacing()
	{
		// Spacing is 2% of the scaled wallpaper width, truncated; for example, a width of 480
		// gives 9.6, so 9 px.
		gallery.setSpacing((int) (AppSettings.getWallpaperSize(this).getScaledWidth() * 0.02f));
	}

	@Override
	protected void onPauseHook()
	{
		// Only next and prev are disabled here; save keeps its state until onResumeHook.
		if (toolbar != null)
		{
			toolbar.setNextEnabledState(false);
			toolbar.setPrevEnabledState(false);
		}
	}

	protected void updateToolbarState()
	{
		int position = gallery.getSelectedItemPosition();
		AppLog.logInfo(getClass(), "position: " + position);
		AppLog.logInfo(getClass(), "size: " + gallery.getCount());
		// Example with 5 items: position 0 hides prev, position 4 hides next, and positions 1 to 3
		// show both. A single item matches position 0 first, so prev is hidden and next is shown.
		if (position == 0)
		{
			toolbar.setPrevVisibilityState(View.INVISIBLE);
			toolbar.setNextVisibilityState(View.VISIBLE);
		}
		else if (position == gallery.getCount() - 1)
		{
			toolbar.setPrevVisibilityState(View.VISIBLE);
			toolbar.setNextVisibilityState(View.INVISIBLE);
		}
		else
		{
			toolbar.setPrevVisibilityState(View.VISIBLE);
			toolbar.setNextVisibilityState(View.VISIBLE);
		}
	}
	
}
