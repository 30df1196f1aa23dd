/*
 * Opens the list dialog of wallpaper modes with the activity's modeIndex preselected, handing
 * itself to ModePickerListener so the pick can reach the activity and this same modes array.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.view.View;

import com.brivirel.dialog.ListDialogFragment;
import com.brivirel.pimpyourscreen.R;

class ModeClickListener implements View.OnClickListener {

	final ToggleChangePreferenceActivity activity;
	final String[] modes;
	
	ModeClickListener(ToggleChangePreferenceActivity activity, String[] modes){
		this.activity = activity;
		this.modes = modes;
	}
	@Override
	public void onClick(View v) {
		ListDialogFragment.show(activity,
				(String) activity.getText(R.string.set_new_wallpaper_mode_label),
				modes, 
				activity.modeIndex, 
				new ModePickerListener(this));
	}

}
