/*
 * Sets the device wallpaper from a file path or from a Drawable, then records the suggested
 * wallpaper size and the change time in AppConfig. It can also save a JPEG copy and register it
 * with the media store. The file overload streams the image straight to WallpaperManager, while
 * the Drawable overloads go through setBitmapAsWallpaper; both then call saveWallpaperDimensions
 * and setLastChangeWallpaperDate. Also provides centre-cropping of preview drawables, a
 * downsampling bitmap loader and a check for locally cached images.
 */
package com.brivirel.pimpyourscreen.util;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import com.brivirel.pimpyourscreen.model.Image;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WallpaperUtils {

	public static double SAMSUNG_WALLPAPER_RATIO;
	public static double OTHER_WALLPAPER_DEVICES;

	static {
		SAMSUNG_WALLPAPER_RATIO = (double) 3f;
		OTHER_WALLPAPER_DEVICES = (double) 6f;
	}

	/**
	 * The stream is closed in finally even if setStream throws. The file is then decoded a second
	 * time, and that bitmap is used only for the optional saved copy.
	 */
	public static void changeDeviceWallpaper(WallpaperManager mWallpaperManager,
						 String file, int height, int width, Context current,
						 boolean saveWallpaper, Long timestamp)
		throws FileNotFoundException, IOException
	{
		Logger.i(WallpaperUtils.class, "set wallpaper from stream, url=" + file);
		FileInputStream in = new FileInputStream(file);
		try {
			mWallpaperManager.setStream(in);
		} finally {
			in.close();
		}
		Bitmap bitmap = BitmapFactory.decodeFile(file);
		if (saveWallpaper) {
			saveLastWallpaper(bitmap, current, timestamp);
		}
		// On devices matching isSamsungMiniOrLess, the caller's size is always used and the 1440
		// rule below is skipped.
		if (DeviceInfo.isSamsungMiniOrLess()) {
			saveWallpaperDimensions(mWallpaperManager, width, height);
		} else {
			// A height of 1440 is replaced by a fixed size picked by screen width: a 900-wide
			// screen gets 2417 by 1360, any other gets 1080 by 1920. The arguments here are
			// ordered width, then height.
			if (height == 1440) {
				if (BitmapUtil.getScreenWidth(current) == 900) {
					saveWallpaperDimensions(mWallpaperManager, 2417, 1360);
				} else {
					saveWallpaperDimensions(mWallpaperManager, 1080, 1920);
				}
			} else {
				saveWallpaperDimensions(mWallpaperManager, width, height);
			}
		}
		setLastChangeWallpaperDate();
		logWallpaperState(mWallpaperManager, height, width);
    }
	
	/**
	 * Suggests the size to WallpaperManager and zeroes the offset steps. It also stores the same
	 * width and height in AppConfig as the last wallpaper size.
	 */
	private static void saveWallpaperDimensions(WallpaperManager mWallpaperManager, 
			int width, int height) {
		Logger.i(WallpaperUtils.class, "wallpaper dimensions width=" + width + "height=" + height);
		mWallpaperManager.suggestDesiredDimensions(width, height);
		mWallpaperManager.setWallpaperOffsetSteps(0f, 0f);
		AppConfig.setLastWallpaperHeight(height);
		AppConfig.setLastWallpaperWidth(width);
	}

	/**
	 * The cast requires a BitmapDrawable, otherwise ClassCastException is thrown. The bitmap's own
	 * height and width become the suggested size.
	 */
	public static void changeDeviceWallpaper(WallpaperManager mWallpaperManager,
			Drawable wallpaperDrawable, Context current, Long timestamp) throws IOException {
		Bitmap sourceBitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();

		setBitmapAsWallpaper(mWallpaperManager, sourceBitmap,
			sourceBitmap.getHeight(), sourceBitmap.getWidth(), current, timestamp);
	}
	

	public static void changeDeviceWallpaper(WallpaperManager mWallpaperManager,
			Drawable sourceDrawable, int height, int width, Context current,
			Long timestamp) throws IOException
	{
		Bitmap sourceBitmap = ((BitmapDrawable) sourceDrawable).getBitmap();
		
		// When the device matches isSamsung10_a4_4_OrMore and width is 720, the bitmap is cropped
		// to 1280 by 1280. The height and width passed on stay unchanged.
		if (DeviceInfo.isSamsung10_a4_4_OrMore(current) && width == 720) {
			sourceBitmap = BitmapUtil.cropForScreen(sourceBitmap, 1280, 1280);
		}

		setBitmapAsWallpaper(mWallpaperManager, sourceBitmap, height,
				width, current, timestamp);
	}
	
	private static void logWallpaperState(WallpaperManager mWallpaperManager, int height, int width) {
		int minHeight = mWallpaperManager.getDesiredMinimumHeight();
		int minWidth = mWallpaperManager.getDesiredMinimumWidth();
		Logger.d(WallpaperUtils.class, String.format("Wallpaper minimum size %d x %d", minWidth, minHeight));
		Logger.d(WallpaperUtils.class, String.format("Current Wallpaper size %d x %d", width, height));
	}

	/**
	 * Logs the bitmap's real size but saves the passed height and width, using the same 1440 rule
	 * as the file overload. The copy is saved only when timestamp is positive, and a null
	 * timestamp throws on unboxing.
	 */
	private static void setBitmapAsWallpaper(WallpaperManager mWallpaperManager,
			Bitmap bitmap, int height, int width, Context current,
			Long timestamp) throws IOException {
		logWallpaperState(mWallpaperManager, bitmap.getHeight(), bitmap.getWidth());
		mWallpaperManager.setBitmap(bitmap);
		
		if(height==1440){
			if(BitmapUtil.getScreenWidth(current) == 900){
				saveWallpaperDimensions(mWallpaperManager, 2417, 1360);
			} else {
				saveWallpaperDimensions(mWallpaperManager, 1080, 1920);	
			}
		}else{
			saveWallpaperDimensions(mWallpaperManager, width, height);
		}		

		if (timestamp > 0) {
			saveLastWallpaper(bitmap, current, timestamp);
		}
		setLastChangeWallpaperDate();

	}

	/**
	 * Writes the bitmap as quality-100 JPEG into the "Pimp Your Screen" folder under the home
	 * directory, with write errors printed and swallowed. It then adds the file to the external
	 * images table unless a matching title is already there.
	 */
	protected static void saveLastWallpaper(Bitmap bmp, Context current,
			Long timestamp) {
		Environment.getExternalStorageDirectory();
		File myDir = new File(AppConfig.getHomeDir(current) + "/Pimp Your Screen");
		if (!myDir.exists()) {
			myDir.mkdirs();
		}

		// For example, timestamp 42 gives "PYS_Wallpaper42.jpg".
		File file = new File(myDir, "PYS_Wallpaper" + timestamp + ".jpg");
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
		byte[] photo = os.toByteArray();

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			fos.write(photo);
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		ContentValues values = new ContentValues(3);
		values.put(MediaStore.Images.Media.TITLE, "PYS_Wallpaper" + timestamp);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

		values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());

		int wallpapersCount = 0;
		boolean inGalery = true;

		// A null projection returns the provider's default columns, so position 1 is read by
		// index. Any row containing "PYS_Wallpaper" plus the timestamp counts as already present.
		Cursor cu = current.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
		if (cu.moveToFirst()) {
			wallpapersCount++;
			if (cu.getString(1) != null && cu.getString(1).contains("PYS_Wallpaper" + timestamp))
				inGalery = false;
			while (cu.moveToNext()) {
				wallpapersCount++;
				if (cu.getString(1) != null && cu.getString(1).contains("PYS_Wallpaper" + timestamp))
					inGalery = false;
			}

		}

		cu.close();

		// API 11
		if (inGalery == true && DeviceInfo.getSdkVersion() >= 11) {
			current.getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			inGalery = false;
		}

		cu = current.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);

		if (cu.moveToFirst()) {
			wallpapersCount++;
			while (cu.moveToNext()) {
				wallpapersCount++;
			}

		}

		cu.close();

		// Looks at columns 8 and 1 for "PYS" plus the timestamp, for example "PYS42", which the
		// earlier "PYS_Wallpaper42" names do not contain.
		cu = current.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
		if (cu.moveToFirst()) {
			if ((cu.getString(8) != null && cu.getString(1) != null)
					&& (cu.getString(8).contains("PYS" + timestamp)
					|| cu.getString(1).contains("PYS" + timestamp)))
				inGalery = false;
			while (cu.moveToNext()) {
				if ((cu.getString(8) != null && cu.getString(1) != null)
						&& (cu.getString(8).contains("PYS" + timestamp)
						|| cu.getString(1).contains("PYS" + timestamp)))
					inGalery = false;
			}
		}

		cu.close();

		// API < 11
		if (inGalery == true) {
			MediaStore.Images.Media.insertImage(current.getContentResolver(), bmp, "PYS"
					+ timestamp, "PYS" + timestamp);
		}

		// Broadcasts ACTION_MEDIA_MOUNTED with a file URI for the external storage root.
		current.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri
				.parse("file://" + Environment.getExternalStorageDirectory())));
	}

	/**
	 * Stores the current time in AppConfig. The log line reads it back from AppConfig rather than
	 * from currDate.
	 */
	private static void setLastChangeWallpaperDate() {
		Date currDate = Calendar.getInstance().getTime();
		AppConfig.setLastWallpaperChangeTime(currDate);
		Logger.i(WallpaperUtils.class, "last wallpaper change time: " + AppConfig.getLastWallpaperChangeTime().toString());
	}

	/**
	 * Returns true at the first image whose cached local file exists, and false for a null or
	 * empty list. The preview URL is checked unless mode is MODE_NORMAL or MODE_WIDESCREEN, in
	 * which case the wide URL is used.
	 */
	public static boolean hasWallpapers(List<Image> list, int mode, Context context){
		String path;
		boolean has = false;
		if(list != null){
		for(Image image: list){	
			path = image.getPreviewUrl();

			new PlatformConstants(context);
			if(mode == PlatformConstants.MODE_NORMAL||mode == PlatformConstants.MODE_WIDESCREEN){
				path = image.getWideUrl();
			}

			if(FileUtil.isFileExists(ImageCache.UrlRewritter.toLocal(path))) {
				has= true; 
				break;
			}
		}
		}return has;
	}
    

	/**
	 * Crops the image for normal screens.
	 */
	public static Drawable cropToNormalDrawable(Drawable drawImage,
			boolean recycle) {
		// A Samsung device outside the Android 3.x range passes SAMSUNG_WALLPAPER_RATIO, and every
		// other device passes OTHER_WALLPAPER_DEVICES; wide is false here.
		if (DeviceInfo.isSamsung() && !DeviceInfo.isHeigherThanAndroid3AndLessThanAndroid4())
			return cropDrawable(drawImage, SAMSUNG_WALLPAPER_RATIO, recycle, false);
		else
			return cropDrawable(drawImage, OTHER_WALLPAPER_DEVICES, recycle, false);
	}
	
	/**
	 * Crops the image for widescreen screens.
	 */
	public static Drawable cropToWideDrawable(Drawable drawImage, boolean recycle) {
		if (DeviceInfo.isSamsung() && !DeviceInfo.isHeigherThanAndroid3AndLessThanAndroid4())
			return cropDrawable(drawImage, SAMSUNG_WALLPAPER_RATIO, recycle, true);
		else
			return cropDrawable(drawImage, OTHER_WALLPAPER_DEVICES, recycle, true);
	}

	/**
	 * скадрировать изображение по центру, для более удобного отображения на
	 * окне просмотра
	 */
	private static Drawable cropDrawable(Drawable drawImage,
			double leftRatio, boolean recycle, boolean wide) {
		
		// A null drawable, a null pointer or running out of memory all return null.
		Drawable result = null;

		try {
			Logger.i(WallpaperUtils.class, "Crop image");
			if (drawImage == null)
				result = null;
			else {
				Bitmap bitmap = ((BitmapDrawable) drawImage).getBitmap();
				int height = bitmap.getHeight();
				int width = bitmap.getWidth();

				// By default the crop keeps the middle two thirds of the width at full height. For
				// example, a 1200 by 800 bitmap gives an 800-wide crop starting at x 200.
				int newWidth = (int) ((double)(width*2.0) / 3);
				int topCenterOffset = 0;
				int leftCenterOffset = (width - newWidth) / 2;
				int newHeight = height;
				
				// These devices get a fixed 290-high crop, 870 wide when wide and 580 otherwise,
				// centred with offsets clamped to 0. The source must be at least that large for
				// createBitmap to succeed.
				if(DeviceInfo.isSamsungMiniOrLess()) {
					newHeight = 290;
					
					if(wide) {
						newWidth = 870;
					} else {
						newWidth = 580;
					}
					
					topCenterOffset = (height - newHeight) / 2;
					if(topCenterOffset < 0){
						topCenterOffset = 0;
					}
					
					leftCenterOffset = (width - newWidth) / 2;
					if(leftCenterOffset < 0) {
						leftCenterOffset = 0;
					}
				}
				Bitmap croppedBitmap = Bitmap.createBitmap(bitmap,
						leftCenterOffset, topCenterOffset, newWidth, newHeight);
				croppedBitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
				result = new BitmapDrawable(croppedBitmap);
				// The source is recycled only after the cropped copy exists, so callers must not
				// draw drawImage after passing true.
				if (recycle) {
					bitmap.recycle();
					System.gc();
				}
			}
		} catch (OutOfMemoryError e) {
			Logger.log(WallpaperUtils.class, "not enough memory for crop", e);
		} catch (NullPointerException e) {
			Logger.log(WallpaperUtils.class, "null pointer in crop image", e);
			result = null;
		}
		return result;
	}
	
	/**
	 * Loads a bitmap from the file, downsampled towards the given width and
	 * height. If exact is set, the result is scaled to exactly that size.
	 */
	public static Bitmap loadResizedBitmap(String filename, int width, int height, boolean exact)
	{
		Bitmap bitmap = null;
		
		// The first decode reads only the bounds. A file that cannot be decoded leaves them at
		// zero, so the method returns null.
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filename, opts);
				
		if (opts.outHeight > 0 && opts.outWidth > 0)
		{
			opts.inJustDecodeBounds = false;
			opts.inSampleSize = 2;
			opts.inTempStorage = new byte[32*1024];
			// The loop raises the sample size while both scaled sides still exceed the target,
			// then steps back by one. For example, 4000 by 3000 toward 1000 by 750 stops at 4 and
			// settles on 3, which BitmapFactory rounds down to 2, decoding 2000 by 1500.
			while ((opts.outWidth / opts.inSampleSize > width) &&
				   (opts.outHeight / opts.inSampleSize > height))
			{
				opts.inSampleSize++;
			}
			opts.inSampleSize -= 1;
			
			bitmap = BitmapFactory.decodeFile(filename, opts);
			if (bitmap != null && exact)
			{
				// exact scales to exactly width by height without keeping the aspect ratio, and
				// without filtering.
				bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
			}
		}
		return bitmap;
	}

}
