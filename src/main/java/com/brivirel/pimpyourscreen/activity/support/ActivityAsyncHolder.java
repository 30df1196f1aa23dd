package com.brivirel.pimpyourscreen.activity.support;

import com.brivirel.pimpyourscreen.activity.GenericActivity;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.task.TaskManager;

/**
 * A screen that runs background tasks through the application's TaskManager. The tasks are
 * attached to the screen while it is resumed and detached while it is paused, so results that
 * arrive in between wait for the screen to come back.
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
