/*
 * Sizes and draws itself from the bound ViewPager's adapter count and currentPage. With no pager
 * or no adapter it counts zero pages and draws nothing. setViewPager makes this view the pager's
 * page change listener, which replaces any listener set on the pager directly, so other code must
 * register through setOnPageChangeListener to still get the events. currentPage follows
 * onPageSelected and setCurrentItem.
 */
package com.brivirel.pimpyourscreen.viewpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.brivirel.pimpyourscreen.StyleableAttrs;

/**
 * A row of circles, one per page of a ViewPager; the current page's circle is filled. Page
 * changes are passed on to the listener set with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
	private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private final boolean centered;
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener listener;
	private int currentPage;

	public CirclePageIndicator(Context context) {
		this(context, null);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.CirclePageIndicator);
		centered = a.getBoolean(StyleableAttrs.CirclePageIndicator_centered, true);
		// The radius defaults to 3dp and the stroke width to 1dp, both scaled by the screen
		// density.
		radius = a.getDimension(StyleableAttrs.CirclePageIndicator_radius, 3 * density);
		pagePaint.setColor(a.getColor(StyleableAttrs.CirclePageIndicator_pageColor, 0x00000000));
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(a.getColor(StyleableAttrs.CirclePageIndicator_strokeColor, 0xFFDDDDDD));
		strokePaint.setStrokeWidth(a.getDimension(StyleableAttrs.CirclePageIndicator_strokeWidth, density));
		fillPaint.setColor(a.getColor(StyleableAttrs.CirclePageIndicator_fillColor, 0xFFFFFFFF));
		a.recycle();
	}

	public void setViewPager(ViewPager view) {
		viewPager = view;
		viewPager.setOnPageChangeListener(this);
		invalidate();
	}

	public void setCurrentItem(int item) {
		// viewPager is used without a null check, so setViewPager must have been called first.
		viewPager.setCurrentItem(item);
		currentPage = item;
		invalidate();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
		listener = pageChangeListener;
	}

	private int getPageCount() {
		return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = getPageCount();
		// Each circle is 2*radius wide, with a radius-wide gap between circles. For example, 3
		// pages at radius 3 give 18 + 6 + 1 = 25 pixels plus padding; resolveSize then lets the
		// parent's spec limit this.
		int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + (count - 1) * radius + 1);
		int height = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getPageCount();
		if (count == 0) {
			return;
		}
		// Centres are one diameter plus the gap apart, matching the width from onMeasure.
		float step = 3 * radius;
		float left = getPaddingLeft() + radius;
		if (centered) {
			// count*step - radius is the width of the row itself. For example, width 100, no
			// padding, radius 3 and 3 pages give (100 - 27 + 3) / 2 = 38, so the first centre is
			// at 41 and the row spans 38 to 62.
			left += (getWidth() - getPaddingLeft() - getPaddingRight() - count * step + radius) / 2;
		}
		float cy = getPaddingTop() + radius;
		for (int i = 0; i < count; i++) {
			float cx = left + i * step;
			canvas.drawCircle(cx, cy, radius, pagePaint);
			// The stroke goes over the page colour, so every circle gets an outline.
			canvas.drawCircle(cx, cy, radius, strokePaint);
		}
		// The filled circle is drawn last, on top of the current page's outline.
		canvas.drawCircle(left + currentPage * step, cy, radius, fillPaint);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Only selection moves the fill. onPageScrolled just forwards, so the fill jumps to a page
		// rather than following the drag.
		currentPage = position;
		invalidate();
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}
}
