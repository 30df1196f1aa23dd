/*
 * Click handler bound to the custom toggle bar activity. It opens the about screen through that
 * activity's startActivityOf helper.
 */
package com.brivirel.pimpyourscreen.widget.togglebar;

import android.view.View;

import com.brivirel.pimpyourscreen.activity.AboutActivity;

/**
 * {@link View.OnClickListener} that opens the about screen
 */
class CustomToggleBarAboutListener implements View.OnClickListener {

    final CustomToggleBarActivity activity;


    CustomToggleBarAboutListener(CustomToggleBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The launch is delegated to the activity, so no extra state is kept here.
        activity.startActivityOf(AboutActivity.class);
    }
}
