package com.brivirel.pimpyourscreen.units;

import com.brivirel.pimpyourscreen.R;

import java.text.DecimalFormat;

public class SpeedKilometersPerHour extends Unit {
  private final static DecimalFormat formatter = new DecimalFormat("0");

  public SpeedKilometersPerHour(int code) {
    super(code);
    symbolRes = R.string.speed_array_kilometers_per_hour_symbol;
    titleRes = R.string.speed_array_kilometers_per_hour_title;
  }

  @Override
  public double convert(double value) {
    return value * 1.609344;
  }
  @Override
  public String format(double value) {
    // Input is miles per hour, and the factor is applied here as in convert: 10 shows "16" and
    // convert returns 16.09344.
    return formatter.format(value * 1.609344);
  }
}
