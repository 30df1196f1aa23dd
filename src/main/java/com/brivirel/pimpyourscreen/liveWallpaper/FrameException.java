/*
 * Checked failure for frame listing or loading; the engine then draws a splash.
 */
package com.brivirel.pimpyourscreen.liveWallpaper;

public class FrameException extends Exception {

    public FrameException(String message) {
        super(message);
    }
}
