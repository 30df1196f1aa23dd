/*
 * On each timer run, logs a line and posts a WordyClockUpdater to the preview activity's handler,
 * so the word clock images change on that handler's thread.
 */
package com.brivirel.pimpyourscreen.activity;

import android.util.Log;

import java.util.TimerTask;

class WordyClockTimerTask extends TimerTask {
	final WordyPreviewActivity activity;

	@Override
	public void run() {
		Log.i("PYS", "task is executed");
		this.activity.handler.post(new WordyClockUpdater(this));
	}

	WordyClockTimerTask(WordyPreviewActivity wordyActivity1) {
		this.activity = wordyActivity1;
	}

}
