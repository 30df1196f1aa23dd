/*
 * Holds a four-day forecast view that it inflates itself and hands out through getContentView for
 * placement by the caller. The constructor creates the four day elements and maps them by index.
 * initLayout binds each element to its child id using the given width and dpi, and must run before
 * displayWeatherData.
 */
package com.brivirel.pimpyourscreen.layout;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.UserSettings;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.activity.WeatherAcuActivity;
import com.brivirel.pimpyourscreen.data.DayWeatherData;
import com.brivirel.pimpyourscreen.unit.MeasureUnit;

import java.util.ArrayList;

public class PanelLayoutWidgetForecastLong {
	private ElementWidgetForecastDay mElemDay0,mElemDay1,mElemDay2,mElemDay3;
	private SparseArray<ElementWidgetForecastDay> mElemMap=new SparseArray<ElementWidgetForecastDay>(8);
	private View mSelf;
	private UserSettings mUserSettings;
	public PanelLayoutWidgetForecastLong(WeatherAcuActivity ctx) {
		// The view is inflated with no parent, so the XML root's layout params take effect only
		// once the caller adds it to a container.
		mSelf=LayoutInflater.from(ctx).inflate(R.layout.panel_widget_forecast_day, null);
		mElemDay0=new ElementWidgetForecastDay();
		mElemDay1=new ElementWidgetForecastDay();
		mElemDay2=new ElementWidgetForecastDay();
		mElemDay3=new ElementWidgetForecastDay();
		mElemMap.put(0, mElemDay0);
		mElemMap.put(1, mElemDay1);
		mElemMap.put(2, mElemDay2);
		mElemMap.put(3, mElemDay3);
		mUserSettings=new UserSettings(PimpYourScreenApplication.single());
	}
	
	public void initLayout(int width,int dpi) {
		mElemDay0.initLayout(mSelf,R.id.ltElemWidgetDayForecast0,
				width, dpi);
		mElemDay1.initLayout(mSelf,R.id.ltElemWidgetDayForecast1,
				width, dpi);
		mElemDay2.initLayout(mSelf,R.id.ltElemWidgetDayForecast2,
				width, dpi);
		mElemDay3.initLayout(mSelf,R.id.ltElemWidgetDayForecast3,
				width, dpi);
	}
	
	public void initMargins() {
	}
	
	/**
	 * A null or empty forecast returns early and leaves the days already shown untouched.
	 * Otherwise, for example, two days fill slots 0 and 1 and hide slots 2 and 3; entries past the
	 * fourth are ignored.
	 */
	public void displayWeatherData(ArrayList<DayWeatherData> forecast) {
		if(forecast==null || forecast.size()==0)return;
		
		MeasureUnit unit=MeasureUnit.getUnitById(mUserSettings.getUnitTemp());
		
		for(int i=0;i<mElemMap.size();i++) {
			ElementWidgetForecastDay wday=mElemMap.get(i);
			if(i<forecast.size()) {
				wday.makeVisible();
				wday.displayWeatherData(unit,forecast.get(i));
			}else {
				wday.makeInvisible();
			}
		}
	}

	public View getContentView() {
		return mSelf;
	}

}
