/*
 * Shows a temperature given in Fahrenheit as whole degrees Celsius, using (value - 32) * 5 / 9.
 */
package com.brivirel.pimpyourscreen.units;

import com.brivirel.pimpyourscreen.R;

import java.text.DecimalFormat;

public class TemperatureCelsius extends Unit {
  private final static DecimalFormat formatter = new DecimalFormat("0");

  public TemperatureCelsius(int code) {
    super(code);
    symbolRes = R.string.temperature_array_celsius_symbol;
    titleRes = R.string.temperature_array_celsius_title;
  }

  @Override
  public String format(double value) {
    // A zero result is shown as "0"
    double v = convert(value);
    // format goes through convert rather than repeating the formula, so the two agree; 50 gives
    // 10, and 33 gives 0.555…, which shows "1".
    if(v == 0d || v == -0d)
      return formatter.format(0);

    return formatter.format(v);
  }

  @Override
  public double convert(double value) {
    // Convert to celcius
    double v = ((value - 32) * 5 / 9);
    if (v == 0 || v == -0)
      return 0;

    return v;
  }

}
