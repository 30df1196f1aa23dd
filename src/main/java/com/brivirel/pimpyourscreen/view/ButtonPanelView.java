/*
 * Inflates a two-button panel into this RelativeLayout and exposes setters that attach click
 * handlers to its apply and cancel buttons by resource id. Each setter replaces any handler set
 * earlier on that button, and the panel holds no state beyond its inflated root.
 */
package com.brivirel.pimpyourscreen.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.brivirel.pimpyourscreen.R;

public class ButtonPanelView extends RelativeLayout {
    public ButtonPanelView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ButtonPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public ButtonPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    private View rootView;

    private void inflateLayout(Context context) {
        // rootView is the panel itself, because inflating with a root attaches the children and
        // returns that root.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_button_panel, this);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
    }

    public void setOnApplyClickLisner(View.OnClickListener listener) {
        // The id must exist in view_button_panel, or findViewById returns null and this call
        // throws.
        rootView.findViewById(R.id.view_button_panel_apply).setOnClickListener(listener);
    }

    public void setOnCancelClickLisner(View.OnClickListener listener) {
        rootView.findViewById(R.id.view_button_panel_cancel).setOnClickListener(listener);
    }
}
