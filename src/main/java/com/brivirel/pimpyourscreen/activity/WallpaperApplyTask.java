/*
 * Applies the always-new wallpaper settings chosen in WallpaperAlwaysNewActivity as a progress
 * task. The background step takes the category at the chosen index. When the server is
 * unreachable, it requires that the category's locally loaded wallpapers include one for the
 * chosen picture mode. If that check passes, or the server is reachable, it saves delay, category
 * and mode and starts AlwaysNewWallpaperService. The completion step either reports the stored
 * error or shows the save dialog in the Roboto Light font.
 */
package com.brivirel.pimpyourscreen.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.WallpaperHelper;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.h.ToggleItem;
import com.brivirel.pimpyourscreen.service.AlwaysNewWallpaperService;
import com.brivirel.pimpyourscreen.view.task.ProgressTask;

import java.util.ArrayList;
import java.util.List;

class WallpaperApplyTask extends ProgressTask
{
	final WallpaperAlwaysNewActivity alwaysNewActivity;
	/**
	 * Set by the background step when the offline check fails and read in showResult; null means
	 * the settings were applied.
	 */
	private AppException applyError;
	
	public WallpaperApplyTask(WallpaperAlwaysNewActivity alwaysNewActivity, Activity activity)
    {
        super(activity);
        this.alwaysNewActivity = alwaysNewActivity;
    }

    protected Object runInBackground(Object aobj[])
    {
        return applyWallpaper(aobj);
    }

    protected void onPostExecute(Object obj)
    {
        showResult((Void)obj);
    }

    protected Void applyWallpaper(Object aobj[])
    {
        AppLog.logInfo(getClass(), (new StringBuilder()).append("thread: ").append(Thread.currentThread().getId()).toString());
        List list = alwaysNewActivity.loadCategories();
        int categoryIndex = alwaysNewActivity.categoryIndex;
        SortMode sortmode = (SortMode)list.get(categoryIndex);
										
        try
        {
            if(!alwaysNewActivity.getWallpaperService().isServerAvailable())
            {
            	List<ToggleItem> wallpapers = new ArrayList<ToggleItem>();
            	try
            	{
            		// A load failure is ignored and leaves the empty list, which then fails the
            		// check below as if the category had no images.
            		wallpapers = alwaysNewActivity.getWallpaperService().loadCategoryWallpapers(sortmode.getId());
            	}
            	catch (AppException e)
            	{
            	}
                // Offline, the settings are kept only if a wallpaper for the chosen picture mode
                // is already available; an empty category, for example, gives the error_no_images
                // message.
                if(wallpapers.size() == 0 || !WallpaperHelper.containsWallpaper(wallpapers, alwaysNewActivity.pictureModeIndex, alwaysNewActivity))

                    throw new AppException(alwaysNewActivity.getText(R.string.error_no_images).toString());
            }
        }
        catch(AppException e)
        {
            applyError = e;
            // Returning early skips saving the settings and starting the service.
            return null;
        }
        AppSettings.setAnwpDelay(alwaysNewActivity.delayIndex);
        AppSettings.setAnwpCath(sortmode.getId().longValue());
        AppSettings.setAnwpMode(alwaysNewActivity.pictureModeIndex);
        Intent intent = new Intent(alwaysNewActivity.getApplicationContext(), AlwaysNewWallpaperService.class);
        // When auto change is enabled, AlwaysNewWallpaperService is stopped and the stored
        // auto-change start time and period are set to 0 before the service is started again.
        if(alwaysNewActivity.isAutoChangeEnabled())
        {
            alwaysNewActivity.stopService(intent);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(alwaysNewActivity.getApplicationContext()).edit();
            editor.putLong("autochangeStartTime", 0L);
            editor.putLong("autochangePeriodValue", 0L);
            editor.commit();
        }
        AppLog.logInfo(getClass(), "start anwp service");
        alwaysNewActivity.startService(intent);
        return null;
    }

	protected void showResult(Void result)
    {
        // Runs ProgressTask's own completion step before the result is shown.
        super.onPostExecute(result);
        if(applyError != null)
        {
            alwaysNewActivity.onAppException(applyError);
        } else
        {
        	try
			{
				AlertDialog alertdialog = alwaysNewActivity.saveDialog;

				// The dialog is shown before styling because an AlertDialog's findViewById and
				// getButton return its views only once it has been created.
				alertdialog.show();
				
				// Every exception in the font setup is ignored, so a missing asset or view leaves
				// the dialog's default font.
				Typeface tf = Typeface.createFromAsset(alwaysNewActivity.getAssets(),
				        "fonts/Roboto-Light.ttf");
				
			    alertdialog.getWindow().getAttributes();

			    // set the typeface to the dialog
			    TextView textView = (TextView) alertdialog.findViewById(android.R.id.message);
			    if (textView != null)
			        textView.setTypeface(tf);

			    TextView title = (TextView) alertdialog.findViewById(android.R.id.title);
			    if (title != null)
			        title.setTypeface(tf);

			    Button button_neg = (Button) alertdialog.getButton(
			            AlertDialog.BUTTON_NEGATIVE);
			    if (button_neg != null)
			        button_neg.setTypeface(tf);
			    
			    Button button_pos = (Button) alertdialog.getButton(
			            AlertDialog.BUTTON_POSITIVE);
			    if (button_pos != null)
			        button_pos.setTypeface(tf);
			}
			catch (Exception e)
			{
			}
			
			alwaysNewActivity.showDialogDelayed(alwaysNewActivity.saveDialog, 1000);
            AppLog.logInfo(getClass(), "wallpaper always new activity finish");
        }
    }
}
