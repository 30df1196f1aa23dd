/*
 * Task that shows a managed dialog on its activity before it runs and whenever an activity is
 * re-attached, and removes that dialog when the activity is detached. dialogId identifies the
 * dialog to the activity's showDialog and removeDialog.
 */
package com.brivirel.pimpyourscreen.task;

import android.app.Activity;

public abstract class DialogTask<Params, Progress, Result> extends ActivityTask<Params, Progress, Result> {

    private int dialogId;

    public DialogTask(int dialogId, String key, Activity activity, Params... params) {
        super(key, activity, params);
        this.dialogId = dialogId;
    }

    @Override
    protected void onActivityAttached() {
        showDialog();
    }

    @Override
    protected void onPreExecute() {
        showDialog();
    }

    @Override
    protected void onActivityDetached() {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.removeDialog(dialogId);
        }
    }

    private void showDialog() {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.showDialog(dialogId);
        }
    }
}
