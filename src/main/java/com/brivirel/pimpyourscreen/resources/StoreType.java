/*
 * App stores that DeviceConfig can detect on the device through intent queries.
 */
package com.brivirel.pimpyourscreen.resources;

public enum StoreType {
    GOOGLE,
    AMAZON,
    SAMSUNG
}
