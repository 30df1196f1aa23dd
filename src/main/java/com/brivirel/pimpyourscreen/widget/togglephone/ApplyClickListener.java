/*
 * Saves the phone settings form for one widget, asks the widget provider to redraw, and closes the
 * form with an OK result.
 */
package com.brivirel.pimpyourscreen.widget.togglephone;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleAppWidgetProvider;

class ApplyClickListener implements View.OnClickListener {

    final TogglePhonePreferenceActivity activity;

    ApplyClickListener(TogglePhonePreferenceActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Saving happens only for a real widget id. The keys "PHONE"+id and "TITLE"+id keep each
        // widget's values apart, and TogglePhoneWidgetProvider reads the same keys.
        if (activity.widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            activity.getPrefsEditor("TogglePhone").putString("PHONE"+activity.widgetId, activity.phoneField.getText().toString()).commit();
            activity.getPrefsEditor("TogglePhone").putString("TITLE"+activity.widgetId, activity.titleField.getText().toString()).commit();
            // ask the widget provider to update
            Intent intent = new Intent();
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // The explicit class limits the update broadcast to ToogleAppWidgetProvider. No widget
            // id list is attached to it.
            intent.setClass(activity, ToogleAppWidgetProvider.class);
            activity.sendBroadcast(intent);
        }
        // The OK result carrying the widget id is what the widget host expects from a
        // configuration activity before it keeps the new widget.
        Intent selectResult = new Intent();
        selectResult.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.widgetId);
        activity.setResult(Activity.RESULT_OK, selectResult);
        activity.finish();
    }
}
