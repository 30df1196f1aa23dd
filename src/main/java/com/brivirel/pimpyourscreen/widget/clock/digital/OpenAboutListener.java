/*
 * Click listener that asks its owning digital clock preference activity to start AboutActivity, so
 * one listener class serves any screen of that type.
 */
package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.view.View;

import com.brivirel.pimpyourscreen.activity.AboutActivity;

class OpenAboutListener implements View.OnClickListener {
    final CommonDigitalClockPreferenceActivity activity;

    OpenAboutListener(final CommonDigitalClockPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityOf(AboutActivity.class);
    }
}
