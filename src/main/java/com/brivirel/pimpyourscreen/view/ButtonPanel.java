/*
 * Wraps an inflated apply-button layout in a RelativeLayout so callers can set the button's label
 * and click handler without touching its view id. Every constructor inflates the same content, so
 * the panel works whether it is built in code or from XML.
 */
package com.brivirel.pimpyourscreen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.brivirel.pimpyourscreen.Fonts;
import com.brivirel.pimpyourscreen.R;

public class ButtonPanel extends RelativeLayout {
    public ButtonPanel(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ButtonPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public ButtonPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    private View rootView;

    private void inflateLayout(Context context) {
        // Inflating with this panel as the root attaches the layout's views to it and returns the
        // panel itself, so later lookups through rootView search the inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.applypanel, this);
        Button buttonText = (Button) rootView.findViewById(R.id.btn_apply_text);
        // The typeface comes from the shared Fonts instance instead of being loaded here for each
        // panel.
        buttonText.setTypeface(Fonts.getInstance().robotoLight);
    }

    public void setApplyText(Context context, String text) {
        // The button is looked up again on each call rather than kept in a field; the text setter
        // and the listener setter both address the same btn_apply_text view.
        Button buttonText = (Button) rootView.findViewById(R.id.btn_apply_text);
        buttonText.setText(text);
    }

    public void setOnApplyClickListener(View.OnClickListener listener) {
        View v = rootView.findViewById(R.id.btn_apply_text);
        v.setOnClickListener(listener);
    }

}
