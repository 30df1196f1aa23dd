/*
 * Posted on the service Handler; each run calls scheduleFrame, which posts it again, forming the
 * redraw loop.
 */
package com.brivirel.pimpyourscreen.liveWallpaper;

class FrameUpdateTask implements Runnable {

    final FrameWallpaperEngine engine;

    FrameUpdateTask(FrameWallpaperEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        engine.scheduleFrame();
    }
}
