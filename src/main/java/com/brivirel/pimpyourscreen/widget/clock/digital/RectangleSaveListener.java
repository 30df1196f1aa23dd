/*
 * Saves the rectangle clock's 24-hour and seconds flags to this widget's WidgetConfig; no
 * day-of-week flag is written. It broadcasts whether a seconds clock was added or removed and logs
 * a widget-added event. It then broadcasts the config update and returns RESULT_OK with the widget
 * id before finishing.
 */
package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.brivirel.pimpyourscreen.FlurryTracker;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.widget.clock.GenericClockWidget;

/**
 * The {@link View.OnClickListener} that saves the clock settings
 */
class RectangleSaveListener implements View.OnClickListener {

    final RectangleDigitalClockPreferenceActivity activity;

    RectangleSaveListener(RectangleDigitalClockPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WidgetConfig config = new WidgetConfig(activity, activity.configId);
        config.set24TimeFormat(activity.hourModeBox.isChecked());
        config.setShowSeconds(activity.secondsBox.isChecked());

        // newValue is the checkbox state just saved; oldValue is the activity's showSeconds.
        boolean newValue = activity.secondsBox.isChecked();
        boolean oldValue = activity.showSeconds;
        // Sent whenever seconds are on, even if unchanged. "Removed" is sent only when seconds go
        // from on to off.
        if (newValue) {
            GenericClockWidget.broadcastSecondClockAdded(activity);
        }
        if (!newValue && oldValue) {
            GenericClockWidget.broadcastSecondClockRemoved(activity);
        }

        // The event name is "WIDGET_DIGITAL" with the activity's layoutSuffix appended.
        FlurryTracker.logWidgetAdded("WIDGET_DIGITAL" + activity.layoutSuffix);

        Intent updateIntent = new Intent();
        updateIntent.setAction("com.brivirel.pimpyourscreen.ACTION_UPDATE_CONFIG");
        activity.sendBroadcast(updateIntent);

        // setResult must come before finish so the host receives RESULT_OK with the widget id.
        Intent resultIntent = new Intent();
        resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);
        activity.setResult(Activity.RESULT_OK, resultIntent);

        activity.finish();
    }
}
