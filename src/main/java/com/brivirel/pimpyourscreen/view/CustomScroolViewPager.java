/*
 * Extends ViewPager so that each scroll callback schedules a PagerRefreshRunnable for this pager
 * one second later, and carries an Observable that other code can set and read back.
 */
package com.brivirel.pimpyourscreen.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.Observable;

public class CustomScroolViewPager extends ViewPager {

	/**
	 * A Handler built with no arguments posts to the looper of the thread that constructs the
	 * view.
	 */
	private final Handler handler = new Handler();
	Observable observable;

	public CustomScroolViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		super.onPageScrolled(position, offset, offsetPixels);

		// A new runnable is posted on every scroll callback and earlier ones stay queued, so one
		// swipe schedules many delayed runs.
		PagerRefreshRunnable pagerRefreshRunnable = new PagerRefreshRunnable(
				this);
		handler.postDelayed(pagerRefreshRunnable, 1000L);
	}

	public Observable getObservable() {
		return observable;
	}

	public void setObservable(Observable observable) {
		this.observable = observable;
	}
}
