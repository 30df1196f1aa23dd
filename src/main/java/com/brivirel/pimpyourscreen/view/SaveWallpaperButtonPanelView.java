/*
 * Inflates a save panel with apply, cancel and stop buttons, and lets callers attach handlers and
 * switch which of two button groups shows. showCancelLayout and showStopLayout each make one group
 * VISIBLE and the other INVISIBLE, so the hidden group keeps its space and the panel's layout
 * stays fixed as they toggle. Handlers can be set at any point after construction, whichever group
 * is showing.
 */
package com.brivirel.pimpyourscreen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.brivirel.pimpyourscreen.R;

public class SaveWallpaperButtonPanelView extends RelativeLayout {
    public SaveWallpaperButtonPanelView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public SaveWallpaperButtonPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public SaveWallpaperButtonPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    private View rootView;

    private void inflateLayout(Context context) {
        // Runs in every constructor, so the lookups below always have a root to search.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_wallpaper_save_button_panel, this);
    }

    public void setOnApplyClickLisner(View.OnClickListener listener) {
        rootView.findViewById(R.id.view_button_panel_apply).setOnClickListener(listener);
    }

    public void setOnCancelClickLisner(View.OnClickListener listener) {
        rootView.findViewById(R.id.view_button_panel_cancel).setOnClickListener(listener);
    }

    public void setOnStopClickLisner(View.OnClickListener listener) {
        rootView.findViewById(R.id.view_button_panel_stop).setOnClickListener(listener);
    }

    public void showCancelLayout() {
        // Until one of the two toggles runs, the groups show as the layout resource declares them.
        rootView.findViewById(R.id.view_button_panel_cancel_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.view_button_panel_stop_layout).setVisibility(View.INVISIBLE);
    }

    public void showStopLayout() {
        rootView.findViewById(R.id.view_button_panel_cancel_layout).setVisibility(View.INVISIBLE);
        rootView.findViewById(R.id.view_button_panel_stop_layout).setVisibility(View.VISIBLE);
    }

}
