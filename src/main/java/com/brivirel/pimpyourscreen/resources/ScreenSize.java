/*
 * Screen-size buckets; DeviceConfig assigns only S1 to S5, based on the display's short side.
 */
package com.brivirel.pimpyourscreen.resources;

public enum ScreenSize {
    SD,
    SU,
    S0,
    S1,
    S2,
    S3,
    S4,
    S5
}
