/*
 * Shows precipitation already in inches: convert returns the value unchanged, and format keeps at
 * most two decimals with trailing zeros dropped, so 0.125 shows "0.12" and 1.0 shows "1".
 */
package com.brivirel.pimpyourscreen.units;

import com.brivirel.pimpyourscreen.R;

import java.text.DecimalFormat;

public class PrecipitationInches extends Unit {
  private final static DecimalFormat formatter = new DecimalFormat("0.##");

  public PrecipitationInches(int code) {
    super(code);
    symbolRes = R.string.precipitation_array_inches_symbol;
    titleRes = R.string.precipitation_array_inches_title;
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
