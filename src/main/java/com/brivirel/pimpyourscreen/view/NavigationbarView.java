/*
 * Inflates a navigation bar with an info button, a logo and a title, and configures all three in
 * one setup call. setTitle can later change the text alone, leaving the handlers as they are.
 */
package com.brivirel.pimpyourscreen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;

public class NavigationbarView extends RelativeLayout {
    public NavigationbarView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public NavigationbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public NavigationbarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    private View rootView;

    private void inflateLayout(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_navigation, this);
    }

    public final void setup(CharSequence title, View.OnClickListener onInfoClicked, View.OnClickListener onLogoClicked, View.OnClickListener onTitleClicked) {
        // A null info handler hides the button with INVISIBLE, so it keeps its space and the logo
        // and title do not shift.
        if (onInfoClicked == null) {
            rootView.findViewById(R.id.view_navigation_info).setVisibility(View.INVISIBLE);
        } else {
            rootView.findViewById(R.id.view_navigation_info).setOnClickListener(onInfoClicked);
        }
        // Logo and title handlers are set unconditionally, so passing null leaves those views
        // without a click action.
        rootView.findViewById(R.id.view_navigation_logo).setOnClickListener(onLogoClicked);
        rootView.findViewById(R.id.view_navigation_title).setOnClickListener(onTitleClicked);
        setTitle(title);
    }

    public final void setTitle(CharSequence title) {
        // Assumes view_navigation_title is a TextView; the same view receives onTitleClicked in
        // setup.
        TextView titleView = (TextView) rootView.findViewById(R.id.view_navigation_title);
        titleView.setText(title);
    }

}
