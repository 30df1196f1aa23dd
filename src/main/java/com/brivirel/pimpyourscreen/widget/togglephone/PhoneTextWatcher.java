/*
 * A TextWatcher that keeps the preference activity it was built with; all three callbacks have
 * empty bodies, so a watched field's edits cause no work here, and TitleTextWatcher inherits this
 * unchanged.
 */
package com.brivirel.pimpyourscreen.widget.togglephone;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneTextWatcher implements TextWatcher {

    final TogglePhonePreferenceActivity activity;

    PhoneTextWatcher(TogglePhonePreferenceActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
    }
}
