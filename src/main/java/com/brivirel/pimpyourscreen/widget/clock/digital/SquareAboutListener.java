/*
 * Click handler bound to the square clock preference activity. It opens the about screen through
 * that activity's startActivityOf helper.
 */
package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.view.View;

import com.brivirel.pimpyourscreen.activity.AboutActivity;

/**
 * {@link View.OnClickListener} that opens the about screen
 */
class SquareAboutListener implements View.OnClickListener {

    final SquareDigitalClockPreferenceActivity activity;

    SquareAboutListener(SquareDigitalClockPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity performs the launch; this listener only forwards the click.
        activity.startActivityOf(AboutActivity.class);
    }
}
