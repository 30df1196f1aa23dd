/*
 * Declares a pager adapter for hourly weather that sets up its layouts and accepts a list of
 * HourWeatherData.
 */
package com.brivirel.pimpyourscreen.layout.support;

import com.brivirel.pimpyourscreen.data.HourWeatherData;

import java.util.ArrayList;

public interface ILayoutPagerHourAdapter {
  

  void initLayouts();
  
  void setData(ArrayList<HourWeatherData> data);
}
