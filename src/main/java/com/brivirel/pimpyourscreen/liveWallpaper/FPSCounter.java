package com.brivirel.pimpyourscreen.liveWallpaper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Date;

/**
 * The Class FPSCounter.
 */
public class FPSCounter
{
  
  /** The Constant MILS_IN_SECOND. */
  private static final int MILS_IN_SECOND = 1000;
  
  /** The start time. */
  long startTime;
  
  /** The total frames. */
  long totalFrames;

  /**
   * Start.
   */
  public void start()
  {
    // Resets the measuring window; getFPS averages over everything since this call.
    startTime = new Date().getTime();
    totalFrames = 0;
  }

  /**
   * Gets the fPS.
   *
   * @return the fPS
   */
  public double getFPS()
  {
    long nowTime = new Date().getTime();
    // Frames per millisecond scaled to per second, e.g. 90 frames over 1500 ms gives 60.0. Read in
    // the same millisecond as start(), the double division yields Infinity or NaN instead of
    // throwing.
    return (double)totalFrames / (nowTime - startTime) * MILS_IN_SECOND;
  }

  /**
   * On new frame.
   */
  public void onNewFrame()
  {
    ++totalFrames;
  }

  /**
   * Draw.
   *
   * @param canvas the canvas
   */
  public void draw(Canvas canvas)
  {
    Paint paint = new Paint();
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.FILL);
    
    canvas.drawText("fps: " + String.format("%.3f", getFPS()), 120, 120, paint);
  }
}
