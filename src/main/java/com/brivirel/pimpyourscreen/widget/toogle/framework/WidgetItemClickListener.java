/*
 * Handles a pick in the toggle list: the chosen toggle's id is saved as this widget's type through
 * WidgetConfig before anything else. Types 23 and 24 then open their own settings screen with
 * request code 10, leaving the result to onActivityResult; every other type completes
 * configuration at once by broadcasting an update to ToogleAppWidgetProvider, returning RESULT_OK
 * with the widget id and posting the finish.
 */
package com.brivirel.pimpyourscreen.widget.toogle.framework;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.h.AppWidget;
import com.brivirel.pimpyourscreen.widget.togglephone.TogglePhonePreferenceActivity;
import com.brivirel.pimpyourscreen.widget.toogle.ToggleChangePreferenceActivity;

class WidgetItemClickListener implements AdapterView.OnItemClickListener {
		final ToogleWidgetPreferenceActivity activity;
		
		WidgetItemClickListener(ToogleWidgetPreferenceActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			AppWidget item = (AppWidget) activity.widgetList.getAdapter().getItem(position);
			// Saved first, so the provider reads the new type when the update broadcast arrives;
			// the type stays stored even if a sub-screen is later cancelled.
			new WidgetConfig(activity.getApplicationContext(), activity.appWidgetId).setToggle(item.getId().intValue());

			if (item.getId().intValue() == 23)
			{
				Intent i = new Intent(activity, TogglePhonePreferenceActivity.class);
				i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);
				// Request code 10 routes the sub-screen's result to
				// ToogleWidgetPreferenceActivity.onActivityResult.
				activity.startActivityForResult(i, 10);
			}
			else if (item.getId().intValue() == 24) {
				Intent i = new Intent(activity, ToggleChangePreferenceActivity.class);
				i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);
				activity.startActivityForResult(i, 10);
			}
			else { // toggles without own configuration screen finish right away
				Intent resultValue = new Intent();
				resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);

				Intent openWidget = new Intent();
				openWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
				openWidget.setClass(activity, ToogleAppWidgetProvider.class);

				activity.sendBroadcast(openWidget);

				activity.setResult(Activity.RESULT_OK, resultValue);
				activity.handler = new Handler();
				// ItemClickFinishThread reaches the activity through this listener's activity
				// field.
				activity.handler.post(new ItemClickFinishThread(this));
			}
		}
	}
