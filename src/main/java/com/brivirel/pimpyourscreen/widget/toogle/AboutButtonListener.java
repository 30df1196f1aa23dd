/*
 * Click listener that asks the owning ToggleChangePreferenceActivity to open AboutActivity through
 * its startActivityOf helper whenever the attached view is tapped.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.view.View;

import com.brivirel.pimpyourscreen.activity.AboutActivity;

class AboutButtonListener implements View.OnClickListener {
    final ToggleChangePreferenceActivity activity;

    AboutButtonListener(ToggleChangePreferenceActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View view) {
        activity.startActivityOf(AboutActivity.class);
    }
}
