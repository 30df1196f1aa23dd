/*
 * Apply handler for the analog clock preference screen. It copies the check box states into the
 * WidgetConfig objects and broadcasts seconds-clock changes and a config update. It then logs an
 * analytics event for the widget type, returns RESULT_OK with the widget id and finishes.
 */
package com.brivirel.pimpyourscreen.widget.clock.analog;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.brivirel.pimpyourscreen.FlurryTracker;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.widget.clock.GenericClockWidget;

class ApplyClickListener implements View.OnClickListener {
	final AnalogClockWidgetPreferenceActivity activity;

	ApplyClickListener(AnalogClockWidgetPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.config.setShowDayOfWeek(activity.dayOfWeekCheckBox.isChecked());
		// Non-null only on the type-11 tab screen, where the other four faces take the same
		// weekday setting.
		if (activity.cmotionConfig != null) {
			activity.cmotionConfig.setShowDayOfWeek(activity.dayOfWeekCheckBox.isChecked());
			activity.businessConfig.setShowDayOfWeek(activity.dayOfWeekCheckBox.isChecked());
			activity.lightConfig.setShowDayOfWeek(activity.dayOfWeekCheckBox.isChecked());
			activity.antiqueConfig.setShowDayOfWeek(activity.dayOfWeekCheckBox.isChecked());
		}

		// The seconds box exists only for faces set up with seconds.
		if (activity.secondsCheckBox != null) {
			activity.config.setShowSeconds(activity.secondsCheckBox.isChecked());
			// Sent on every apply with seconds on; the removed broadcast is sent only when seconds
			// went from on at open to off now.
			if (activity.secondsCheckBox.isChecked()) {
				GenericClockWidget.broadcastSecondClockAdded(activity);
			}

			if (!activity.secondsCheckBox.isChecked() && activity.secondsWereChecked) {
				GenericClockWidget.broadcastSecondClockRemoved(activity);
			}
		}

		AppLog.logDebug(getClass(),"Widget prerefence on aply click: is show day of week " + activity.config.isShowDayOfWeek());

		final Intent updateConfigIntent = new Intent();
		updateConfigIntent.setAction("com.brivirel.pimpyourscreen.ACTION_UPDATE_CONFIG");
		activity.sendBroadcast(updateConfigIntent);

		// Event names join the face name and sizeSuffix, e.g. type 16 on a 3x4 widget logs
		// "WIDGET_THINLINE 3x4".
		switch(activity.getWidgetType()){
		case 16:
			FlurryTracker.logWidgetAdded("WIDGET_THINLINE" + activity.sizeSuffix);
			break;
		case 10:
			FlurryTracker.logWidgetAdded("WIDGET_ANTIQUE" + activity.sizeSuffix);
			break;
		case 11:
			FlurryTracker.logWidgetAdded("WIDGET_ULTRASONIC" + activity.sizeSuffix);
			break;
		case 22:
			FlurryTracker.logWidgetAdded("WIDGET_LIGHT" + activity.sizeSuffix);
			break;
		case 12:
			FlurryTracker.logWidgetAdded("WIDGET_C_MOTION" + activity.sizeSuffix);
			break;
		default:
			break;
		}

		// A widget configuration activity must return RESULT_OK with the widget id for the home
		// screen to complete placement.
		final Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);
		activity.setResult(Activity.RESULT_OK, resultValue);
		activity.finish();
	}
}
