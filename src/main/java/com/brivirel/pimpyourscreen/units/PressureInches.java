/*
 * Shows pressure already in inches: convert returns the value unchanged, and format rounds it to a
 * whole number, so 29.92 shows "30".
 */
package com.brivirel.pimpyourscreen.units;

import com.brivirel.pimpyourscreen.R;

import java.text.DecimalFormat;

public class PressureInches extends Unit {
  private final static DecimalFormat formatter = new DecimalFormat("0");

  public PressureInches(int code) {
    super(code);
    symbolRes = R.string.pressure_array_inches_symbol;
    titleRes = R.string.pressure_array_inches_title;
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
