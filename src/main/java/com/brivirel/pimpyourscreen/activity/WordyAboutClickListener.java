/*
 * Opens the about screen from the word clock preview on click, through the preview activity's
 * startActivityOf helper.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

class WordyAboutClickListener implements View.OnClickListener {

	@Override
    public void onClick(View view) {
    	activity.startActivityOf(AboutActivity.class);
    }
	
	final WordyPreviewActivity activity;

	WordyAboutClickListener(WordyPreviewActivity activity) {
		this.activity = activity;
	}	
}
