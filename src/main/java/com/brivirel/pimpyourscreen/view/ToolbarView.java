/*
 * Compound toolbar that inflates its layout into itself and attaches one shared click listener to
 * the prev, next and save buttons; that listener forwards clicks to whatever ToolbarActionListener
 * is set. Every constructor runs initView, so the setters can rely on the inflated children. The
 * setters then enable, show, hide or restyle those buttons.
 */
package com.brivirel.pimpyourscreen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;

public class ToolbarView extends RelativeLayout {

    /**
     * Package-private so ToolbarClickListener can read it; null until setOnToolbarClickListener is
     * called.
     */
    ToolbarActionListener listener = null;
    private View toolbarLayout;
    private ImageButton saveButton;

    /**
     * Field initializers run before the constructor body, so this exists by the time initView
     * attaches it.
     */
    private final OnClickListener clickListener = new ToolbarClickListener(this);

    public ToolbarView(Context context) {
        super(context);
        initView(context);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Uses setEnabled, unlike the next and prev setters, which only change clickability.
     */
    public void setSaveEnabledState(boolean state) {
        toolbarLayout.findViewById(R.id.view_category_nav_save).setEnabled(state);
    }

    /**
     * Only toggles clickability; the button's enabled state and click listener stay as they are.
     */
    public void setNextEnabledState(boolean state){
        ((ImageButton)toolbarLayout.findViewById(R.id.view_category_nav_next)).setClickable(state);
    }

    public void setPrevEnabledState(boolean state){
        ((ImageButton)toolbarLayout.findViewById(R.id.view_categoey_nav_prev)).setClickable(state);
    }

    /**
     * state is a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setNextVisibilityState(int state) {
        ((View)toolbarLayout.findViewById(R.id.view_category_nav_next)).setVisibility(state);
    }

    public void setPrevVisibilityState(int state) {
        ((ImageButton)toolbarLayout.findViewById(R.id.view_categoey_nav_prev)).setVisibility(state);
    }

    /**
     * Also rescales the save label's text: under 8 characters the size becomes size*4/length,
     * otherwise size*4/(length-1); e.g. a 20px label of 5 characters becomes 16px, one of 10
     * characters about 8.9px.
     */
    private void initView(Context context) {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // later findViewById calls search the inflated children.
        toolbarLayout = LayoutInflater.from(context).inflate(R.layout.view_toolbar, this);
        toolbarLayout.findViewById(R.id.view_categoey_nav_prev).setOnClickListener(clickListener);
        toolbarLayout.findViewById(R.id.view_category_nav_next).setOnClickListener(clickListener);
        saveButton = ((ImageButton) toolbarLayout.findViewById(R.id.view_category_nav_save));
        saveButton.setOnClickListener(clickListener);
        // scale the save label's text size by the label's length
        if (((TextView) toolbarLayout.findViewById(R.id.view_category_nav_save_text)).getText().length() < 8)
            ((TextView) toolbarLayout.findViewById(R.id.view_category_nav_save_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) toolbarLayout.findViewById(R.id.view_category_nav_save_text)).getTextSize() * 4 / ((TextView) toolbarLayout.findViewById(R.id.view_category_nav_save_text)).getText().length());
        else
            ((TextView) toolbarLayout.findViewById(R.id.view_category_nav_save_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) toolbarLayout.findViewById(R.id.view_category_nav_save_text)).getTextSize() * 4 / (((TextView) toolbarLayout.findViewById(R.id.view_category_nav_save_text)).getText().length() - 1));


    }

    /**
     * Replaces the save button's image using setImageResource with the given drawable resource id.
     */
    public void setApplyDrawable(int resId) {
        saveButton.setImageResource(resId);
    }

    /**
     * Loads the drawable through the resources and sets it on the save button; txt must be a
     * drawable resource id.
     */
    public void setSaveButtonDrawable(int txt) {
        saveButton.setImageDrawable(getResources().getDrawable(txt));
    }

    /**
     * Replaces any earlier listener; passing null leaves clicks only logged as errors.
     */
    public final void setOnToolbarClickListener(ToolbarActionListener listener){
        this.listener = listener;
    }

}
