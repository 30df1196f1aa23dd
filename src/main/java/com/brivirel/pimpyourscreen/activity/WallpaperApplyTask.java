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

/**
 * Saves the always-new wallpaper settings and starts its service in the background, then shows the
 * save dialog or handles the error.
 */
class WallpaperApplyTask extends ProgressTask
{
	final WallpaperAlwaysNewActivity activity3;
	private AppException applyError;
	
	public WallpaperApplyTask(WallpaperAlwaysNewActivity wallpaperalwaysnewactivity, Activity activity)
    {
        super(activity);
        activity3 = wallpaperalwaysnewactivity;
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
        List list = activity3.loadCategories();
        int i = activity3.categoryIndex;
        // categoryIndex must be a valid index into loadCategories.
        SortMode sortmode = (SortMode)list.get(i);
										
        try
        {
            // With no server, the chosen category must already hold a wallpaper matching the
            // picture mode locally; otherwise nothing is saved.
            if(!activity3.getWallpaperService().isServerAvailable())
            {
            	List<ToggleItem> togglelist = new ArrayList<ToggleItem>();
            	try
            	{
            		togglelist = activity3.getWallpaperService().loadCategoryWallpapers(sortmode.getId());
            	}
            	catch (AppException e)
            	{
            	}
                if(togglelist.size() == 0 || !WallpaperHelper.containsWallpaper(togglelist, activity3.pictureModeIndex, activity3))

                    throw new AppException(activity3.getText(R.string.error_no_images).toString());
            }
        }
        catch(AppException a1)
        {
            // Stored for showResult; returning here skips saving the settings and starting the
            // service.
            applyError = a1;
            return null;
        }
        AppSettings.setAnwpDelay(activity3.delayIndex);
        AppSettings.setAnwpCath(sortmode.getId().longValue());
        AppSettings.setAnwpMode(activity3.pictureModeIndex);
        Intent intent = new Intent(activity3.getApplicationContext(), AlwaysNewWallpaperService.class);
        // When auto change is on, the service is stopped and the stored auto-change start time and
        // period are zeroed before it is started below.
        if(activity3.isAutoChangeEnabled())
        {
            activity3.stopService(intent);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity3.getApplicationContext()).edit();
            editor.putLong("autochangeStartTime", 0L);
            editor.putLong("autochangePeriodValue", 0L);
            editor.commit();
        }
        AppLog.logInfo(getClass(), "start anwp service");
        // Started whether or not it was stopped above.
        activity3.startService(intent);
        return null;
    }

	protected void showResult(Void void1)
    {
        super.onPostExecute(void1);
        if(applyError != null)
        {
            activity3.onAppException(applyError);
        } else
        {
        	// Fonts are set after show(), when the dialog has built its views; each view is
        	// null-checked. Any failure is ignored.
        	try
			{
				AlertDialog alertdialog = activity3.saveDialog;

				alertdialog.show();
				
				Typeface tf = Typeface.createFromAsset(activity3.getAssets(),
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
			
			// Passes the same dialog with a 1000 ms delay, even when styling failed.
			activity3.showDialogDelayed(activity3.saveDialog, 1000);
            AppLog.logInfo(getClass(), "wallpaper always new activity finish");
        }
    }
}
