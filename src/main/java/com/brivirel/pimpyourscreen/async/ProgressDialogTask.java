package com.brivirel.pimpyourscreen.async;

import android.app.Activity;

/**
 * An implementation of {@link Task} that shows a progress dialog when the task starts or is
 * attached to an Activity and removes the dialog when the Task is detached from it.
 */
public abstract class ProgressDialogTask<Params, Progress, Result> extends
        Task<Params, Progress, Result> {

    private int mProgressDialogId;

    public ProgressDialogTask(int progressDialogId, String id, Activity activity,
            Params... params) {
        super(id, activity, params);
        mProgressDialogId = progressDialogId;
    }

    @Override
    protected void onActivityAttached() {
        showProgress();
    }

    @Override
    protected void onPreExecute() {
        showProgress();
    }

    @Override
    protected void onActivityDetached() {
        Activity activity = getActivity();
        if (activity != null) {
            // removeDialog rather than dismissDialog, so the departing Activity keeps no managed
            // instance of the dialog to restore.
            activity.removeDialog(mProgressDialogId);
        }
    }

    private void showProgress() {
        Activity activity = getActivity();
        if (activity != null) {
            // The Activity must build this id in its onCreateDialog; each reattach shows it again
            // on the new instance.
            activity.showDialog(mProgressDialogId);
        }
    }
}
