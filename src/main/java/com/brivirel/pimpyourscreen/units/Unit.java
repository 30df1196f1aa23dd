/*
 * Defines the common shape of a display unit: each subclass converts a value from its base reading
 * and formats it, and carries string resource ids for its symbol and title. Twelve shared
 * instances are built once as static fields, each given the ordinal of its UnitId entry as its
 * code, and eight of them are entered in a registry so fromCode can turn a stored code back into
 * the instance. Symbols and titles are resolved through an Android Context supplied by the caller.
 */
package com.brivirel.pimpyourscreen.units;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;

public abstract class Unit {
  /**
   * Codes are enum ordinals, so reordering or inserting UnitId entries changes the codes of these
   * instances and the meaning of any stored code.
   */
  public final static Unit celsiusUnit = new TemperatureCelsius(UnitId.UNIT_TEMP_CELSUS.ordinal());
  public final static Unit fahrenheitUnit = new TemperatureFahrenheit(UnitId.UNIT_TEMP_FARENHEIT.ordinal());
  public final static Unit milesPerHourUnit = new SpeedMilesPerHour(UnitId.UNIT_SPEED_MILES_PER_HOUR.ordinal());
  public final static Unit kilometersPerHourUnit = new SpeedKilometersPerHour(UnitId.UNIT_SPEED_KILOMETERS_PER_HOUR.ordinal());
  public final static Unit metersPerSecondUnit = new SpeedMetersPerSecond(UnitId.UNIT_SPEED_METER_PER_SECOND.ordinal());
  public final static Unit pressureInchesUnit = new PressureInches(UnitId.UNIT_PRESSURE_INCHES.ordinal());
  public final static Unit pressureMmUnit = new PressureMillimeters(UnitId.UNIT_PRESSURE_MM.ordinal());
  public final static Unit pressureMbarUnit = new PressureMbar(UnitId.UNIT_PRESSURE_MBAR.ordinal());
  public final static Unit distanceKilometersUnit = new DistanceKilometers(UnitId.UNIT_DISTANCE_KILOMETERS.ordinal());
  public final static Unit distanceMilesUnit = new DistanceMiles(UnitId.UNIT_DISTANCE_MILES.ordinal());
  public final static Unit precipitationMmUnit = new PrecipitationMillimeters(UnitId.UNIT_PRECIPITATION_MM.ordinal());
  public final static Unit precipitationInchesUnit = new PrecipitationInches(UnitId.UNIT_PRECIPITATION_INCHES.ordinal());

  /**
   * Static initializers run in source order, so these fields are already set when the block below
   * fills the map.
   */
  private static final HashMap<Integer, Unit> unitRegistry = new HashMap<Integer, Unit>();
  static {
    unitRegistry.put(UnitId.UNIT_TEMP_CELSUS.ordinal(), celsiusUnit);
    unitRegistry.put(UnitId.UNIT_TEMP_FARENHEIT.ordinal(), fahrenheitUnit);
    unitRegistry.put(UnitId.UNIT_SPEED_KILOMETERS_PER_HOUR.ordinal(), kilometersPerHourUnit);
    unitRegistry.put(UnitId.UNIT_SPEED_METER_PER_SECOND.ordinal(), metersPerSecondUnit);
    unitRegistry.put(UnitId.UNIT_SPEED_MILES_PER_HOUR.ordinal(), milesPerHourUnit);
    unitRegistry.put(UnitId.UNIT_PRESSURE_INCHES.ordinal(), pressureInchesUnit);
    unitRegistry.put(UnitId.UNIT_PRESSURE_MBAR.ordinal(), pressureMbarUnit);
    unitRegistry.put(UnitId.UNIT_PRESSURE_MM.ordinal(), pressureMmUnit);
  }

  protected int unitCode;
  protected int symbolRes;
  protected int titleRes;

  public Unit(int code) {
    unitCode = code;
  }

  public int getCode() {
    return unitCode;
  }

  public abstract double convert(double value);

  public abstract String format(double value);

  public int getTitleRes() {
    return titleRes;
  }

  public String getSymbol(Context context) {
    return context.getString(symbolRes);
  }

  /**
   * Returns null for any code that has no entry in the registry.
   */
  public static Unit fromCode(int code) {
    return unitRegistry.get(code);
  }

  /**
   * Convenience method, turns int[] of string resource ids to actual strings.
   */
  public static String[] resolveStrings(Context context, int[] ints) {
    // An empty array gives an empty result; an id with no string resource makes getString throw.
    Resources resources = context.getResources();
    String[] strings = new String[ints.length];
    for (int i = 0; i < ints.length; ++i)
      strings[i] = resources.getString(ints[i]);

    return strings;
  }
}
