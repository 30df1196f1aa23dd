/*
 * Animates a wallpaper by drawing one frame image per step and reposting itself on the service's
 * Handler. scheduleFrame is the single entry point: the constructor, the surface, offset and
 * visibility callbacks, and the posted FrameUpdateTask all call it. Each call either waits out the
 * rest of the frame interval or draws the next frame. Timing state and screen size live on the
 * shared service, while the frame counter belongs to each engine. Any failure while drawing shows
 * a splash image instead.
 */
package com.brivirel.pimpyourscreen.liveWallpaper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.BitmapUtils;
import com.brivirel.pimpyourscreen.service.AlwaysNewWallpaperService;
import com.brivirel.pimpyourscreen.service.LiveWallpaperStore;

public class FrameWallpaperEngine extends WallpaperService.Engine {

    final AbstractFrameLiveWallpaper wallpaper;
    /**
     * One task instance, so removeCallbacks can cancel the pending post before each new one and at
     * most one redraw stays queued.
     */
    private final Runnable updateTask = new FrameUpdateTask(this);

    /**
     * Index of the next frame to draw. It advances only after a successful draw, and drawFrame
     * wraps it to 0 once it passes the last frame.
     */
    private int frameNum = 0;

    public FrameWallpaperEngine(AbstractFrameLiveWallpaper wallpaper) {
        wallpaper.super();
        this.wallpaper = wallpaper;
        AppSettings.ensureInitialized(wallpaper.getApplicationContext());
        loadScreenSize();
        scheduleFrame();
        wallpaper.source = LiveWallpaperStore.getInstance(wallpaper.getApplicationContext());
        resetState();
    }

    /**
     * Stops AlwaysNewWallpaperService and zeroes the two autochange preference values, written
     * synchronously with commit.
     */
    protected void resetState() {
        wallpaper.stopService(new Intent(wallpaper.getApplicationContext(), AlwaysNewWallpaperService.class));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(wallpaper.getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("autochangeStartTime", 0);
        editor.putLong("autochangePeriodValue", 0);
        editor.commit();
    }

    protected void loadScreenSize() {
        wallpaper.screenHeight = BitmapUtils.getDisplayHeight(wallpaper.getApplicationContext());
        wallpaper.screenWidth = BitmapUtils.getDisplayWidth(wallpaper.getApplicationContext());

    }

    final void scheduleFrame() {

        // screens 720 pixels wide are redrawn on every call
        boolean needDraw4Tablet = false;
        if (wallpaper.screenWidth == 720) {
            needDraw4Tablet = true;
        }

        // Less than frameInterval ms have passed since the last draw, so drawing is skipped and
        // the call waits out the remainder plus 1 ms. For example, interval 220, last draw at 1000
        // and now 1100 give 1000 - 880 + 1 = 121 ms. With an interval of 0 this branch is taken
        // only within the same millisecond, and it yields 1.
        if (!needDraw4Tablet && (wallpaper.lastDrawTime >= System.currentTimeMillis() - wallpaper.frameInterval)) {
            wallpaper.nextDelay = wallpaper.lastDrawTime - (System.currentTimeMillis() - wallpaper.frameInterval) + 1;
            if (wallpaper.nextDelay <= 0) wallpaper.nextDelay = 1;
        } else {

            // The measuring window starts just before frame index 5 is drawn.
            if (frameNum == 5) {
                wallpaper.startTime = System.currentTimeMillis();
            }
            SurfaceHolder holder = getSurfaceHolder();
            Canvas c = null;

            try {
                c = holder.lockCanvas();
                // A null canvas means no surface, so drawing is skipped, but the timing below is
                // still updated.
                if (c != null) {
                    drawFrame(c);
                }
            } catch (Exception e) {
                // Any unchecked failure while drawing falls back to the splash image.
                drawSplash(c);
            } finally {
                if (c != null) holder.unlockCanvasAndPost(c);
            }

            //find average frame update and sum with 10% reserve
            if (frameNum == 10 && wallpaper.frameInterval == 0) {
                // This check runs after frame 9 is drawn, so the window covers frames 5 to 9. For
                // example, 1000 ms gives 1000/5 = 200, and 200*11/10 = 220 ms. With fewer than ten
                // frames, frameNum wraps before reaching 10 and nothing is measured.
                wallpaper.frameInterval = ((System.currentTimeMillis() - wallpaper.startTime) / 5) * 11 / 10;
            }
            // An interval over 400 ms is dropped to 0, so frames draw without waiting and
            // measuring can run again the next time frameNum reaches 10. A positive interval is
            // raised to at least 200 ms.
            if (wallpaper.frameInterval > 400) wallpaper.frameInterval = 0;
            if (wallpaper.frameInterval > 0 && wallpaper.frameInterval < 200) wallpaper.frameInterval = 200;

            wallpaper.lastDrawTime = System.currentTimeMillis();
            // A draw just happened, so the next call is posted after the fixed 2 ms below and then
            // goes through the throttle check.
            wallpaper.nextDelay = 0;
        }
        // Cancelling first keeps the callbacks that call scheduleFrame from stacking extra loops.
        // Nothing is posted while the engine is hidden.
        wallpaper.handler.removeCallbacks(updateTask);
        if (isVisible()) {
            if (wallpaper.nextDelay > 0) {
                wallpaper.handler.postDelayed(updateTask, wallpaper.nextDelay);
            } else {
                wallpaper.handler.postDelayed(updateTask, 2);
            }
        }
    }

    protected void drawBackground(Canvas c) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        c.drawRect(0, 0, wallpaper.screenWidth, wallpaper.screenHeight, paint);
    }

