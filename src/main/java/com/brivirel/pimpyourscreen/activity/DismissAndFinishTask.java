/*
 * Runnable that closes the given dialog if it is still showing and finishes the activity with
 * RESULT_OK, doing nothing once the activity is already finishing.
 */
package com.brivirel.pimpyourscreen.activity;

import android.app.Activity;
import android.app.AlertDialog;

class DismissAndFinishTask implements Runnable {

    final GenericActivity activity;
    final AlertDialog dialog;

    DismissAndFinishTask(GenericActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The result has to be set before finish so the calling activity receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
