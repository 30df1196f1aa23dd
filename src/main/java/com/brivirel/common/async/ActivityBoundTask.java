package com.brivirel.common.async;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * AsyncTask implementation which is carried out on background thread, isolated
 * from activity, it can be bound to. The activity is held only through a weak
 * reference. When the bound activity goes to background, it should be unbound
 * by passing null to {@link ActivityBoundTask#bindActivity(Activity)}.
 * 
 * To react to binding changes, you can override
 * {@link #onActivityAttached()} and {@link #onActivityDetached()} methods.
 * 
 */
public abstract class ActivityBoundTask<Params, Progress, Result> extends
		AsyncTask<Void, Progress, Result> {

	private WeakReference<Activity> activityRef;

	/**
	 * Override this method to get notified about activity is attached and
	 * implement logic that recreate UI.
	 */
	protected void onActivityAttached() {
	}

	/**
	 * Override this method to get notified about activity is detached. It is
	 * called before the activity reference is cleared.
	 */
	protected void onActivityDetached() {
	}

	/**
	 * Binds the given activity to this task, or unbinds the current one when
	 * null is passed.
	 */
	void bindActivity(final Activity activity) {
		if (activity == null) {
			this.onActivityDetached();
			this.activityRef.clear();
		} else {
			this.activityRef = new WeakReference<Activity>(activity);
			this.onActivityAttached();
		}
	}
}
