/*
 * Finishes the word clock preview activity when its bound view is clicked, without setting a
 * result.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

class WordyCloseClickListener implements View.OnClickListener {
	final WordyPreviewActivity activity;
	
	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
	
	WordyCloseClickListener(WordyPreviewActivity wordyActivity1) {
		this.activity = wordyActivity1;
	}

}
