/*
 * Opens a single-choice list of category names with the current categoryIndex preselected, handing
 * itself to CategoryPickerListener so the pick can reach both the activity and this same names
 * array.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.view.View;

import com.brivirel.dialog.ListDialogFragment;
import com.brivirel.pimpyourscreen.R;

class CategoryClickListener implements View.OnClickListener{

	final ToggleChangePreferenceActivity activity;
	final String[] categories;
	
	CategoryClickListener(ToggleChangePreferenceActivity activity, String[] categories){
		this.activity = activity;
		this.categories = categories;
	}
	@Override
	public void onClick(View v) {
		ListDialogFragment.show(activity,
								(String) activity.getText(R.string.set_new_wallpaper_category_label),
								categories,
								activity.categoryIndex,
								new CategoryPickerListener(this));
		
	}

}
