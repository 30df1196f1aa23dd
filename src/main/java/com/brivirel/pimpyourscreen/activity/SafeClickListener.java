/*
 * Routes view clicks to GenericActivity.onButtonClick inside a try block, so any Exception raised
 * while handling a click is logged and the log flushed rather than propagating out of onClick.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.device.AppLog;

class SafeClickListener implements View.OnClickListener {
    final GenericActivity activity;

    SafeClickListener(GenericActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            handleClick(v);
        } catch (Exception e) {
            // The flush follows each logged exception so the record is written out at once.
            AppLog.logException(getClass(), e);
            AppLog.flush();
        }
    }


    private void handleClick(View view) {
        if ((view instanceof TextView)) {
        }
        // A click that the activity reports as consumed stops here.
        if (activity.onButtonClick(view)) {
            return;
        }
    }
}
