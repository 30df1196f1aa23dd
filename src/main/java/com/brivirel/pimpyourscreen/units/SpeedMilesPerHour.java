/*
 * Shows a speed already in miles per hour: convert returns it unchanged and format rounds to a
 * whole number.
 */
package com.brivirel.pimpyourscreen.units;

import com.brivirel.pimpyourscreen.R;

import java.text.DecimalFormat;

public class SpeedMilesPerHour extends Unit {
  private final static DecimalFormat formatter = new DecimalFormat("0");

  /**
   * Package-private, so instances come from within this package, such as the shared one in Unit.
   */
  SpeedMilesPerHour(int code) {
    super(code);
    symbolRes = R.string.speed_array_miles_per_hour_symbol;
    titleRes = R.string.speed_array_miles_per_hour_title;
  }

  @Override
  public double convert(double value) {
    return value;
  }
  @Override
  public String format(double value) {
    return formatter.format(convert(value));
  }
}
