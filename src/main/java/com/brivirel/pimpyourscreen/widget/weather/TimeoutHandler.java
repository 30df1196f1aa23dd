package com.brivirel.pimpyourscreen.widget.weather;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

class TimeoutHandler extends Handler {
	final ActivityWeatherWidgetConfiguration configuration;
	private final ProgressDialog progress;

	TimeoutHandler(ActivityWeatherWidgetConfiguration configuration, ProgressDialog progress) {
		this.configuration = configuration;
		this.progress = progress;
	}

	/**
	 * A detection still running when the time is up is cancelled and reported as not found.
	 */
	@Override
	public void handleMessage(Message msg) {
		if (!progress.isShowing() || configuration.isFinishing()) {
			return;
		}
		progress.dismiss();
		configuration.getTaskManager().cancelTask("task_detect_location");
		configuration.getTaskManager().cancelAll("task_detect_location");
		configuration.showDialog(7);
	}
}
