package com.brivirel.pimpyourscreen.view.progressDialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.util.AppExceptionHandler;

/**
 * AsyncTask that shows a progress dialog while it runs.
 */
public abstract class ProgressDialogAsyncTask<A, B, C> extends
		ChainAsyncTask<A, Integer, C> {

	protected Activity activity;
	protected ProgressDialog progressDialog;

	private String dialogMessage;
	private boolean isProgressBarDialog;
	private boolean cancelale;

	/**
	 * Create progress dialog for activity with the default loading message and
	 * a handler that does nothing.
	 * 
	 * @param context
	 *            where progress dialog will be shown
	 */
	public ProgressDialogAsyncTask(Activity context) {
		this(context, false, context.getText(R.string.loading_title)
				.toString(), new ITaskFinishedHandler<C>() {
			@Override
			public void onTaskFinished(C param) {
				// do nothing
			}
		});
	}

	/**
	 * Create progress dialog for activity. onTaskFinished is called with the
	 * result when the task is finished.
	 * 
	 */
	public ProgressDialogAsyncTask(Activity context,
			boolean isProgressBarDialog, String dialogMessage,
			ITaskFinishedHandler<C> onTaskFinished) {
		super(onTaskFinished);
		this.activity = context;
		this.isProgressBarDialog = isProgressBarDialog;
		this.dialogMessage = dialogMessage;
	}

	public void setCancelable(boolean cancelale) {
		this.cancelale = cancelale;
	}

	@Override
	protected void onPreExecute() {
		// getProgressDialog is called twice. An override that creates a new dialog each time
		// produces two, and the second is the one kept.
		if (getProgressDialog() == null) {
			progressDialog = new ProgressDialog(activity);
		} else {
			progressDialog = getProgressDialog();
		}
		progressDialog.setTitle(activity.getText(R.string.loading));
		progressDialog.setMessage(dialogMessage);
		progressDialog.setCancelable(cancelale);
		progressDialog.setCanceledOnTouchOutside(false);
		if (isProgressBarDialog) {
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		}
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				// Cancelling the dialog cancels the task, which ends in onCancelled and so in
				// onPostExecute(null).
				ProgressDialogAsyncTask.this.cancel(true);
			}
		});
		progressDialog.show();
		System.gc();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		// Only the first value is shown. Publishing with no values throws.
		progressDialog.setProgress(values[0]);
	}

	/**
	 * Installs {@link AppExceptionHandler} and calls
	 * {@link ProgressDialogAsyncTask#saveDoInBackground(Object...)}
	 * 
	 * @param params
	 *            param of async task
	 * @return param of task result
	 */
	@Override
	protected C doInBackground(A... params) {
		// This replaces the process-wide default handler, not one for this thread, and does so on
		// every run.
		Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler());
		return saveDoInBackground(params);
	}

	@Override
	protected void onCancelled() {
		// Cancellation is reported as a null result, so handlers and overrides must accept null.
		onPostExecute(null);
	}

	/**
	 * Dismisses the progress dialog and passes the result to the handler.
	 */
	@Override
	protected void onPostExecute(C result) {
		// Dismisses only while the activity is not finishing and the dialog is still showing.
		if (!activity.isFinishing() && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onPostExecute(result);
	}

	protected abstract C saveDoInBackground(A... params);

	protected ProgressDialog getProgressDialog() {
		return null;
	}
}
