/*
 * Once-a-second loop: each run redraws the hand and reposts itself on the activity's handler until
 * removeCallbacks cancels it.
 */
package com.brivirel.pimpyourscreen.widget.clock.analog;

class SecondsTicker implements Runnable {
	final AnalogClockWidgetPreferenceActivity activity;

	SecondsTicker(AnalogClockWidgetPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.refreshSeconds();

		activity.handler.postDelayed(activity.secondsTicker, 1000);
	}
}
