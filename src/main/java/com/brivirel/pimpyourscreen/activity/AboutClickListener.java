/*
 * On click it calls AboutActivity.switchContent, then disables firstTab and enables secondTab; the
 * content switch runs before the tab states change.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchContent();
        activity.firstTab.setEnabled(false);
        activity.secondTab.setEnabled(true);
    }
}
