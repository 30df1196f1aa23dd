package com.brivirel.pimpyourscreen.widget.togglephone;

/**
 * The title field's watcher; it reacts to edits as the number field's watcher does.
 */
class TitleTextWatcher extends PhoneTextWatcher {

    TitleTextWatcher(TogglePhonePreferenceActivity activity) {
        super(activity);
    }
}
