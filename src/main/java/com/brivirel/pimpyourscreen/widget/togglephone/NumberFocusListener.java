/*
 * Empties the phone number field when it gains focus while it still holds a preset number.
 */
package com.brivirel.pimpyourscreen.widget.togglephone;

import android.view.View;

class NumberFocusListener implements  View.OnFocusChangeListener{

    final TogglePhonePreferenceActivity activity;

    NumberFocusListener(TogglePhonePreferenceActivity activity) {
        this.activity = activity;
    }

    public void onFocusChange(View pView, boolean pHasFocus) {
        // Only the preset values 112 and 911 are cleared, so a number the user typed survives
        // refocusing.
        if (pHasFocus) {
            if (activity.phoneField.getText().toString().equals("112") || activity.phoneField.getText().toString().equals("911")) {
                activity.phoneField.setText("");
            }
        }
    }
}
