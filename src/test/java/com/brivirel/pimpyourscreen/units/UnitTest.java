/*
 * Checks the conversions and formatting of the Unit constants against the imperial values of the
 * feed, and which units resolve from a code.
 */
package com.brivirel.pimpyourscreen.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The feed is imperial (F, mph, inHg, miles, inches); the units convert from it. */
public class UnitTest {

	@Test
	public void conversionsFromTheImperialFeed() {
		// 212 °F gives (212 − 32) × 5 / 9 = 100 °C; likewise 50 °F gives 10 and 0 °F gives about
		// −17.8, formatted as "-18".
		assertEquals(100, Unit.celsiusUnit.convert(212), 1e-9);
		assertEquals("10", Unit.celsiusUnit.format(50));
		// 0.5 °F gives exactly −17.5 °C, which formats as "-18".
		assertEquals("-18", Unit.celsiusUnit.format(0.5));
		assertEquals("-18", Unit.celsiusUnit.format(0));
		assertEquals("72", Unit.fahrenheitUnit.format(72.4));
		// 10 mph is about 16.09 km/h, formatted as "16".
		assertEquals("16", Unit.kilometersPerHourUnit.format(10));
		assertEquals(4.47, Unit.metersPerSecondUnit.convert(10), 0.01);
		assertEquals("10", Unit.milesPerHourUnit.format(10));
		// 29.92 inHg is about 760 mmHg and about 1013 mbar.
		assertEquals("760", Unit.pressureMmUnit.format(29.92));
		assertEquals(1013, Unit.pressureMbarUnit.convert(29.92), 0.5);
		assertEquals(16.09, Unit.distanceKilometersUnit.convert(10), 0.01);
		assertEquals(25.4, Unit.precipitationMmUnit.convert(1), 1e-9);
	}

	@Test
	public void onlyTheChoosableUnitsHaveCodes() {
		assertSame(Unit.pressureMbarUnit, Unit.fromCode(Unit.pressureMbarUnit.getCode()));
		assertSame(Unit.celsiusUnit, Unit.fromCode(Unit.celsiusUnit.getCode()));
		assertNull(Unit.fromCode(Unit.distanceMilesUnit.getCode()));
		assertNull(Unit.fromCode(-1));
	}
}
