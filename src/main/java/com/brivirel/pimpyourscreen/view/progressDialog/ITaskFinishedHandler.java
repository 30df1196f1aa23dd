package com.brivirel.pimpyourscreen.view.progressDialog;

/**
 * Callback for a finished task. ChainAsyncTask calls it from onPostExecute, on the UI thread.
 */
public interface ITaskFinishedHandler<T> {

	/**
	 * what will be called when asyncTask is finished
	 * 
	 * @param param
	 *            result of async task
	 */
	public void onTaskFinished(T param);
}
