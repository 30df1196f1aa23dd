package com.brivirel.pimpyourscreen.activity.support;

import com.brivirel.pimpyourscreen.activity.GenericActivity;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.task.TaskManager;

/**
 * Activity whose background tasks live in the application's TaskManager: they are handed to the
 * activity while it is resumed and let go while it is paused, so they survive a restart.
 */
public abstract class ActivityAsyncHolder extends GenericActivity {

	public TaskManager getTaskManager() {
		return PimpYourScreenApplication.getInstance().getDataStore();
	}

	@Override
	protected void onResume() {
		super.onResume();
		getTaskManager().attachActivity(this);
	}

	@Override
	protected void onPause() {
		getTaskManager().detachActivity(this);
		super.onPause();
	}
}
