/*
 * Click handler that finishes the GenericActivity it was built with; the clicked view is not used.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final GenericActivity activity;

    FinishClickListener(GenericActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
