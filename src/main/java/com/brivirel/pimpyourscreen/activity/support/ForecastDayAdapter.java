/*
 * Pages a day forecast over two fixed panel layouts in a ViewPager. setData splits the day list
 * between the two panels, pushes each part to its panel and sets whether one or two pages are
 * shown. The panels are created once and reused; instantiateItem and destroyItem only attach and
 * detach their views.
 */
package com.brivirel.pimpyourscreen.activity.support;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.brivirel.pimpyourscreen.activity.WeatherAcuActivity;
import com.brivirel.pimpyourscreen.data.DayWeatherData;
import com.brivirel.pimpyourscreen.layout.PanelLayoutWidgetForecastLong;

import java.util.ArrayList;

public class ForecastDayAdapter extends PagerAdapter {
	/**
	 * Both panels are built in the constructor and reused, never recreated.
	 */
	private ArrayList<PanelLayoutWidgetForecastLong> mPages = new ArrayList<PanelLayoutWidgetForecastLong>();
	ArrayList<DayWeatherData> mDataPage1 = new ArrayList<DayWeatherData>();
	ArrayList<DayWeatherData> mDataPage2 = new ArrayList<DayWeatherData>();
	/**
	 * Number of pages reported to the pager, one or two.
	 */
	private int mRealCount = 2;
	
	public ForecastDayAdapter(WeatherAcuActivity ctx) {
		mPages.add(new PanelLayoutWidgetForecastLong(ctx));
		mPages.add(new PanelLayoutWidgetForecastLong(ctx));
	}
	
	/**
	 * Sizes both panels; both exist from construction, so this can run before setData.
	 */
	public void initLayouts(int width, int dpi) {
		for (PanelLayoutWidgetForecastLong lt: mPages) {
			lt.initLayout(width, dpi);
		}
	}
	
	public void setData(ArrayList<DayWeatherData> datalist) {
		mDataPage1.clear();
		mDataPage2.clear();
		
		// Page one gets the first four days and page two the last four. For seven days, page one
		// gets indices 0 to 3 and page two gets 3 to 6, because 3 > 7 - 5. For three days, both
		// get 0 to 2.
		for (int i = 0; i < datalist.size(); i++) {
			if (i < 4) {
				mDataPage1.add(datalist.get(i));
			}
			if (i > datalist.size() - 5) {
				mDataPage2.add(datalist.get(i));
			}
		}
		
		// Below four days only page one is counted. Otherwise both pages are counted again.
		if (datalist.size() < 4) {
			mRealCount = 1;
		} else {
			mRealCount = 2;
		}
		
		mPages.get(0).displayWeatherData(mDataPage1);
		mPages.get(1).displayWeatherData(mDataPage2);
		
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mRealCount;
	}
	
	public PanelLayoutWidgetForecastLong getObject(int position) {
		return mPages.get(position);
	}
	
	@Override
	public PanelLayoutWidgetForecastLong instantiateItem(View collection, int position) {
		PanelLayoutWidgetForecastLong lt = mPages.get(position);
		((ViewPager) collection).addView(lt.getContentView() , 0);
		
		lt.initMargins();
		return lt;
	}

	 @Override
	 public void destroyItem(View collection, int position, Object obj) {
		 PanelLayoutWidgetForecastLong lt = (PanelLayoutWidgetForecastLong)obj;
		 ((ViewGroup)lt.getContentView().getParent()).removeView(lt.getContentView());
	 }
	 
	 @Override
	 public boolean isViewFromObject(View view, Object obj) {
		 return view.equals(((PanelLayoutWidgetForecastLong)obj).getContentView());
	 }
	 @Override
	 public int getItemPosition(Object object) {
		 // Makes the pager rebuild every page on each notify, so the page count set in setData is
		 // applied.
		 return POSITION_NONE;
	 }

}
