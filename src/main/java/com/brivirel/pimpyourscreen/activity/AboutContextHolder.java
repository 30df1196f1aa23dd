/*
 * Holds an AboutActivity, fixed at construction, together with a Context that stays reassignable.
 */
package com.brivirel.pimpyourscreen.activity;

import android.content.Context;

public class AboutContextHolder {
	final AboutActivity activity;
	Context context;
	
	AboutContextHolder(AboutActivity a, Context c) {
		this.activity = a;
		this.context = c;
	}
	
}
