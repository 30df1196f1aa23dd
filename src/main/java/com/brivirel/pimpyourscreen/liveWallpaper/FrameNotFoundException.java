/*
 * Checked exception that passes its detail message straight to Exception.
 */
package com.brivirel.pimpyourscreen.liveWallpaper;

public class FrameNotFoundException extends Exception {
    public FrameNotFoundException(final String detailMessage) {
        super(detailMessage);
    }
}
