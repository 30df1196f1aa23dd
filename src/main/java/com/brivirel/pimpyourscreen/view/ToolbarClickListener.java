/*
 * Routes clicks from the toolbar's prev, next and save buttons to the toolbar's current action
 * listener, choosing the callback by the clicked view's id.
 */
package com.brivirel.pimpyourscreen.view;

import android.view.View;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;

class ToolbarClickListener implements View.OnClickListener {

    final ToolbarView toolbar;

    ToolbarClickListener(ToolbarView toolbarView) {
        this.toolbar = toolbarView;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after construction still gets clicks;
        // with none set, the click is only logged.
        if (toolbar.listener != null) {
            if (v.getId() == R.id.view_categoey_nav_prev) {
                toolbar.listener.onPrevClicked();
            }
            if (v.getId() == R.id.view_category_nav_next) {
                toolbar.listener.onNextClicked();
            }
            if (v.getId() == R.id.view_category_nav_save) {
                toolbar.listener.onSaveClicked();
            }
        } else {
            AppLog.logError(getClass(), "Click is not handled");
        }
    }

}
