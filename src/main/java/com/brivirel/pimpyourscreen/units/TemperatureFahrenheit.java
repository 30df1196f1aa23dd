/*
 * Shows a temperature already in Fahrenheit: convert returns the value unchanged and format rounds
 * it to a whole number.
 */
package com.brivirel.pimpyourscreen.units;

import com.brivirel.pimpyourscreen.R;

import java.text.DecimalFormat;

public class TemperatureFahrenheit extends Unit{
  private final static DecimalFormat formatter = new DecimalFormat("0");

  public TemperatureFahrenheit(int code) {
    super(code);
    symbolRes = R.string.temperature_array_fahrenheit_symbol;
    titleRes = R.string.temperature_array_fahrenheit_title;
  }
  
  @Override
  public String format(double value) {
    if(value == 0d || value == -0d)
      value = 0;

    return formatter.format(convert(value));
  }

  @Override
  public double convert(double value) {
    // An input equal to zero, negative zero included, comes back as positive 0.
    if (value == 0 || value == -0)
      return 0;

    return value;
  }

}
