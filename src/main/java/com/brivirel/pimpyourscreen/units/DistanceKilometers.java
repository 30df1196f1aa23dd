/*
 * Shows a distance given in miles as kilometres: convert multiplies by 1.609344, and format rounds
 * that to a whole number, so 10 miles shows "16".
 */
package com.brivirel.pimpyourscreen.units;

import com.brivirel.pimpyourscreen.R;

import java.text.DecimalFormat;

public class DistanceKilometers extends Unit {
  private final static DecimalFormat formatter = new DecimalFormat("0");

  public DistanceKilometers(int code) {
    super(code);
    symbolRes = R.string.distance_array_kilometers_symbol;
    titleRes = R.string.distance_array_kilometers_title;
  }

  @Override
  public double convert(double value) {
    return value * 1.609344;
  }

  @Override
  public String format(double value) {
    return formatter.format(convert(value));
  }
}
