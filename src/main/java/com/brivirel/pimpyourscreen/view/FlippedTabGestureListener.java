package com.brivirel.pimpyourscreen.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FlippedTabGestureListener extends GestureDetector.SimpleOnGestureListener {

    final FlippedTabView tabView;

    FlippedTabGestureListener(FlippedTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Flings do nothing unless tabOffset exceeds 1.
        if (tabView.tabOffset <= 1) {
            return false;
        }

        try {
            // ignore flings that stray too far vertically
            if (Math.abs(e1.getY() - e2.getY()) > 200.0F) {
                return false;
            }

            // leftDistance is positive for a right-to-left swipe and rightDistance for
            // left-to-right. For example, x from 300 to 150 gives leftDistance 150, which shows the
            // next tab.
            float leftDistance = e1.getX() - e2.getX();
            float rightDistance = e2.getX() - e1.getX();

            if (leftDistance > 100.0F && Math.abs(velocityX) > 200.0F) {
                tabView.showNextTab();
            } else if (rightDistance > 100.0F && Math.abs(velocityX) > 200.0F) {
                tabView.showPreviousTab();
            }
        } catch (Exception e) {
        }

        // Always false, so a fling is never reported as consumed.
        return false;
    }

}
