/*
 * Clears the default "Call" title when the user focuses the title field, except on its first
 * focus.
 */
package com.brivirel.pimpyourscreen.widget.togglephone;

import android.view.View;

class TitleFocusListener implements  View.OnFocusChangeListener {

    final TogglePhonePreferenceActivity activity;

    TitleFocusListener(TogglePhonePreferenceActivity activity) {
        this.activity = activity;
    }

    public void onFocusChange(View pView, boolean pHasFocus) {
        if (pHasFocus) {
            // titleUnfocused starts out true, so the first focus only resets the flag to false and
            // keeps "Call". Any later focus while the text is still "Call" empties the field.
            if (activity.titleField.getText().toString().equals("Call") && !activity.titleUnfocused) {
                activity.titleField.setText("");
            } else {
                activity.titleUnfocused = false;
            }
        }
    }
}
