/*
 * Binder for View items that names the about layout and leaves bindView empty, so bound views stay
 * exactly as that layout defines them.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;

import com.brivirel.pimpyourscreen.R;

public class WidgetTabBinder implements IViewBinder<View>{
    public WidgetTabBinder(){
    }
    @Override
    public int getViewLayoutId() {
        return R.layout.about;
    }

    @Override
    public void bindView(View view, View view2) {
    }
}
