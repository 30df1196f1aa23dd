/*
 * Chooses how BitmapScaler places a source: crop to fill, or fit inside.
 */
package com.brivirel.pimpyourscreen.device;

public enum ScaleMode {
    CROP, FIT;
}
