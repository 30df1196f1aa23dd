/*
 * Builds the full-info screen: a main panel, a full forecast panel, and a paged long-range
 * forecast with a dot indicator, all inflated from one layout in the constructor. initLayout must
 * run before any display call because it binds the pager and indicator. displayWeatherData then
 * feeds both panels and the adapter from one LocationWeatherData.
 */
package com.brivirel.pimpyourscreen.layout;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.activity.WeatherAcuActivity;
import com.brivirel.pimpyourscreen.activity.support.ForecastDayAdapter;
import com.brivirel.pimpyourscreen.config.RC;
import com.brivirel.pimpyourscreen.config.ViewConfigurator;
import com.brivirel.pimpyourscreen.data.DayWeatherData;
import com.brivirel.pimpyourscreen.data.LocationWeatherData;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class ScreenLayoutWidgetFullInfo extends ScreenLayout {
	
	/*********************** Constructor **********************/
	
	public ScreenLayoutWidgetFullInfo(WeatherAcuActivity ctx) {
		super(ctx);
		mUpperWidget = new PanelLayoutWidgetMain(ctx);
		mBottomWidget = new PanelLayoutWidgetForecastFull(ctx);
		// Inflated without a parent view; getContentView returns it.
		mLayout  = LayoutInflater.from(ctx).inflate(R.layout.layout_widget_full, null);
		mAdapter = new ForecastDayAdapter(ctx);
	}

	@Override
	public void initLayout(){
		mUpperWidget.initLayout(mLayout);
		mBottomWidget.initLayout(mLayout);
		
		mPager = (ViewPager)mLayout.findViewById(R.id.pgrForecastLong);
		mIndicator = (CirclePageIndicator)mLayout.findViewById(R.id.pgrIndicator);
		RC r = RC.single();
		Resources rs = mContext.getResources(); 
		final ViewConfigurator vc = new ViewConfigurator(rs, r);
		ViewConfigurator.CView v = vc.view(mLayout, R.id.ltWidgetUpperPanelFrame);
		v.setMarginTopRc(830);
		v.reuse(mPager);
		v.setDimenRc(780, 740);
		mPager.setPadding(r.getDimensionPx(rs, 760), 0, r.getDimensionPx(rs, 770), 0);
		v.reuse(mIndicator);
		v.setMarginBottomRc(790);
		mIndicator.setPadding(r.getDimensionPx(rs, 800), r.getDimensionPx(rs, 820), r.getDimensionPx(rs, 810), 0);
		
		// The pager needs its adapter before the indicator is bound to it.
		mPager.setAdapter(mAdapter);
		mAdapter.initLayouts(480, 240);
		
		mIndicator.setViewPager(mPager);
		// Starts the indicator on the last page the adapter reports.
		mIndicator.setCurrentItem(mAdapter.getCount()-1);
		super.initLayout();
		// The indicator stays hidden until weather data has been displayed.
		mIndicator.setVisibility(View.INVISIBLE);
	}

	@Override
	public void cleanupLayout(){
	}

	/****************** Interface functions *******************/
	
	@Override
	public void displayWeatherData(LocationWeatherData weather) {
		// The clock refreshes on every call, even when weather is null or not yet loaded.
		mUpperWidget.onClockUpdate(weather);
		if (weather != null && weather.isFullyLoaded()){
			// The current condition is computed before the outdated check and before either panel
			// reads the data.
			weather.calculateCurrentCondition();
			// Completely outdated data changes nothing here, and the indicator keeps whatever
			// visibility it had.
			if (!weather.isCompletelyOutdated()){
				mUpperWidget.displayWeatherData(weather);
				mBottomWidget.displayWeatherData(weather);
				
				ArrayList<DayWeatherData> days = weather.getLongForecast();
				mAdapter.setData(days);
				// When new data arrives and the pager is on another page, it jumps back to the
				// first forecast page.
				if (mPager.getCurrentItem() != 0){
					mIndicator.setCurrentItem(0);
				}
				mIndicator.setVisibility(View.VISIBLE);
			}
		}else{
			// With no usable data, the page indicator is hidden.
			mIndicator.setVisibility(View.INVISIBLE);
		}
	}

	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
	}

	@Override
	public void onClockUpdate(LocationWeatherData loc) {
		mUpperWidget.onClockUpdate(loc);
	}

	
	@Override
	public View getContentView() {
		return mLayout;
	}
	@Override
	public LayoutType getType() {
		return LayoutType.WIDGET_FULL_INFO;
	}
	
	/********************* Data *********************/
	private View mLayout;
	private PanelLayoutWidgetMain mUpperWidget;
	private PanelLayoutWidgetForecastFull mBottomWidget;
	private ForecastDayAdapter mAdapter;
	private ViewPager mPager;
	private CirclePageIndicator mIndicator;
	private LocationWeatherData mDisplayedWeather;
	
}
