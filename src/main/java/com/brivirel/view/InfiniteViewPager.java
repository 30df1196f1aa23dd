/*
 * Both touch entry points are gated by one flag, and ViewPager's canScroll hook, which it asks
 * before taking a drag, is widened for one chosen child. Both settings can be changed at any time
 * and take effect on the next touch.
 */
package com.brivirel.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager whose swiping can be switched off, and which lets one child view (given by id)
 * scroll sideways before the pages move.
 */
public class InfiniteViewPager extends ViewPager {
	/**
	 * Swiping is on until switched off.
	 */
	private boolean swipeEnabled = true;
	/**
	 * NO_ID means no child gets the extra check.
	 */
	private int scrollChildId = View.NO_ID;

	public InfiniteViewPager(Context context) {
		super(context);
	}

	public InfiniteViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSwipeEnabled(boolean enabled) {
		swipeEnabled = enabled;
	}

	public void setScrollChildId(int id) {
		scrollChildId = id;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// When off, the pager never takes touches from its children.
		return swipeEnabled && super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When off, the pager also ignores touches that reach it directly.
		return swipeEnabled && super.onTouchEvent(event);
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		// ViewPager passes dx positive for a rightward drag, so -dx asks whether the child can
		// scroll back towards its start; if it can, the drag goes to the child.
		if (v != this && scrollChildId != View.NO_ID && v.getId() == scrollChildId && v.canScrollHorizontally(-dx)) {
			return true;
		}
		return super.canScroll(v, checkV, dx, x, y);
	}
}
