/*
 * Base for panel layouts bound to a WeatherAcuActivity. Subclasses build their views under a given
 * parent and react to locale changes.
 */
package com.brivirel.pimpyourscreen.layout;

import android.view.View;

import com.brivirel.pimpyourscreen.activity.WeatherAcuActivity;

public abstract class PanelLayout {

    /**
     * Kept for subclasses, which receive the activity through the constructor.
     */
    protected WeatherAcuActivity mContext;

    public PanelLayout(WeatherAcuActivity context) {
        mContext = context;
    }

    public abstract void onLocaleChanged();

    public abstract void initLayout(View parent);
}
