/*
 * Bitmap and file helpers for wallpapers: listing image files, centre-cropping and scaling a file
 * in place, reading the display size, and rotating. resizeAndSave chains cropCenter and
 * createScaledBitmap, writes to a .tmp sibling, and renames over the original only when
 * compression reported success.
 */
package com.brivirel.pimpyourscreen.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.Display;
import android.view.WindowManager;

import com.brivirel.pimpyourscreen.liveWallpaper.FrameException;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;

public class BitmapUtils {
	/**
	 * The axis with the smaller scale factor is kept whole, and the other is trimmed equally on
	 * both sides to match the target aspect ratio. For example, 1000x500 to 400x400 gives a height
	 * factor of 1.25 and a width factor of 2.5, so width 500 is taken from x=250 and height stays
	 * 500. Returns null when the computed height is negative.
	 */
	public static Bitmap cropCenter(Bitmap bitmap2, int finalWidth, int finalHeight) {
		int startWidth = 0;
		int startHeight = 0;

		double heightCoefficient = bitmap2.getHeight() / (double) finalHeight;
		double widthCoefficient = bitmap2.getWidth() / (double) finalWidth;

		int selectedHeight = bitmap2.getHeight();
		int selectedWidth = bitmap2.getWidth();

		if (heightCoefficient < widthCoefficient) {
			selectedWidth = (int) (finalWidth * heightCoefficient);
			startWidth = (bitmap2.getWidth() - selectedWidth) / 2;
		} else {
			selectedHeight = (int) (finalHeight * widthCoefficient);
			startHeight = (bitmap2.getHeight() - selectedHeight) / 2;
		}

		if (selectedHeight < 0) {
			return null;
		}

		return Bitmap.createBitmap(bitmap2, startWidth, startHeight, selectedWidth,
				selectedHeight);
	}

	/**
	 * Throws FrameException for a missing directory; otherwise it keeps files that pass
	 * WallpaperFileFilter and returns them ordered by FileSorter.sortFiles.
	 */
	public static File[] listWallpaperFiles(Context ctx, String directoryPath)
			throws FrameException {
		File directory = new File(directoryPath);
		if (!directory.exists()) {
			throw new FrameException("Directory " + directory + " not exists");
		}
		return FileSorter.sortFiles(directory.listFiles(imageFileFilter()));

	}

	private static FileFilter imageFileFilter() {
		return new WallpaperFileFilter();
	}

	/**
	 * Returns early for anything that is not a readable plain file, and does nothing when decoding
	 * yields null. Bitmaps with alpha are written as PNG and others as JPEG, both with the given
	 * quality.
	 */
	public static void resizeAndSave(Context ctx, File file, int newWidth, int newHeight, int quality) {

		if (!(file.isFile() && file.canRead())) {
			return;
		}

		Bitmap bitmap1 = BitmapFactory.decodeFile(file.getAbsolutePath());
		if (bitmap1 != null) {

			AppLog.logInfo(BitmapUtils.class, "crop height: " + newHeight);
			AppLog.logInfo(BitmapUtils.class, "crop width: " + newWidth);
			// Output goes to file.tmp first, so a failed compress never truncates the original.
			// The tmp file is deleted afterwards in both the success and the failure path.
			File tmp = new File(file.getPath() + ".tmp");
			try {
			    Bitmap cropped = cropCenter(bitmap1, newWidth, newHeight);
				Bitmap bitmap2 = Bitmap.createScaledBitmap(cropped, newWidth,
						newHeight, true);

				FileOutputStream fos = new FileOutputStream(tmp);
				boolean saved = true;
				if (bitmap2.hasAlpha()) {
					if (!bitmap2.compress(Bitmap.CompressFormat.PNG, quality, fos)) {
						saved = false;
						AppLog.logErrorMessage(BitmapUtils.class,
								"can't save bitmap !!!");
					}
				} else {
					if (!bitmap2.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
						saved = false;
						AppLog.logErrorMessage(BitmapUtils.class,
								"can't save bitmap !!!");
					}
				}
				bitmap2.recycle();

				fos.flush();
				fos.close();
				if (saved && !tmp.renameTo(file)) {
					AppLog.logErrorMessage(BitmapUtils.class,
							"can't replace bitmap !!!");
				}
				tmp.delete();
			} catch (Exception e) {
				// a failed resize leaves the original file in place
				tmp.delete();
				AppLog.logErrorMessage(BitmapUtils.class,
						"can't resize bitmap: " + e);
			}
		}
		System.gc();
	}

	public static int getDisplayHeight(Context ctx) {
		return getDefaultDisplay(ctx).getHeight();
	}

	public static int getDisplayWidth(Context ctx) {
		return getDefaultDisplay(ctx).getWidth();
	}

	public static Display getDefaultDisplay(Context ctx) {
		return ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
	}

	/**
	 * Draws src rotated about its centre onto a new bitmap of the same size and config, then
	 * recycles src. If that throws, it instead builds the result from src with createBitmap and a
	 * rotation matrix over the given width and height.
	 */
	public static Bitmap rotateBitmap(Bitmap src, int width, int height,
			float degree) {
		Bitmap bmp;
		try {
			bmp = Bitmap.createBitmap(src.getWidth(),
					src.getHeight(), src.getConfig());

			Canvas canvas = new Canvas(bmp);
			Matrix matrix = new Matrix();
			matrix.setRotate(degree, src.getWidth() / 2,
					src.getHeight() / 2);
			canvas.drawBitmap(src, matrix, new Paint());
			src.recycle();
		} catch (Exception ex) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degree, width / 2, width / 2);
			bmp = Bitmap.createBitmap(src, 0, 0, width, height, matrix,
					true);
		}
		return bmp;
	}
}
