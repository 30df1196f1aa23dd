package com.brivirel.pimpyourscreen.view.progressDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.model.LiveWallpaper;
import com.brivirel.pimpyourscreen.service.LiveWallpaperService;

public abstract class LiveWallpaperProcessingProgressDialogAsyncTask extends
		ProgressDialogAsyncTask<Object, String, Boolean> {

	protected AppException exception;
	protected AlertDialog dialog;
	protected ProgressHandler<Integer> progressHandler;
	protected BackClickAction backCLickAction;
	protected LiveWallpaper liveWallpaper;
	protected LiveWallpaperService service;
	protected LiveWallpaperProcessingProgressDialogAsyncTask currentLiveWallpaperAsyncTask;

	public interface BackClickAction {

		void execute(int keyCode, KeyEvent event);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// Returning true consumes every key, so the dialog's own back-key cancel never
				// fires. Back goes to onBackKeyPressed instead.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					onBackKeyPressed(keyCode, event);
				}
				return true;
			}

		});
	}

	/**
	 * Create progress dialog with ability to cancel this task.
	 * 
	 * @param context
	 * @param liveWallpaper
	 *            which will be proceed in task
	 * @param onTaskFinished
	 *            what whill be called when task is finished
	 * @param service
	 *            need for remove live wallpaper from activity when this task is
	 *            canceled
	 * @param dialogMessage
	 * @param backClickAction
	 *            what will be done after press back key on dialog
	 * @param currentLiveWallpaperAsyncTask
	 */
	public LiveWallpaperProcessingProgressDialogAsyncTask(Activity context,
			LiveWallpaper liveWallpaper,
			ITaskFinishedHandler<Boolean> onTaskFinished,
			LiveWallpaperService service, String dialogMessage,
			BackClickAction backClickAction,
			LiveWallpaperProcessingProgressDialogAsyncTask currentLiveWallpaperAsyncTask) {
		// Always uses a horizontal progress-bar dialog. Cancelable must be set before execute,
		// because onPreExecute reads it.
		super(context, true, dialogMessage, onTaskFinished);
		setCancelable(true);
		this.backCLickAction = backClickAction;
		this.currentLiveWallpaperAsyncTask = currentLiveWallpaperAsyncTask;
		this.liveWallpaper = liveWallpaper;
		this.service = service;
	}

	@Override
	protected Boolean saveDoInBackground(Object... params) {
		// On failure, the partly processed wallpaper is cleaned up here, still on the background
		// thread.
		boolean doLiveWallpaperProcessing = doLiveWallpaperProcessing();
		if (!doLiveWallpaperProcessing) {
			cleanUpLiveWallpaper();
		}
		return doLiveWallpaperProcessing;
	}

	protected abstract boolean doLiveWallpaperProcessing();

	protected void onBackKeyPressed(int keyCode, KeyEvent event) {
		backCLickAction.execute(keyCode, event);
	}

	/**
	 * Nothing in this class assigns progressHandler, so it must be set before this is called. The
	 * task is cancelled before the files are cleaned up and the dialog closed.
	 */
	public void cancelSelf() {
		cancel(true);
		progressHandler.cancel();
		cleanUpLiveWallpaper();
		progressDialog.cancel();
	}

	private void cleanUpLiveWallpaper() {
		service.cleanupLiveWallpaper(liveWallpaper.getIdString());
	}

	protected void onPostExecuteBody() {
		// for child implementation
	}

	/**
	 * true runs the subclass hook, then the handler. null, which is also what cancellation
	 * delivers, cleans up and dismisses without calling the handler. false with no exception is
	 * handled the same way, and the handler is not called.
	 */
	@Override
	protected void onPostExecute(Boolean result) {
		if (result != null && result == true) {
			onPostExecuteBody();
			super.onPostExecute(result);
		} else {
			service.cleanupLiveWallpaper(liveWallpaper.getIdString());
			progressDialog.dismiss();
			if (exception != null) {
				dialog = new AlertDialog.Builder(activity).setTitle("Error")
						.setMessage(exception.getMessage()).setPositiveButton("Ok", null).create();
				dialog.show();
			}
			currentLiveWallpaperAsyncTask = null;
		}
	}

	@Override
	protected ProgressDialog getProgressDialog() {
		// This dialog hides the number and percent labels of the horizontal bar.
		return new CustomProgressDialog(activity);
	}
}
