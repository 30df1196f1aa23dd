/*
 * Click handler for the clock widget settings screen that ends the activity with RESULT_OK and the
 * widget id as its result.
 */
package com.brivirel.pimpyourscreen.widget.clock;

import static android.app.Activity.RESULT_OK;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

class ConfigClickListener implements View.OnClickListener {
    final ClockWidgetBasePreferenceActivity activity;

    ConfigClickListener(ClockWidgetBasePreferenceActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // With a valid id, it first announces the settings change through the ACTION_UPDATE_CONFIG
        // broadcast. The result below is set either way, even for an invalid id.
        if(activity.appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID){
            Intent updateIntent = new Intent();
            updateIntent.setAction("com.brivirel.pimpyourscreen.ACTION_UPDATE_CONFIG");
            activity.sendBroadcast(updateIntent);
        }
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                activity.appWidgetId);
        activity.setResult(RESULT_OK, resultValue);
        activity.finish();
    }
}
