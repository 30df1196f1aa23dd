/*
 * Shows a speed given in miles per hour as whole metres per second: convert multiplies by 0.44704,
 * so 10 becomes 4.4704 and format shows "4".
 */
package com.brivirel.pimpyourscreen.units;

import com.brivirel.pimpyourscreen.R;

import java.text.DecimalFormat;

public class SpeedMetersPerSecond extends Unit {
  private final static DecimalFormat formatter = new DecimalFormat("0");

  public SpeedMetersPerSecond(int code) {
    super(code);
    symbolRes = R.string.speed_array_meter_per_second_symbol;
    titleRes = R.string.speed_array_meter_per_second_title;
  }

  @Override
  public double convert(double value) {
    return value * 0.44704d;
  }
  @Override
  public String format(double value) {
    return formatter.format(convert(value));
  }
}
