package com.brivirel.pimpyourscreen.view.progressDialog;

import android.os.AsyncTask;

public abstract class ChainAsyncTask<A, B, C> extends AsyncTask<A, B, C> {

	private ITaskFinishedHandler<C> taskFinishedHandler;

	/**
	 * when task is finished onTaskFinished(C param) where param hold result of
	 * task called
	 * 
	 * @param taskFinishedHandler
	 *            what will be called when task is finished
	 */
	public ChainAsyncTask(ITaskFinishedHandler<C> taskFinishedHandler) {
		this.taskFinishedHandler = taskFinishedHandler;
	}

	/**
	 * The handler must not be null. Subclasses that override this must call super, or the handler
	 * never receives the result.
	 */
	@Override
	protected void onPostExecute(C result) {
		taskFinishedHandler.onTaskFinished(result);
	}
}
