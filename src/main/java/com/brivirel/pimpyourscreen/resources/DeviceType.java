/*
 * Manufacturer families recognised by DeviceConfig, with UNKNOWN as the fallback.
 */
package com.brivirel.pimpyourscreen.resources;

public enum DeviceType {
    AMAZON,
    SAMSUNG,
    HTC,
    UNKNOWN
}
