/*
 * Runs the apply step as a ProgressTask. When the wallpaper server is unreachable,
 * applyInBackground first checks that the chosen category has a usable wallpaper for the chosen
 * mode. It then saves the widget's category and mode and stops automatic changing. onApplyFinished
 * reports either the stored error or the info dialog. The two halves share only loadError and the
 * activity's categoryIndex, modeIndex, appWidgetId and infoDialog.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.WindowManager;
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

class ApplyWallpaperTask extends ProgressTask {

	/**
	 * Written in applyInBackground and read in onApplyFinished; a non-null value means nothing was
	 * saved.
	 */
	private AppException loadError;
	final ToggleChangePreferenceActivity activity;
	
	 public ApplyWallpaperTask(ToggleChangePreferenceActivity activity, Activity context) {
		 super(context);
		 this.activity = activity;
	}

	@Override
	protected Object runInBackground(Object[] params) {
		return applyInBackground(params);
	}

	@Override
	protected void onPostExecute(Object result) {
		// The result is null on every path, since applyInBackground returns null both on error and
		// on success.
		onApplyFinished((Void) result);
	}
	
    protected Void applyInBackground(Object... params) {
    	AppLog.logInfo(this.getClass(), "thread: "+Thread.currentThread().getId());
    	
    	List<SortMode> categories = activity.loadWallpaperItems();   	
    	SortMode category = categories.get(activity.categoryIndex);
    	
    	try {
			// The wallpaper check runs only when the server is reported unavailable; with the
			// server up, settings are saved without looking at wallpapers.
			if(activity.getWallpaperService().isServerAvailable()==false){
				List<ToggleItem> wallpaperList = new ArrayList<ToggleItem>();
				try{
					// A load failure leaves the empty list in place, which the next test turns
					// into the no-images error.
					wallpaperList = activity.getWallpaperService().loadCategoryWallpapers(category.getId());
				}catch(AppException e){
					
				}
		    	// For example, a list of three wallpapers with none matching modeIndex fails just
		    	// like an empty list.
		    	if(wallpaperList.size() == 0 || WallpaperHelper.containsWallpaper(wallpaperList, activity.modeIndex, activity) == false){
		    		throw new AppException(activity.getText(R.string.error_no_images).toString());
		    	}
			}
		} catch (AppException e1) {
			loadError = e1;
			// Returning here skips the saves below, so a failed check leaves the widget's previous
			// category and mode as they were.
			return null;
		}
    	
		AppSettings.setAnwpCathForWidget(category.getId().longValue(), activity.appWidgetId);
		AppSettings.setAnwpModeForWidget(activity.modeIndex, activity.appWidgetId);
		
		Intent intent = new Intent(activity.getApplicationContext(), AlwaysNewWallpaperService.class);
		if(activity.isAutoChangeEnabled()){
			activity.stopService(intent);
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
			SharedPreferences.Editor edt = settings.edit();
			edt.putLong("autochangeStartTime", 0);
			edt.putLong("autochangePeriodValue", 0);
			edt.commit();
		}

    	AppLog.logInfo(this.getClass(), "start anwp service");
		return null;
    }

	
	protected void onApplyFinished(Void result) {
		super.onPostExecute(result);
        if(loadError!=null){
        	activity.onAppException(loadError);
        }else{
			//Show dialog
        	try{
				// The dialog is shown first because AlertDialog creates its title, message and
				// button views on show; before that the lookups below would find nothing.
				activity.infoDialog.show();
				final Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Light.ttf");
								
				WindowManager.LayoutParams params = activity.infoDialog.getWindow().getAttributes();
		
			    TextView textView = (TextView) activity.infoDialog.findViewById(android.R.id.message);
			    // Each part is restyled only if present, since a dialog may have no title or lack
			    // one of the buttons.
			    if (textView != null) 
			    	textView.setTypeface(font);
			   
			    TextView textView1 = (TextView) activity.infoDialog.findViewById(android.R.id.title);
			    if (textView1 != null) 
			    	textView1.setTypeface(font);
			    
			    Button cancel = activity.infoDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
			    if (cancel != null) 
			    	cancel.setTypeface(font);
			    
			    Button ok = activity.infoDialog.getButton(DialogInterface.BUTTON_POSITIVE);	
			    if (ok != null) 
			    	ok.setTypeface(font);
			    
			}catch(Exception e){
				
			}

			activity.showDialogDelayed(activity.infoDialog, 1000);

        	AppLog.logInfo(this.getClass(), "wallpaper always new activity finish");
        }
	}
}
