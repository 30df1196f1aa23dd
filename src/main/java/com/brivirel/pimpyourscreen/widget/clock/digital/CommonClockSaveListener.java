/*
 * Saves the digital clock choices when the user confirms. It writes the 24-hour, seconds and
 * day-of-week flags to this widget's WidgetConfig, then the 24-hour and seconds flags to the
 * default config. It broadcasts second-clock changes and a config update. Finally it returns
 * RESULT_OK with the widget id and closes the activity.
 */
package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.widget.clock.GenericClockWidget;

/**
 * The {@link View.OnClickListener} that saves the clock settings
 */
class CommonClockSaveListener implements View.OnClickListener {

    final CommonDigitalClockPreferenceActivity activity;

    CommonClockSaveListener(CommonDigitalClockPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WidgetConfig config = new WidgetConfig(activity, activity.configId);
        config.set24TimeFormat(activity.hourModeBox.isChecked());
        config.setShowSeconds(activity.secondsBox.isChecked());
        config.setShowDayOfWeek(activity.dayOfWeekBox.isChecked());
        // configId is switched to defaultConfigId while the default config is written and restored
        // after, so the activity still holds its own id. Day of week is not copied to the default.
        int temp = activity.configId;
        activity.configId = activity.defaultConfigId;
        config = new WidgetConfig(activity, activity.defaultConfigId);
        config.set24TimeFormat(activity.hourModeBox.isChecked());
        config.setShowSeconds(activity.secondsBox.isChecked());
        activity.configId = temp;

        boolean newValue = activity.secondsBox.isChecked();
        boolean oldValue = activity.showSeconds;
        // The "added" broadcast goes out whenever seconds are on, even if they were already on.
        // "Removed" is sent only for an on-to-off change; off to off sends neither.
        if (newValue) {
            GenericClockWidget.broadcastSecondClockAdded(activity);
        }
        if (!newValue && oldValue) {
            GenericClockWidget.broadcastSecondClockRemoved(activity);
        }

        // Custom action sent so that receivers of the app's config update action can reread the
        // saved settings.
        Intent updateIntent = new Intent();
        updateIntent.setAction("com.brivirel.pimpyourscreen.ACTION_UPDATE_CONFIG");
        activity.sendBroadcast(updateIntent);

        // The result carries appWidgetId, which the widget host expects back from a configuration
        // screen with RESULT_OK.
        Intent resultIntent = new Intent();
        resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
