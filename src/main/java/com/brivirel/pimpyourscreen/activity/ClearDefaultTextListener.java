/*
 * Empties the share text box when it is tapped while it still holds the share_attached_text
 * placeholder, and leaves any text the user typed untouched.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;
import android.widget.EditText;

import com.brivirel.pimpyourscreen.R;

class ClearDefaultTextListener implements View.OnClickListener {

	final ShareFragment fragment;
	final View view;

	ClearDefaultTextListener(ShareFragment iFragment, View iView) {
		fragment = iFragment;
		view = iView;
	}
	
	@Override
	public void onClick(View v) {
		if (((EditText) view.findViewById(R.id.shareEdit)).getText().toString()
				.equals(fragment.getString(R.string.share_attached_text))) {
			((EditText) view.findViewById(R.id.shareEdit)).setText("");
		}
	}

}
