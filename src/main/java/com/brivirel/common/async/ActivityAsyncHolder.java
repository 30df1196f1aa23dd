/*
 * Base activity that looks up the task registry in onCreate, unbinds its class's tasks on pause
 * and rebinds them to this instance on resume.
 */
package com.brivirel.common.async;

import android.app.Activity;
import android.os.Bundle;

public abstract class ActivityAsyncHolder extends Activity {

	private ActivityTaskRegistry taskRegistry;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Application must implement TaskRegistryProvider, or this cast throws
		// ClassCastException.
		taskRegistry = ((TaskRegistryProvider) getApplication()).getTaskRegistry();
	}

	@Override
	protected void onPause() {
		taskRegistry.pauseTasks(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		taskRegistry.resumeTasks(this);
	}
}
