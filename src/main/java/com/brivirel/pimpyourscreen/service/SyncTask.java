/*
 * AsyncTask that calls SyncService.runSync off the main thread and then stops the service in
 * onPostExecute.
 */
package com.brivirel.pimpyourscreen.service;

import android.os.AsyncTask;

import com.brivirel.pimpyourscreen.device.AppLog;

class SyncTask extends AsyncTask<Void, Void, Void> {


	final SyncService service;
	
	SyncTask(SyncService service) {
		this.service = service;
	}
	
	@Override
	protected Void doInBackground(final Void... pSwallowParams) {
		return runSyncInBackground(pSwallowParams);
	}

	@Override
	protected void onPostExecute(final Void pSwallow) {
		stopSyncService(pSwallow);
	}

	protected Void runSyncInBackground(final Void... pSwallowParams) {
		// Any exception is logged and swallowed, so onPostExecute still runs and the service is
		// stopped.
		try {
			service.runSync();
		} catch (final Exception e) {
			AppLog.logErrorWithThrowable(getClass(), "Crash in Sync service", e);
		}
		return null;
	}

	protected void stopSyncService(final Void pSwallow) {
		service.stopSelf();
	}
	
}
