/*
 * Makes a Gallery move by at most one item per fling and damps drag scrolling. A fling steps the
 * selection left or right through a simulated D-pad key, then hands Gallery zero velocity so it
 * adds no momentum of its own.
 */
package com.brivirel.pimpyourscreen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import com.brivirel.pimpyourscreen.device.AppLog;

public class OneItemSwipeGallery extends Gallery {
    public OneItemSwipeGallery(Context context) {
		super(context);
	}

	public OneItemSwipeGallery(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public OneItemSwipeGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	


	@Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Positive velocity is a rightward fling and shows the previous item; e.g. 1500 at
        // position 3 selects position 2, while position 0 stays put.
        if (velocityX > 20) {
 			if( getSelectedItemPosition() != 0){
					onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
 			}
        } else if (velocityX < 20) {
			if( getSelectedItemPosition() != this.getCount() -1){
						// Shortens the step animation to 180 ms and keeps unselected items fully
						// opaque; both settings persist after the fling.
						setAnimationDuration(180);
          setUnselectedAlpha(1f);
						onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
			}
        }
        return super.onFling(e1, e2, 0f, 0f);
    }

	@Override
	protected int computeHorizontalScrollExtent() {	
		// A constant extent keeps the scroll indicator's size independent of how many items are
		// visible.
		return 2;
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		AppLog.logInfo(getClass(), "onScrool distanceX: " + distanceX + "e1: " + e1.getX()
                + " e1: " + e2.getX());
		// Passing 90% of the finger's horizontal travel makes the content move slightly less than
		// the finger.
		return super.onScroll(e1, e2, 0.9f * distanceX, distanceY);
	}
}
