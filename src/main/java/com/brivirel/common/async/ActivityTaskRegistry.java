/*
 * Maps an activity's canonical class name to a set of task names, and each task name to a queue of
 * tasks. When an activity pauses, every task registered under its class is unbound; when it
 * resumes, those tasks are bound to the resuming instance.
 */
package com.brivirel.common.async;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Registry of activity-bound tasks, looked up by the activity's class name.
 * 
 */
public final class ActivityTaskRegistry {

	private static final String TAG = ActivityTaskRegistry.class.getSimpleName();
	private final Map<String, Queue<ActivityBoundTask<?, ?, ?>>> tasksByName = new HashMap<String, Queue<ActivityBoundTask<?, ?, ?>>>();
	/**
	 * Keyed by class name rather than instance, so a recreated activity of the same class finds
	 * the tasks registered for its predecessor.
	 */
	private final Map<String, Set<String>> taskNamesByActivity = new HashMap<String, Set<String>>();

	public void pauseTasks(final Activity activity) {
		final Set<String> taskNames = taskNamesByActivity.get(activity.getClass().getCanonicalName());
		if (taskNames != null) {
			for (final String taskName : taskNames) {
				// Every name in an activity's set must have a queue in tasksByName, since get()
				// returning null would fail the loop.
				for (final ActivityBoundTask<?, ?, ?> task : tasksByName.get(taskName)) {
					task.bindActivity(null);
				}
			}
		}
	}

	public void resumeTasks(final Activity activity) {
		final Set<String> taskNames = taskNamesByActivity.get(activity.getClass().getCanonicalName());
		if (taskNames != null) {
			for (final String taskName : taskNames) {
				for (final ActivityBoundTask<?, ?, ?> task : tasksByName.get(taskName)) {
					task.bindActivity(activity);
				}
			}
		}
	}
}
