/*
 * Shows pressure given in inches as whole millimetres, multiplying by 25.4 and rounding, so 29.92
 * becomes 759.968 and shows "760".
 */
package com.brivirel.pimpyourscreen.units;

import com.brivirel.pimpyourscreen.R;

import java.text.DecimalFormat;

public class PressureMillimeters extends Unit {
  private final static DecimalFormat formatter = new DecimalFormat("0");

  public PressureMillimeters(int code) {
    super(code);
    symbolRes = R.string.pressure_array_mm_symbol;
    titleRes = R.string.pressure_array_mm_title;
  }

  @Override
  public double convert(double value) {
    return value * 25.4d;
  }
  @Override
  public String format(double value) {
    return formatter.format(convert(value));
  }
}
