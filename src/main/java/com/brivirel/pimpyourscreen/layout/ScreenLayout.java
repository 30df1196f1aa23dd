/*
 * Base for a full-screen weather layout: it keeps the activity and creates the top bar panel,
 * while subclasses supply the content view, weather rendering, clock updates and layout type.
 */
package com.brivirel.pimpyourscreen.layout;

import android.content.SharedPreferences;
import android.view.View;

import com.brivirel.pimpyourscreen.activity.WeatherAcuActivity;
import com.brivirel.pimpyourscreen.data.LocationWeatherData;

public abstract class ScreenLayout implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	public ScreenLayout(WeatherAcuActivity ctx) {
		mContext = ctx;
		mPanelTopbar = new PanelLayoutTopbar(ctx);
	}
	
	/*************** common functions ***************/
	
	public abstract View getContentView();
	/**
	 * A no-op default, so subclasses can call it from their override without effect.
	 */
	public void initLayout() {}
	public abstract void cleanupLayout();
	/**
	 * Forwards the three click handlers to the top bar created in the constructor.
	 */
	public void setTopbarListeners(View.OnClickListener aboutListener, View.OnClickListener settingListener, View.OnClickListener locationListener){
		mPanelTopbar.setListeners(aboutListener, settingListener, locationListener);
	}
	public abstract LayoutType getType();
	
	/**************** weather info ******************/
	
	public abstract void displayWeatherData(LocationWeatherData weather);
	public abstract void onClockUpdate(LocationWeatherData weather);
	
	/********************** Data **********************/
	
	protected WeatherAcuActivity mContext;
	protected PanelLayoutTopbar mPanelTopbar;

	
}
