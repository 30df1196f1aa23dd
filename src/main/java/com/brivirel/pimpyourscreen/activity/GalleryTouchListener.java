/*
 * Tells a tap from a drag on the gallery preview: it stores where the finger went down and, on
 * release, calls onPreviewTapped when the finger moved less than 25 pixels on both axes. It always
 * returns false, so the touch is not consumed here.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.MotionEvent;
import android.view.View;

class GalleryTouchListener implements View.OnTouchListener {
    final GenericGalleryActivity activity;

    GalleryTouchListener(GenericGalleryActivity activity) {
        this.activity = activity;
    }

    private int downX;
    private int downY;

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        int moveX, moveY;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) motionEvent.getX();
                downY = (int) motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                moveX = Math.abs(downX - (int) motionEvent.getX());
                moveY = Math.abs(downY - (int) motionEvent.getY());
                // Example: down at (100, 200) and up at (120, 230) gives moveX 20 and moveY 30, so
                // no tap is reported.
                if (moveX < 25 && moveY < 25) { //its a touch not a fling
                    activity.onPreviewTapped();
                }
                break;
            default:
                break;
        }
        return false;
    }
}
