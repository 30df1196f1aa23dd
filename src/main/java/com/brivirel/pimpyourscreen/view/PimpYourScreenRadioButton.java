/*
 * Radio button that applies the Roboto-Light font from the app's assets in both constructors,
 * creating a new Typeface for each instance.
 */
package com.brivirel.pimpyourscreen.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class PimpYourScreenRadioButton  extends RadioButton{
	public PimpYourScreenRadioButton(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// createFromAsset throws if the font asset is absent, so construction of the button fails
		// with it.
		Typeface font = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
		this.setTypeface(font);
	}

	public PimpYourScreenRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		Typeface font = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
		this.setTypeface(font);
	}
}
