/*
 * Turns the toolbar's save, next and previous actions into operations on the activity's gallery.
 * Save hands the selected item to the activity, and next and previous move the selection by one
 * position without animation, staying inside the gallery's bounds.
 */
package com.brivirel.pimpyourscreen.activity;

import com.brivirel.appmessages.AppMessagesSession;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.view.ToolbarActionListener;

class GalleryControlListener implements ToolbarActionListener {
    final GenericGalleryActivity activity;

    GalleryControlListener(GenericGalleryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSaveClicked() {
        if (activity.gallery.getSelectedItem() != null) {
            // The AppMessagesSession event is recorded only on SDK level 8 and above; the item is
            // passed on in either case.
            if (DeviceChecks.getSdkInt() >= 8) {
                AppMessagesSession.onEvent();
            }
            activity.onItemSelected(activity.gallery.getSelectedItem());
        }
    }

    @Override
    public void onNextClicked() {
        final int position = activity.gallery.getSelectedItemPosition();
        // The last valid index is getCount() - 1, so with 5 items a selection at 4 stays where it
        // is.
        if (position < activity.gallery.getCount() - 1) {
            activity.gallery.setSelection(position + 1, false);
        }
    }

    @Override
    public void onPrevClicked() {
        // With no gallery the position falls back to 0, so the step back is skipped.
        final int position = (activity.gallery != null) ? activity.gallery.getSelectedItemPosition() : 0;
        if (position > 0) {
            activity.gallery.setSelection(position - 1, false);
        }
    }
}
