/*
 * Stores the picked index in the activity's modeIndex, which is read later when apply saves the
 * widget's mode, and shows the matching entry from the modes array the dialog was built from.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import com.brivirel.dialog.SelectionListener;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;

class ModePickerListener implements SelectionListener {

	final ModeClickListener parent;
	
	ModePickerListener(ModeClickListener parent){
		this.parent = parent;
	}
	@Override
	public void onItemSelected(String selected, int index) {
		parent.activity.modeIndex = index;
		PimpYourScreenTextViewNormal modeText = (PimpYourScreenTextViewNormal) parent.activity.findViewById(R.id.btnAlwaysNewPictureMode_text);
		modeText.setText(parent.modes[index]);
	}

}
