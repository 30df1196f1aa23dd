/*
 * Shows tabbed pages in a ViewFlipper with a strip of titles above them, switching pages with
 * slide animations and scrolling the title strip to match. init wires a gesture detector and touch
 * listener, advances to the first page, and pads the title strip with one extra title at each end.
 * showNextTab and showPreviousTab share the currentTab counter: each moves it by one, sets the
 * matching animation pair, flips the page, notifies the listener if one is set and scrolls the
 * titles. setDisplayWidth must receive the screen width before title scroll offsets can be
 * non-zero.
 */
package com.brivirel.pimpyourscreen.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.DeviceChecks;

public class FlippedTabView extends RelativeLayout {
    private PageSelectionListener tabChangeListener;
    private ViewFlipper tabFlipper;
    private LinearLayout tabTitles;
    private Animation slideLeftIn;
    private Animation slideLeftOut;
    private Animation slideRightIn;
    private Animation slideRightOut;
    private Animation titleLeftOut;
    private Animation titleRightOut;

    private HorizontalScrollView tabScrollView;
    /**
     * Pixel width from which one title tab is taken as a third; zero until setDisplayWidth is
     * called.
     */
    private int displayWidth;

    public FlippedTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public FlippedTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setDisplayWidth(int width) {
        this.displayWidth = width;
    }

    @SuppressLint("NewApi")
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_flipped_tab, this);

        tabFlipper = (ViewFlipper) findViewById(R.id.main_tab_flipper);
        tabTitles = (LinearLayout) findViewById(R.id.tab_titles);
        tabFlipper = (ViewFlipper) findViewById(R.id.main_tab_flipper);

        slideLeftIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_left_in);
        slideLeftOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_left_out);
        slideRightIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in);
        slideRightOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out);
        titleLeftOut = AnimationUtils.loadAnimation(getContext(), R.anim.title_left_out);
        titleRightOut = AnimationUtils.loadAnimation(getContext(), R.anim.title_right_out);
        tabScrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrool);

        // setOverScrollMode needs API level 9, hence the version check and the suppressed NewApi
        // lint warning.
        if (DeviceChecks.getSdkInt() >= 9) {
            tabFlipper.setOverScrollMode(View.OVER_SCROLL_NEVER);
            tabFlipper.setAnimationCacheEnabled(false);
            tabFlipper.setFadingEdgeLength(0);
        }

        gestureDetector = new GestureDetector(new FlippedTabGestureListener(this));
        touchListener = new FlippedTabTouchListener(this);
        this.setOnTouchListener(touchListener);

        // Runs before any listener can be registered, so currentTab becomes 1 without a callback,
        // and with displayWidth still 0 the strip scrolls to 0.
        showNextTab();
        addTitleTabs();
    }

    GestureDetector gestureDetector;
    private OnTouchListener touchListener;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that reach the layout itself go to the gesture detector, whose listener was
        // given this view.
        return gestureDetector.onTouchEvent(ev);
    }

    private void addTitleTabs() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TextView t1 = (TextView) inflater.inflate(R.layout.main_up_tab, null);
        TextView t2 = (TextView) inflater.inflate(R.layout.main_up_tab, null);

        // One title is inserted before the existing titles and one after them, so the strip has a
        // spare entry at each end.
        tabTitles.addView(t1, 0);
        tabTitles.addView(t2, tabTitles.getChildCount());
    }

    public void setOnTabChangeListener(PageSelectionListener listener) {
        this.tabChangeListener = listener;
    }

    int tabOffset;

    /**
     * Starts at 0 and moves by one per flip; nothing here bounds it.
     */
    private int currentTab;

    public void showNextTab() {
        currentTab++;
        tabFlipper.setInAnimation(slideLeftIn);
        tabFlipper.setOutAnimation(slideLeftOut);
        // The animation pair is set before flipping because the flipper uses whichever pair is
        // current when the child changes.
        tabFlipper.showNext();
        if (tabChangeListener != null)
            tabChangeListener.onPageSelected(currentTab);

        scrollToCurrentTab();
    }

    private void scrollToCurrentTab() {
        // The offset alternates between 0 and one tab width: currentTab 1 or 3 gives 0, while 0 or
        // 2 gives |±1| % 2 = 1, so a 1080 px display scrolls to 360.
        int offset = (Math.abs(currentTab - 1) % 2) * getTabWidth();
        tabScrollView.scrollTo(offset, 0);
    }

    private int getTabWidth() {
        return displayWidth / 3;
    }

    public void showPreviousTab() {
        currentTab--;
        tabFlipper.setInAnimation(slideRightIn);
        tabFlipper.setOutAnimation(slideRightOut);
        tabFlipper.showPrevious();
        if (tabChangeListener != null)
            tabChangeListener.onPageSelected(currentTab);

        scrollToCurrentTab();
    }
}
