/*
 * Click handler on the location select screen that starts AboutActivity with an explicit Intent,
 * leaving the location select screen beneath it in the back stack.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.Intent;
import android.view.View;

import com.brivirel.pimpyourscreen.activity.AboutActivity;

class LocationSelectAboutClickListener implements View.OnClickListener {
	final ActivityLocationSelect activity;
	
	LocationSelectAboutClickListener(ActivityLocationSelect activity) { this.activity = activity; }
	
	@Override
    public void onClick(View view) {
    	Intent i = new Intent(activity, AboutActivity.class);
    	activity.startActivity(i);
    }
}
