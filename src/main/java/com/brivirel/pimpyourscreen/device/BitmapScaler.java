/*
 * Scales a bitmap by drawing a source rectangle into a destination rectangle of a new ARGB_8888
 * bitmap. CROP keeps the target size and takes a centred slice of the source with the target's
 * aspect ratio. FIT keeps the whole source and shortens one target side to keep the source's
 * ratio.
 */
package com.brivirel.pimpyourscreen.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class BitmapScaler {

    public static Bitmap scaleBitmap(Bitmap source, int dstWidth, int dstHeight, ScaleMode scale) {
        Rect cropRect = cropRect(source.getWidth(), source.getHeight(), dstWidth, dstHeight, scale);
        Rect fitRect = fitRect(source.getWidth(), source.getHeight(), dstWidth, dstHeight, scale);
        // The output is sized from fitRect. For CROP it is exactly dstWidth by dstHeight; for FIT
        // one side can be smaller.
        Bitmap dst = Bitmap.createBitmap(fitRect.width(), fitRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dst);
        canvas.drawBitmap(source, cropRect, fitRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        return dst;
    }

    /**
     * Example: a 1000x500 source into 400x400 gives dstRatio 1 and srcRatio 2, so 500 columns are
     * kept from x=250, giving (250,0,750,500). Equal ratios take the else branch and keep the
     * whole source.
     */
    public static Rect cropRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        if (scale == ScaleMode.CROP) {
            float dstRatio = (float) dstWidth / (float) dstHeight;
            float srcRatio = (float) srcWidth / (float) srcHeight;
            if (srcRatio > dstRatio) {
                int src_width_to_crop = (int) ((float) srcHeight * dstRatio);
                int x = (srcWidth - src_width_to_crop) / 2;
                int y = 0;
                return new Rect(x, y, x + src_width_to_crop, y + srcHeight);
            } else {
                int src_height_to_crop = (int) ((float) srcWidth / dstRatio);
                int x = 0;
                int y = (srcHeight - src_height_to_crop) / 2;
                return new Rect(x, y, x + srcWidth, y + src_height_to_crop);
            }
        } else {
            return new Rect(0, 0, srcWidth, srcHeight);
        }
    }

    /**
     * Example: a 1000x500 source into 400x400 has srcRatio 2 > 1, so the height becomes 400/2 =
     * 200 and the result is (0,0,400,200). The rectangle always starts at the origin and is not
     * centred.
     */
    public static Rect fitRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        if (scale == ScaleMode.FIT) {
            int x = 0;
            int y = 0;
            int width = dstWidth;
            int height = dstHeight;
            float dstRatio = (float) dstWidth / (float) dstHeight;
            float srcRatio = (float) srcWidth / (float) srcHeight;
            if (srcRatio > dstRatio) {
                height = (int) ((float) width / srcRatio);
            } else {
                width = (int) ((float) height * srcRatio);
            }
            return new Rect(x, y, width, height);
        } else {
            return new Rect(0, 0, dstWidth, dstHeight);
        }
    }
}
