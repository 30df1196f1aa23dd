/*
 * Saves the square clock's 24-hour, seconds and day-of-week flags to this widget's WidgetConfig.
 * It broadcasts whether a seconds clock was added or removed, then broadcasts the config update.
 * It logs a widget-added event and returns RESULT_OK with the widget id before finishing.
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
class SquareSaveListener implements View.OnClickListener {

    final SquareDigitalClockPreferenceActivity activity;


    SquareSaveListener(SquareDigitalClockPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WidgetConfig config = new WidgetConfig(activity, activity.configId);
        config.set24TimeFormat(activity.hourModeBox.isChecked());
        config.setShowSeconds(activity.secondsBox.isChecked());
        config.setShowDayOfWeek(activity.dayOfWeekBox.isChecked());

        // newValue is the saved checkbox state and oldValue the activity's showSeconds from before
        // the edit.
        boolean newValue = activity.secondsBox.isChecked();
        boolean oldValue = activity.showSeconds;
        // The added broadcast fires for any save with seconds on. The removed broadcast fires only
        // on an on-to-off change; for example, old true and new false sends "removed".
        if (newValue) {
            GenericClockWidget.broadcastSecondClockAdded(activity);
        }
        if (!newValue && oldValue) {
            GenericClockWidget.broadcastSecondClockRemoved(activity);
        }

        Intent updateIntent = new Intent();
        updateIntent.setAction("com.brivirel.pimpyourscreen.ACTION_UPDATE_CONFIG");
        activity.sendBroadcast(updateIntent);

        // The event name is "WIDGET_DIGITAL" plus the activity's layoutSuffix.
        FlurryTracker.logWidgetAdded("WIDGET_DIGITAL" + activity.layoutSuffix);
        Intent resultIntent = new Intent();
        resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);
        activity.setResult(Activity.RESULT_OK, resultIntent);

        activity.finish();
    }
}
