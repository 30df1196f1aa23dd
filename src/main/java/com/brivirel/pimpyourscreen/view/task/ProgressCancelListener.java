/*
 * When the progress dialog is cancelled, cancels the owning task and allows its running background
 * thread to be interrupted.
 */
package com.brivirel.pimpyourscreen.view.task;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnCancelListener {

    final ProgressTask task;

    ProgressCancelListener(ProgressTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.cancel(true);
    }

}