    /**
     * Stretches the splash to the full screen size, ignoring aspect ratio. Only the scaled copy is
     * recycled, and the drawable's own bitmap is left alone.
     */
    private void drawSplash(Canvas c) {
        Resources r = wallpaper.getApplicationContext().getResources();
        Bitmap splash = ((BitmapDrawable) r.getDrawable(R.drawable.splash_loading)).getBitmap();
        Bitmap resized = Bitmap.createScaledBitmap(splash, wallpaper.screenWidth, wallpaper.screenHeight, false);
        c.drawBitmap(resized, 0, 0, null);
        if (resized != splash) resized.recycle();
    }

    private void drawFrame(Canvas c) {
        try {
            // The frame list is fetched on every draw so frameNum can be wrapped. An empty list
            // gives length - 1 = -1, so frameNum becomes 0.
            String sourcePath = wallpaper.source.getWallpaperDir(wallpaper.screenWidth, wallpaper.screenHeight);
            if (frameNum > wallpaper.listFrames(sourcePath).length - 1) frameNum = 0;
            Bitmap bitmap = wallpaper.loadFrame(frameNum, sourcePath);
            // The frame is drawn unscaled at the top-left over a black fill, then recycled, so
            // every frame is decoded again each time it is shown.
            drawBackground(c);
            c.drawBitmap(bitmap, 0, 0, null);
            bitmap.recycle();
            frameNum++;
        } catch (FrameException e) {
            // frameNum does not advance, so the same index is tried on the next call.
            drawSplash(c);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.logInfo(getClass(), "On destroy");
        wallpaper.handler.removeCallbacks(updateTask);
    }

    @Override
    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        AppLog.logInfo(getClass(), "On offset changed");
        // Screen size is read again because the frame directory and the fill size depend on it.
        loadScreenSize();
        scheduleFrame();
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int width, int height, int format) {
        super.onSurfaceChanged(holder, width, height, format);
        AppLog.logInfo(getClass(), "On surface changed");
        loadScreenSize();
        AppSettings.ensureInitialized(wallpaper.getApplicationContext());
        scheduleFrame();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            scheduleFrame();
        } else {
            // The loop resumes through scheduleFrame when the engine becomes visible again.
            wallpaper.handler.removeCallbacks(updateTask);
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
    }

    @Override
    public void setTouchEventsEnabled(boolean enabled) {
        // Always passes false, whatever the caller asks.
        super.setTouchEventsEnabled(false);
    }
}
