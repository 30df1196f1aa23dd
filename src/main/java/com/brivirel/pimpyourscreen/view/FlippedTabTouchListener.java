/*
 * Forwards every touch event on the view to the tab view's gesture detector and returns whether
 * the detector consumed it.
 */
package com.brivirel.pimpyourscreen.view;

import android.view.MotionEvent;
import android.view.View;

class FlippedTabTouchListener implements View.OnTouchListener {

    final FlippedTabView tabView;

    FlippedTabTouchListener(FlippedTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return tabView.gestureDetector.onTouchEvent(event);
    }

}
