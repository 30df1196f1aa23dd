/*
 * AsyncTask base that shows a ProgressDialog while a subclass's runInBackground does the work,
 * then dismisses it and passes the result to the callback. onPreExecute builds, styles and shows
 * the dialog, and integer progress updates drive its bar. Cancelling the dialog cancels the task,
 * and onCancelled feeds null into onPostExecute, so the callback runs both on completion and on
 * cancellation.
 */
package com.brivirel.pimpyourscreen.view.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.CrashHandler;

public abstract class ProgressTask<A, B, C> extends CallbackAsyncTask<A, Integer, C> {

    protected Activity activity;
    protected ProgressDialog progressDialog;
    private boolean horizontal;
    private String message;
    private boolean cancelable;

    /**
     * Defaults to spinner style, the loading_title text as message, and a SaveTimestampCallback;
     * cancelable stays false unless setCancelable is called.
     */
    public ProgressTask(Activity activity) {
        this(activity, false, activity.getText(R.string.loading_title).toString(), new SaveTimestampCallback());

    }

    public ProgressTask(Activity activity, boolean horizontal, String message, ResultCallback<C> callback) {
        super(callback);
        this.activity = activity;
        this.horizontal = horizontal;
        this.message = message;
    }

    /**
     * Takes effect only if called before execute, since onPreExecute reads it once while
     * configuring the dialog.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    protected void onPreExecute() {
        // An overriding createProgressDialog is called twice here and the second result is used,
        // so it should return an equivalent dialog each time.
        if (createProgressDialog() == null) {
            progressDialog = new ProgressDialog(activity);
        } else {
            progressDialog = createProgressDialog();
        }

        progressDialog.setTitle(activity.getText(R.string.loading));

        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        if (horizontal) {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }

        // With cancelable set, a back-key cancel reaches ProgressCancelListener; touches outside
        // cannot cancel because of the line above.
        progressDialog.setOnCancelListener(new ProgressCancelListener(this));

        progressDialog.show();
        // Font styling is best-effort: any failure, such as a missing font asset, is swallowed and
        // the dialog keeps its default fonts.
        try {

            if (activity != null) {
                Typeface font = Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
                progressDialog.getWindow().getAttributes();

                TextView tv = ((TextView) progressDialog.findViewById(android.R.id.message));
                if (tv != null) {
                    tv.setTypeface(font);
                }
                TextView title = ((TextView) progressDialog.findViewById(android.R.id.title));
                if (title != null) {
                    title.setTypeface(font);
                }
            }

        } catch (Exception ignore) {

        }

        // Requests a garbage collection before the background work starts; the VM may ignore the
        // request.
        System.gc();
    }

    @Override
    protected void onProgressUpdate(Integer[] values) {
        updateProgress(values);
    }

    /**
     * values must hold at least one element; values[0] becomes the dialog's current progress,
     * which is visible in horizontal style.
     */
    protected void updateProgress(Integer... values) {
        super.onProgressUpdate(values);
        progressDialog.setProgress(values[0]);
    }

    @Override
    protected C doInBackground(A... params) {
        // Sets CrashHandler as the default handler for uncaught exceptions on all threads without
        // their own handler, then delegates the work to runInBackground.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        return runInBackground(params);
    }

    protected abstract C runInBackground(A... params);

    @Override
    protected void onCancelled() {
        // Sends cancellation down the normal finish path with a null result, so the dialog is
        // dismissed and the callback receives null.
        onPostExecute(null);
    }

    @Override
    protected void onPostExecute(C result) {
        // Dismissal is skipped when the activity is finishing, but the callback below still runs
        // either way.
        if (!activity.isFinishing()) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        super.onPostExecute(result);
    }

    /**
     * Hook for subclasses to supply their own dialog; returning null makes onPreExecute build a
     * plain ProgressDialog.
     */
    protected ProgressDialog createProgressDialog() {
        return null;
    }

}
