/*
 * Handles the apply tap of the widget configuration screen. It asks the toggle widget provider to
 * refresh and returns RESULT_OK with the widget id. It then saves the chosen category id and mode
 * for that widget. When automatic changing is on, it stops the wallpaper service and zeroes its
 * timing preferences before closing the activity.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.service.AlwaysNewWallpaperService;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleAppWidgetProvider;

import java.util.List;

class ApplyClickListener implements View.OnClickListener{

	final ToggleChangePreferenceActivity activity;
	
	ApplyClickListener(ToggleChangePreferenceActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// With no valid widget id there is nothing to refresh, so only the result and the settings
		// are handled.
		if(activity.appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID){
			Intent intent = new Intent();
			intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			intent.setClass(activity, ToogleAppWidgetProvider.class);
			activity.sendBroadcast(intent);
		}
		
		Intent resultValue = new Intent();
		// A widget host expects a configuration activity to return RESULT_OK carrying
		// EXTRA_APPWIDGET_ID.
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);
		activity.setResult(Activity.RESULT_OK, resultValue);
		
		List<SortMode> categories = activity.loadWallpaperItems(); 
		// categoryIndex points into the list the picker showed; both come from separate
		// loadWallpaperItems calls, so they line up only while categories come back in the same
		// order.
		SortMode category = categories.get(activity.categoryIndex);
				
		AppSettings.setAnwpCathForWidget(category.getId().longValue(), activity.appWidgetId);
		AppSettings.setAnwpModeForWidget(activity.modeIndex, activity.appWidgetId);
		
		Intent intent = new Intent(activity.getApplicationContext(), AlwaysNewWallpaperService.class);
		if(activity.isAutoChangeEnabled()){
			activity.stopService(intent);
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
			SharedPreferences.Editor edt = settings.edit();
			// Zeroing both values clears the stored schedule as well as stopping the service.
			edt.putLong("autochangeStartTime", 0);
			edt.putLong("autochangePeriodValue", 0);
			edt.commit();
		}

		activity.finish();
	}

}
