/*
 * Opens the About screen when the phone widget's settings navigation is clicked.
 */
package com.brivirel.pimpyourscreen.widget.togglephone;

import android.content.Intent;
import android.view.View;

import com.brivirel.pimpyourscreen.activity.AboutActivity;

class AboutClickListener implements View.OnClickListener {

    final TogglePhonePreferenceActivity activity;

    AboutClickListener(TogglePhonePreferenceActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The owning activity serves as the Context, so About is pushed onto its task.
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }
}
