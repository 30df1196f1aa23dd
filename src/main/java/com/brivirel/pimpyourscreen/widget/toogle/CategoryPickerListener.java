/*
 * Stores a picked category's index in the activity's categoryIndex for the apply step and shows
 * the matching name; the index must lie within the names array the dialog was built from.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import com.brivirel.dialog.SelectionListener;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;

class CategoryPickerListener implements SelectionListener {

	final CategoryClickListener parent;
	
	CategoryPickerListener(CategoryClickListener parent){
		this.parent = parent;
	}
	@Override
	public void onItemSelected(String selected, int index) {
		parent.activity.categoryIndex = index;
		PimpYourScreenTextViewNormal categoryText = (PimpYourScreenTextViewNormal) parent.activity.findViewById(R.id.btnAlwaysNewPictureCategory_text);
		categoryText.setText(parent.categories[index]);
	}

}
