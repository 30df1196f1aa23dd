/*
 * Base wallpaper service whose engines all share its public timing fields, screen size and frame
 * store. Subclasses decide how frames are listed and decoded for a directory.
 */
package com.brivirel.pimpyourscreen.liveWallpaper;

import android.graphics.Bitmap;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;

import com.brivirel.pimpyourscreen.service.LiveWallpaperStore;

import java.io.File;

public abstract class AbstractFrameLiveWallpaper extends WallpaperService {

    public Handler handler = new Handler();

    public long lastDrawTime = 0;
    public long frameInterval = 0;
    public long startTime = 0;
    public long nextDelay;

    protected int screenWidth;
    protected int screenHeight;

    protected LiveWallpaperStore source;

    @Override
    public Engine onCreateEngine() {
        return new FrameWallpaperEngine(this);
    }

    /**
     * The engine wraps its index against listFrames(dir).length before calling this.
     */
    public abstract Bitmap loadFrame(int i, String dir) throws FrameException;

    public abstract File[] listFrames(String dir) throws FrameException;
}
