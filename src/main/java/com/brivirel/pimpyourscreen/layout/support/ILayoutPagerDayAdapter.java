/*
 * Declares a pager adapter for daily weather that sets up its layouts and accepts a list of
 * DayWeatherData.
 */
package com.brivirel.pimpyourscreen.layout.support;

import com.brivirel.pimpyourscreen.data.DayWeatherData;

import java.util.ArrayList;

public interface ILayoutPagerDayAdapter {
  

  void initLayouts();
  
  void setData(ArrayList<DayWeatherData> data);
}
