/*
 * Lists a directory's frame images through BitmapUtils and decodes the one requested with
 * BitmapFactory.
 */
package com.brivirel.pimpyourscreen.liveWallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brivirel.pimpyourscreen.device.BitmapUtils;

import java.io.File;

public class SDCardLiveWallpaper extends AbstractFrameLiveWallpaper {

    @Override
    public Bitmap loadFrame(int i, String dir) throws FrameException {
        // The directory is listed again on every call. Any index at or past the count, including
        // every index for an empty directory, throws FrameException.
        File[] frames = listFrames(dir);
        if (i >= frames.length) {
            throw new FrameException("Can not return bitmap number " + i + " when all bitmaps count = " + frames.length);
        }
        return BitmapFactory.decodeFile(frames[i].getAbsolutePath());
    }

    @Override
    public File[] listFrames(String dir) throws FrameException {
        return BitmapUtils.listWallpaperFiles(getApplicationContext(), dir);
    }
}
