/*
 * Starts a share from the send button. With Facebook selected, it marks the fragment busy, clears
 * the placeholder, saves the message in shareText and calls postPhoto. Otherwise it may open the
 * share chooser with the message, and then it closes the activity.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;
import android.widget.EditText;

import com.brivirel.pimpyourscreen.R;

class ShareClickListener implements View.OnClickListener {

	final ShareFragment fragment;
	final View view;

	ShareClickListener(ShareFragment iFragment, View iView) {
		fragment = iFragment;
		view = iView;
	}

	@Override
	public void onClick(View v) {
		// Taps while ready is false are ignored, so only one share runs at a time.
		if (fragment.ready) {
			fragment.ready = false;
			if (fragment.authButton.getFacebookSel()) {
				if (((EditText) view.findViewById(R.id.shareEdit)).getText().toString()
						.equals(fragment.getString(R.string.share_attached_text))) {
					((EditText) view.findViewById(R.id.shareEdit)).setText("");
				}
				fragment.shareText = ((EditText) view.findViewById(R.id.shareEdit)).getText().toString();
				fragment.postPhoto();
			} else {
				// No upload runs on this path, so the busy flag is released right away.
				fragment.ready = true;
				if (fragment.moreAppsSelected) {
					if (((EditText) view.findViewById(R.id.shareEdit)).getText().toString()
							.equals(fragment.getString(R.string.share_attached_text))) {
						((EditText) view.findViewById(R.id.shareEdit)).setText("");
					}
					fragment.shareViaIntent(((EditText) view.findViewById(R.id.shareEdit)).getText()
							.toString());
				}
				fragment.getActivity().finish();
			}
		}
	}

}
