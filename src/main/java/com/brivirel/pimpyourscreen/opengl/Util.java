package com.brivirel.pimpyourscreen.opengl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;

import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Util {
    /**
     * Clamps the result; for example, 3000 with max 2048 gives 2048. The result is a power of two
     * only if max is.
     */
    public static int nextPowerOf2(int x, int max) {
        int ret = nextPowerOf2(x);
        if (ret > max) {
            ret = max;
        }
        return ret;
    }

    /**
     * Rounds up: 300 gives 512 and 512 stays 512. Zero and negative inputs give 0. Inputs above
     * 2^30 overflow to a negative value.
     */
    public static int nextPowerOf2(int x) {
        int ret = 0;
        if (x < 0) {
            ret = 0;
        } else {
            x--;
            x |= x >> 1;
            x |= x >> 2;
            x |= x >> 4;
            x |= x >> 8;
            x |= x >> 16;
            ret = x + 1;
        }
        return ret;
    }

    public static boolean pow2(int n) {
        // True for powers of two: 8 gives 16 == 15 + 1. Also true for 0.
        return ((n * 2) == ((n - 1) ^ n) + 1) ? true : false;
    }

    public static void sendHandlerMessage(Handler handler, int what, Object obj) {
        // obtain takes a pooled message with the handler as its target.
        Message message = Message.obtain(handler, what, obj);
        handler.sendMessage(message);
    }

    /**
     * @param gl
     *        -- OpenGL state(Drawing context)
     * @param mWidth
     * @param mHeight
     * @param   dstBitmap
     *        - bitmap buffer that will get the pixels.(used as a performance
     *        hint)
     * 
     * 
     * @modify - creates new bitmap capable to render onto a canvas and copies
     *         the pixels to the created bitmap
     * 
     * @return bitmap buffer that has the pixels.
     */
    public static Bitmap savePixels(GL10 gl, int mWidth, int mHeight, Bitmap dstBitmap) {
        // One int per pixel; glReadPixels writes RGBA bytes into it.
        int[] b = new int[mWidth * mHeight];
        IntBuffer ib = IntBuffer.wrap(b);
        ib.position(0);

        // opengl pixel read calls
        gl.glReadPixels(0, 0, mWidth, mHeight, GL10.GL_RGBA,
                GL10.GL_UNSIGNED_BYTE, ib);
        
        final Bitmap glbitmap =  Bitmap.createBitmap(b, mWidth, mHeight, Bitmap.Config.ARGB_8888);
        
        // color filter to fix the formatting of the image if needed.
        final Paint paint = new Paint();
        // Swaps the red and blue channels and leaves green and alpha as they are.
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[] {
                                                                                   0, 0, 1, 0, 0,

                                                                                   0, 1, 0, 0, 0,

                                                                                   1, 0, 0, 0, 0,

                                                                                   0, 0, 0, 1, 0 })));

        // the canvas where our new image is drawn.
        final Matrix matrix = new Matrix();
        matrix.setScale(1, -1, 0, mHeight / 2f);
        // The result is drawn into the caller's bitmap, which is returned; no new output bitmap is
        // allocated.
        final Canvas canvas = new Canvas(dstBitmap);

        // set the matrix to the canvas so that the image formatting is
        // preserved.
        canvas.setMatrix(matrix);

        // finally draw the pixels to the canvas objet.
        canvas.drawBitmap(glbitmap, 0, 0, paint);

        // recycle created bitmap for GC
        glbitmap.recycle();

        // return our new bitmap
        return dstBitmap;
    }    
    
    public static Bitmap getBitmapForTexture(Bitmap.Config config, int swidth,
            int sheight, int maxwidth, int maxheight) {
        int width = nextPowerOf2(swidth, maxwidth);
        int height = nextPowerOf2(sheight, maxheight);
        Bitmap bmOverlay = Bitmap.createBitmap(width, height, config);
        return bmOverlay;
    }

    /**
     * Draws at the top-left into cache and returns that same object. Pixels outside the drawn area
     * keep their earlier content.
     */
    public static Bitmap getBitmapForTexture(Bitmap cache, Bitmap bitmap) {
        Canvas canvas = new Canvas(cache);
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        return cache;
    }

    /**
     * Allocates a new power-of-two bitmap on every call, with no size limit.
     */
    public static Bitmap getBitmapForTexture(Bitmap bitmap) {
        int width = nextPowerOf2(bitmap.getWidth());
        int height = nextPowerOf2(bitmap.getHeight());
        Bitmap.Config config = bitmap.getConfig();
        Bitmap bmOverlay = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bmOverlay);
        Matrix matrix = new Matrix();
        canvas.drawBitmap(bitmap, matrix, null);
        return bmOverlay;
    }
}
