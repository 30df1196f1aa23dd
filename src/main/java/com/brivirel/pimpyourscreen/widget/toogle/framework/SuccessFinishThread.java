/*
 * Runnable posted once a settings sub-screen returns RESULT_OK; it requests garbage collection,
 * then finishes the configuration activity.
 */
package com.brivirel.pimpyourscreen.widget.toogle.framework;

class SuccessFinishThread extends Thread {
		final ToogleWidgetPreferenceActivity activity;
		
		SuccessFinishThread(ToogleWidgetPreferenceActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void run() {
			System.gc();
			activity.finish();
		}
	}
