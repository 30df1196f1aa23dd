/*
 * Shows a distance already in miles: convert returns the value unchanged and format only rounds it
 * to a whole number, so 4.6 shows "5".
 */
package com.brivirel.pimpyourscreen.units;

import com.brivirel.pimpyourscreen.R;

import java.text.DecimalFormat;

public class DistanceMiles extends Unit {
  private final static DecimalFormat formatter = new DecimalFormat("0");

  public DistanceMiles(int code) {
    super(code);
    symbolRes = R.string.distance_array_miles_symbol;
    titleRes = R.string.distance_array_miles_title;
  }

  @Override
  public double convert(double value) {
    return value;
  }

  @Override
  public String format(double value) {
    return formatter.format(value);
  }
}
