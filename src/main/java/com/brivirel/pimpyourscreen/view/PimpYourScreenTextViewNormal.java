/*
 * TextView that applies the Roboto-Light asset font and horizontal padding chosen by screen width
 * in every constructor.
 */
package com.brivirel.pimpyourscreen.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.TextView;

public class PimpYourScreenTextViewNormal  extends TextView {
	public PimpYourScreenTextViewNormal(Context context) {
		super(context);
		applyStyle(context);
	}

	public PimpYourScreenTextViewNormal(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyStyle(context);
	}

	public PimpYourScreenTextViewNormal(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		applyStyle(context);
	}
	
	private void applyStyle( Context context ){
		Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        setTypeface(font);
        // Padding is set after the super constructor, so these values replace any left, top, right
        // and bottom padding given in XML.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Values are raw pixels, not dp: a 1080 px wide screen gets 14 left and 24 right, a 720 px
        // screen gets 6 and 16.
        if (metrics.widthPixels > 1000) {
          setPadding(14,0,24,0);
        } else if(metrics.widthPixels > 1000){
          setPadding(10,0,20,0);
        }  else {
          setPadding(6,0,16,0);
        }
	}
}
