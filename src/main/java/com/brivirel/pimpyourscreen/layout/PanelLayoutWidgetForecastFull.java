/*
 * Shows an eight-slot hourly forecast panel inside a widget frame. The constructor registers the
 * hour elements in mHourMap under keys 0 to 7. initLayout binds each element to a fixed child
 * layout id, hides the frame, and sizes the frame and its inner panel from RC keys.
 * displayWeatherData then reveals the frame and fills the slots by position from the location's
 * forecasts. initLayout must run before displayWeatherData, which uses mSelf.
 */
package com.brivirel.pimpyourscreen.layout;

import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.UserSettings;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.activity.WeatherAcuActivity;
import com.brivirel.pimpyourscreen.config.RC;
import com.brivirel.pimpyourscreen.config.ViewConfigurator;
import com.brivirel.pimpyourscreen.data.DayWeatherData;
import com.brivirel.pimpyourscreen.data.HourWeatherData;
import com.brivirel.pimpyourscreen.data.LocationWeatherData;
import com.brivirel.pimpyourscreen.unit.MeasureUnit;

import java.util.ArrayList;

public class PanelLayoutWidgetForecastFull extends PanelLayout {
	private ElementWidgetForecastHour mElemHour0=
			new ElementWidgetForecastHour();
	private ElementWidgetForecastHour mElemHour1=
			new ElementWidgetForecastHour();
	private ElementWidgetForecastHour mElemHour2=
			new ElementWidgetForecastHour();
	private ElementWidgetForecastHour mElemHour3=
			new ElementWidgetForecastHour();
	private ElementWidgetForecastHour mElemHour4=
			new ElementWidgetForecastHour();
	private ElementWidgetForecastHour mElemHour5=
			new ElementWidgetForecastHour();
	private ElementWidgetForecastHour mElemHour6=
			new ElementWidgetForecastHour();
	private ElementWidgetForecastHour mElemHour7=
			new ElementWidgetForecastHour();
	/**
	 * Keys equal forecast list indexes, so displayWeatherData can walk slots and forecast entries
	 * together with one counter.
	 */
	private SparseArray<ElementWidgetForecastHour> mHourMap=
			new SparseArray<ElementWidgetForecastHour>(8);
	
	private SparseArray<ElementWidgetForecastDay> mDayMap=
			new SparseArray<ElementWidgetForecastDay>(4);
	
	View mSelf;
	private UserSettings mUserSettings;

	public PanelLayoutWidgetForecastFull(WeatherAcuActivity ctx) {
		super(ctx);
		mHourMap.put(0, mElemHour0);
		mHourMap.put(1, mElemHour1);
		mHourMap.put(2, mElemHour2);
		mHourMap.put(3, mElemHour3);
		mHourMap.put(4, mElemHour4);
		mHourMap.put(5, mElemHour5);
		mHourMap.put(6, mElemHour6);
		mHourMap.put(7, mElemHour7);
		mUserSettings=new UserSettings(PimpYourScreenApplication.single());
	}

	public void initLayout(View gparent) {
		mSelf=gparent.findViewById(R.id.ltWidgetBottomPanelFrame);

		View parent=gparent.findViewById(R.id.ltPanelWidgetForecastShort);
		
		mElemHour0.initLayout(parent, R.id.ltElemWidgetHourForecast0);
		mElemHour1.initLayout(parent, R.id.ltElemWidgetHourForecast1);
		mElemHour2.initLayout(parent, R.id.ltElemWidgetHourForecast2);
		mElemHour3.initLayout(parent, R.id.ltElemWidgetHourForecast3);
		mElemHour4.initLayout(parent, R.id.ltElemWidgetHourForecast4);
		mElemHour5.initLayout(parent, R.id.ltElemWidgetHourForecast5);
		mElemHour6.initLayout(parent, R.id.ltElemWidgetHourForecast6);
		mElemHour7.initLayout(parent, R.id.ltElemWidgetHourForecast7);

		// The frame stays hidden until displayWeatherData receives non-null data.
		mSelf.setVisibility(View.INVISIBLE);

		RC r=RC.single();
		Resources rs=PimpYourScreenApplication.single().getResources();
		ViewConfigurator vc=new ViewConfigurator(rs, r);
		ViewConfigurator.CView v=vc.view(mSelf,R.id.ltRoot);
		v.setDimenRc(1870, 1860);
		v.setBackgroundResourceRc(1300);

		v.reuse(parent);
		v.setDimenRc(Integer.MIN_VALUE, 1830);
		// Left and top padding come from RC keys; right and bottom are zero.
		parent.setPadding(r.getDimensionPx(rs, 1840), r.getDimensionPx(rs, 1850), 0, 0);
	}

	public void displayWeatherData(LocationWeatherData locweather) {
		// Null data returns without changes, so a frame never shown stays invisible.
		if(locweather!=null) {
			mSelf.setVisibility(View.VISIBLE);
			
			// The unit and time-format settings are read once per call and shared by every slot.
			MeasureUnit tempUnit=MeasureUnit.getUnitById(mUserSettings.getUnitTemp());
			boolean is24=mUserSettings.isTimeFormat24();
			boolean isDeviceTime=mUserSettings.isDeviceTime();
			
			ArrayList<HourWeatherData> hforecast=locweather.getShortForecast();
			// Example: a short forecast of 5 entries makes slots 0 to 4 visible and filled, and
			// slots 5 to 7 invisible. Entries beyond the eighth are never shown.
			for(int i =0;i<mHourMap.size();i++) {
				ElementWidgetForecastHour whour=mHourMap.get(i);
				if(i<hforecast.size()) {
					whour.makeVisible();
					whour.displayWeatherData(tempUnit,is24,isDeviceTime,hforecast.get(i));
				}else {
					whour.makeInvisible();
				}
			}
			
			// Day slots follow the same visible-or-hidden rule, using the long forecast, for as
			// many entries as mDayMap holds.
			ArrayList<DayWeatherData> dforecast=locweather.getLongForecast();
			for(int i =0;i<mDayMap.size();i++) {
				ElementWidgetForecastDay wday=mDayMap.get(i);
				if(i<dforecast.size()) {
					wday.makeVisible();
					wday.displayWeatherData(tempUnit,dforecast.get(i));
				}else {
					wday.makeInvisible();
				}
			}
		}
	}

	@Override
	public void onLocaleChanged() {

	}

}
