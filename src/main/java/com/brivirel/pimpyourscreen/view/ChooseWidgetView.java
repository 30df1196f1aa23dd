/*
 * Hosts the choose_widget_panel layout and lets a caller wire its previous, next and OK buttons to
 * click handlers. The view keeps no selection state: stepping through widgets and confirming a
 * choice happen only in whatever the listeners do.
 */
package com.brivirel.pimpyourscreen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.brivirel.pimpyourscreen.R;

public class ChooseWidgetView extends RelativeLayout {
    public ChooseWidgetView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ChooseWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public ChooseWidgetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    private View rootView;

    private void inflateLayout(Context context) {
        // Called from every constructor, so rootView is set before any setter can run.
        rootView = LayoutInflater.from(context).inflate(R.layout.choose_widget_panel, this);
    }

    public void setOnPrevClickListener(View.OnClickListener listener) {
        rootView.findViewById(R.id.view_button_prev).setOnClickListener(listener);
    }

    public void setOnNextClickLisner(View.OnClickListener listener) {
        // A new listener replaces the old one on that button, and passing null clears it.
        rootView.findViewById(R.id.view_button_next).setOnClickListener(listener);
    }

    public void setOnOkClickLisner(View.OnClickListener listener) {
        rootView.findViewById(R.id.view_button_ok).setOnClickListener(listener);
    }
}
