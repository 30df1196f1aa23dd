/*
 * Supplies four full-info screen layouts to an InfiniteViewPager. populateAdapter rebuilds and
 * initialises the pages and then notifies the pager; cleanupAdapter must be called to release
 * them. Each layout object is its own page key and is attached to the pager only while the pager
 * shows it. No state is saved or restored.
 */
package com.brivirel.pimpyourscreen.activity.support;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brivirel.pimpyourscreen.activity.WeatherAcuActivity;
import com.brivirel.pimpyourscreen.layout.LayoutType;
import com.brivirel.pimpyourscreen.layout.ScreenLayout;
import com.brivirel.pimpyourscreen.layout.ScreenLayoutWidgetFullInfo;
import com.brivirel.view.InfiniteViewPager;

import java.util.ArrayList;

public class MainPagerAdapter extends PagerAdapter {
	private static final String TAG = MainPagerAdapter.class.getSimpleName();
	private static final boolean DEBUG = false;
	private ArrayList<ScreenLayout> mPages = new ArrayList<ScreenLayout>();
	private LayoutType mType;
	private WeatherAcuActivity mContext;
	
	public MainPagerAdapter(WeatherAcuActivity context) {
		mContext = context;
	}
	
	
	/**
	 * Drops the old pages, then creates four new ones and initialises them before the pager is
	 * told to refresh.
	 */
	public void populateAdapter(LayoutType type) {
		mPages.clear();
		
		for (int i = 0; i < 4; i++) {
			mPages.add(instantiateLayoutForType(mContext, type));
		}
		
		for (ScreenLayout sl: mPages) {
			sl.initLayout();
		}
		
		notifyDataSetChanged();
		
		// Set after the notify call, so getType returns the previous type while it runs.
		mType = type;
		
	}

	public void cleanupAdapter() {
		// Leaves the page list in place; a later populateAdapter clears it.
		for (ScreenLayout sl: mPages) {
			sl.cleanupLayout();
		}
	}

	public static ScreenLayout instantiateLayoutForType(WeatherAcuActivity ctx, LayoutType type) {
		// Builds a ScreenLayoutWidgetFullInfo bound to the activity.
		return new ScreenLayoutWidgetFullInfo(ctx);
	}
	
	
	public LayoutType getType() {
		return mType;
	}

	@Override
	public int getCount() {
		return mPages.size();
	}
	
	public ScreenLayout getObject(int position) {
		return mPages.get(position);
	}

	@Override
	public ScreenLayout instantiateItem(View collection, int position) {
		ScreenLayout lt = mPages.get(position);
		((InfiniteViewPager) collection).addView(lt.getContentView() , 0);
		
		return lt;
	}

	 @Override
	 public void destroyItem(View collection, int position, Object obj) {
		 ScreenLayout lt = (ScreenLayout)obj;
		 ((ViewGroup)lt.getContentView().getParent()).removeView(lt.getContentView());
	 }
	 @Override
	 public boolean isViewFromObject(View view, Object obj) {
		 return view.equals(((ScreenLayout)obj).getContentView());
	 }

	 @Override
	 public int getItemPosition(Object object) {
		 // Forces the pager to drop and re-add all pages after populateAdapter swaps them.
		 return POSITION_NONE;
	 }
	 
	 @Override
	 public void startUpdate(View arg0) {}

	 @Override
	 public void finishUpdate(View arg0) {}

	 @Override
	 public void restoreState(Parcelable arg0, ClassLoader arg1) {}

	 @Override
	 public Parcelable saveState() {return null;}
	 
	 private void debug(String message) {}
}
