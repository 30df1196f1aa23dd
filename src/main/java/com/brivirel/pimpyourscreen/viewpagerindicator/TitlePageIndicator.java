/*
 * The bound pager's adapter must implement TitleProvider, because onDraw casts it without a check.
 * The view takes the whole width it is offered, and its height is one text line plus padding above
 * and below and the footer. currentPage is set by onPageSelected and setCurrentItem. A tap maps
 * its x position to a page and calls setCurrentItem, which moves the pager; the pager then reports
 * the selection back through onPageSelected.
 */
package com.brivirel.pimpyourscreen.viewpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brivirel.pimpyourscreen.StyleableAttrs;

/**
 * The page titles of a ViewPager (whose adapter is a TitleProvider) side by side, each in an
 * equal share of the width. The current page's title is drawn in the selected colour with a
 * footer line under it; tapping a title shows its page.
 */
public class TitlePageIndicator extends View implements ViewPager.OnPageChangeListener {
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int textColor;
	private final int selectedColor;
	private final boolean selectedBold;
	private final float footerHeight;
	private final float titlePadding;
	private ViewPager viewPager;
	private int currentPage;

	public TitlePageIndicator(Context context) {
		this(context, null);
	}

	public TitlePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.TitlePageIndicator);
		textPaint.setTextSize(a.getDimension(StyleableAttrs.TitlePageIndicator_android_textSize, 15 * density));
		textPaint.setTextAlign(Paint.Align.CENTER);
		textColor = a.getColor(StyleableAttrs.TitlePageIndicator_android_textColor, 0xFFAAAAAA);
		selectedColor = a.getColor(StyleableAttrs.TitlePageIndicator_selectedColor, 0xFFFFFFFF);
		selectedBold = a.getBoolean(StyleableAttrs.TitlePageIndicator_selectedBold, true);
		footerPaint.setColor(a.getColor(StyleableAttrs.TitlePageIndicator_footerColor, 0xFF33B5E5));
		footerHeight = a.getDimension(StyleableAttrs.TitlePageIndicator_footerIndicatorHeight, 4 * density);
		titlePadding = a.getDimension(StyleableAttrs.TitlePageIndicator_titlePadding, 5 * density);
		a.recycle();
	}

	public void setViewPager(ViewPager view) {
		viewPager = view;
		viewPager.setOnPageChangeListener(this);
		invalidate();
	}

	public void setCurrentItem(int item) {
		// viewPager is used without a null check, so setViewPager must come first.
		viewPager.setCurrentItem(item);
		currentPage = item;
		invalidate();
	}

	private int getPageCount() {
		return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// ascent() is negative, so -ascent + descent is the height of one text line. For example,
		// ascent -14, descent 4, padding 5 and footer 4 give 18 + 10 + 4 = 32.
		float height = -textPaint.ascent() + textPaint.descent() + 2 * titlePadding + footerHeight;
		// The width is the spec's size whatever the spec mode, so wrap_content fills whatever the
		// parent offers.
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getPageCount();
		if (count == 0) {
			return;
		}
		TitleProvider titles = (TitleProvider) viewPager.getAdapter();
		// Each title gets an equal slot. For example, 300px and 3 pages give 100px slots; the
		// titles are centre-aligned at 50, 150 and 250.
		float share = (float) getWidth() / count;
		// Setting the baseline at titlePadding minus the (negative) ascent puts the top of the
		// tallest glyphs titlePadding below the view's top.
		float baseline = titlePadding - textPaint.ascent();
		for (int i = 0; i < count; i++) {
			boolean selected = i == currentPage;
			textPaint.setColor(selected ? selectedColor : textColor);
			// Colour and bold are set again for every title because all titles share textPaint.
			textPaint.setFakeBoldText(selected && selectedBold);
			String title = titles.getPageTitle(i);
			// A null title is drawn as an empty string.
			canvas.drawText(title == null ? "" : title, share * i + share / 2, baseline, textPaint);
		}
		// The footer fills the selected slot's width along the bottom footerHeight pixels.
		canvas.drawRect(share * currentPage, getHeight() - footerHeight, share * (currentPage + 1), getHeight(), footerPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int count = getPageCount();
		if (count == 0) {
			return false;
		}
		// Only ACTION_UP changes the page. Returning true for every action keeps the later events
		// of the gesture, including the UP, coming to this view.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// x*count/width picks the slot: x=299 on 300px with 3 pages gives 2. The min keeps x
			// equal to the width, which would give 3, on the last page.
			int page = Math.min(count - 1, (int) (event.getX() * count / getWidth()));
			setCurrentItem(page);
		}
		return true;
	}

	/**
	 * Scroll progress is ignored, so the footer jumps to the new slot on selection instead of
	 * sliding.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		invalidate();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
