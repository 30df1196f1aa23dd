/*
 * Sorts a screen width into one of four preset sizes whose toString gives "widthxheight". For
 * example, SIZE_320x480 prints "320x480".
 */
package com.brivirel.pimpyourscreen.device;

public enum ScreenSize {
    SIZE_240x320(320, 240),
    SIZE_320x480(480, 320),
    /**
     * The arguments are height then width, so this constant prints "460x768".
     */
    SIZE_480x800(768, 460),
    SIZE_1280x768(768, 768);

    private int height;
    private int width;

    ScreenSize(int height, int width) {
        this.height = height;
        this.width = width;
    }

    private String formatSize(int wight, int height) {
        return String.format("%dx%d", wight, height);
    }

    @Override
    public String toString() {
        return formatSize(this.width, this.height);
    }

    /**
     * Only the width picks the bucket. Any width over 480, such as 720 or 1080, gives
     * SIZE_1280x768.
     */
    public static ScreenSize forScreen(int wight, int height) {
        ScreenSize result;

        if (wight <= 240) {
            result = SIZE_240x320;
        } else if (wight <= 320) {
            result = SIZE_320x480;
        } else if (wight <= 480) {
            result = SIZE_480x800;
        } else if (wight <= 768) {
            result = SIZE_1280x768;
        } else {
            result = SIZE_1280x768;
        }

        return result;
    }
}
