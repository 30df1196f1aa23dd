/*
 * Base progress callback whose methods do nothing until subclasses override them; cancel sets a
 * volatile flag so a worker thread polling isCancelled sees it.
 */
package com.brivirel.pimpyourscreen.view.progressDialog;

public class ProgressHandler<T> {

	protected volatile boolean isCanceled = false;

	public void doProgress(int percent){
	// for chield implementations
	}

	public void doProgress(String done, String total, String percent, String to){
	// for chield implementations
	}

	public void onTaskFinished(T param) {
	// for chield implementations
	}

	public void cancel() {
		isCanceled = true;
	}

	public boolean isCancelled() {
		return isCanceled;
	}
}
