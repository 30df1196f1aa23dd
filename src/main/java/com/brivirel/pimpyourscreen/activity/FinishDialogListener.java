/*
 * Dialog button handler that finishes its GenericGalleryActivity whatever button is pressed; the
 * dialog and which arguments are not used.
 */
package com.brivirel.pimpyourscreen.activity;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
    final GenericGalleryActivity activity;

    FinishDialogListener(GenericGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}
