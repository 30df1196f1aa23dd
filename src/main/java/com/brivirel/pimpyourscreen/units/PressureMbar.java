/*
 * Shows pressure given in inches as whole millibars, multiplying by 33.8637526 before rounding, so
 * 29.92 becomes about 1013.2 and shows "1013".
 */
package com.brivirel.pimpyourscreen.units;

import com.brivirel.pimpyourscreen.R;

import java.text.DecimalFormat;

public class PressureMbar extends Unit {
  private final static DecimalFormat formatter = new DecimalFormat("0");

  PressureMbar(int code) {
    super(code);
    symbolRes = R.string.pressure_array_mbar_symbol;
    titleRes = R.string.pressure_array_mbar_title;
  }

  @Override
  public double convert(double value) {
    return value * 33.8637526d;
  }

  @Override
  public String format(double value) {
    return formatter.format(convert(value));
  }
}
