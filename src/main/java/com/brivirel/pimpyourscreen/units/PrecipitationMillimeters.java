/*
 * Shows precipitation given in inches as millimetres, multiplying by 25.4.
 */
package com.brivirel.pimpyourscreen.units;

import com.brivirel.pimpyourscreen.R;

import java.text.DecimalFormat;

public class PrecipitationMillimeters extends Unit {
  /**
   * At most one decimal with trailing zeros dropped, in the default locale's separator: 1 inch
   * shows "25.4" and 0.1 inch, 2.54, shows "2.5".
   */
  private final static DecimalFormat formatter = new DecimalFormat("0.#");

  PrecipitationMillimeters(int code) {
    super(code);
    symbolRes = R.string.precipitation_array_millimeters_symbol;
    titleRes = R.string.precipitation_array_millimeters_title;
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
