/*
 * Sets the system wallpaper from a file or a drawable, choosing the desired wallpaper dimensions
 * per device, persisting them in AppSettings and stamping the change time. Optionally a JPEG copy
 * is written under the app cache path and registered with the media store, then a media scan is
 * triggered. Separate helpers crop drawables for display and check whether any listed wallpaper is
 * already cached. Public callers pass height before width, while the private sizing helper takes
 * width first.
 */
package com.brivirel.pimpyourscreen.device;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.brivirel.pimpyourscreen.h.ToggleItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WallpaperHelper {
	public static double cropRatioNarrow = 3d;
	public static double cropRatioWide = 6d;
	
	/**
	 * When requested, the gallery copy is written from the decoded bitmap before sizing and
	 * setting the wallpaper.
	 */
	public static void setWallpaperFromFile(WallpaperManager wallpaperManager, String fileUrl, int height, int width, Context context, boolean gallery, Long groupId) throws IOException {
		AppLog.logInfo(WallpaperHelper.class, "set wallpaper from stream, url=" +  fileUrl);

		Bitmap bm = BitmapFactory.decodeFile(fileUrl);
		if (gallery) {
			saveWallpaperToGallery(bm, context, groupId);
		}
		// Small-screen Samsung devices take the caller's size even for height 1440; otherwise
		// height 1440 picks one of two fixed sizes depending on whether the display width is 900.
		if (DeviceChecks.isSmallScreenSamsung()) {
			applyDesiredSize(wallpaperManager, width, height);
		} else if (height == 1440) {
			if (BitmapUtils.getDisplayWidth(context) == 900)
				applyDesiredSize(wallpaperManager, 2417, 1360); 
			else applyDesiredSize(wallpaperManager, 1080, 1920);
		}
		else applyDesiredSize(wallpaperManager, width, height);
				
		wallpaperManager.setBitmap(bm);		
		recordChangeTime();
		logWallpaperSize(wallpaperManager, height, width);
	}
	
	/**
	 * Suggests the size to the wallpaper manager and stores the same width and height in
	 * AppSettings so both stay in step.
	 */
	private static void applyDesiredSize(WallpaperManager wallpaperManager, int width, int height) {
		AppLog.logInfo(WallpaperHelper.class, "wallpaper dimensions width=" + width + "height=" + height);
		wallpaperManager.suggestDesiredDimensions(width, height);
		wallpaperManager.setWallpaperOffsetSteps(0.0f, 0.0f);
		AppSettings.setWpHeight(height);
		AppSettings.setWpWidth(width);
	}
	
	/**
	 * The drawable must be a BitmapDrawable or the cast throws ClassCastException; on devices
	 * using the Samsung layout with width 720 the bitmap is first center-cropped to 1280 by 1280.
	 */
	public static void setWallpaperFromDrawable(WallpaperManager wallpaperManager,
			Drawable drawable, 
			int height, int width,
			Context context,
			Long groupId) throws IOException {
		
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		if (DeviceChecks.usesSamsungLayout(context) && width == 720) {
			bitmap = BitmapUtils.cropCenter(bitmap, 1280, 1280);
		}
		setWallpaperFromBitmap(wallpaperManager, bitmap, height, width, context, groupId);
	}
	
	private static void logWallpaperSize(
			WallpaperManager wallpaperManager, int height, int width) {
		AppLog.logDebug(WallpaperHelper.class, String.format("Wallpaper minimum size %d x %d", wallpaperManager.getDesiredMinimumWidth(), wallpaperManager.getDesiredMinimumHeight()));
		AppLog.logDebug(WallpaperHelper.class, String.format("Current Wallpaper size %d x %d", width, height));
	}
	
	/**
	 * Logs the bitmap's own size, then applies the same 1440 rule as setWallpaperFromFile but
	 * without the small-screen Samsung check.
	 */
	private static void setWallpaperFromBitmap(
			WallpaperManager wallpaperManager, Bitmap bitmap, int height, int width, Context context, Long groupId)
			throws IOException {
		
		logWallpaperSize(wallpaperManager, bitmap.getHeight(), bitmap.getWidth());
	
		if (height == 1440) {
			if (BitmapUtils.getDisplayWidth(context) == 900)
				applyDesiredSize(wallpaperManager, 2417, 1360); 
			else applyDesiredSize(wallpaperManager, 1080, 1920);
		}
		else applyDesiredSize(wallpaperManager, width, height);
		wallpaperManager.setBitmap(bitmap);
		// groupId is unboxed, so it must not be null; zero or negative skips the gallery copy,
		// which here happens after the wallpaper is set.
		if (groupId > 0) {
			saveWallpaperToGallery(bitmap, context, groupId);
		}
		recordChangeTime();
	}
	
	/**
	 * Writes the bitmap as PYS_Wallpaper<groupId>.jpg at quality 100 into the Pimp Your Screen
	 * folder under the cache path, replacing any earlier file for the same groupId. Write errors
	 * are only printed, and media-store registration still runs afterwards.
	 */
	@SuppressLint("NewApi") protected static void saveWallpaperToGallery(Bitmap bm, Context context, Long groupId) {
		Environment.getExternalStorageDirectory();
		String uploadFolder = AppSettings.getCachePath(context) + "/Pimp Your Screen";
		File f = new File(uploadFolder);
		if (!f.exists()) {
			f.mkdirs();
		}
		boolean needInsert = true;

        f = new File (f, "PYS_Wallpaper" + groupId + ".jpg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] array = bytes.toByteArray();

        FileOutputStream fo = null;
        try {
        	fo = new FileOutputStream(f);
			fo.write (array);
			fo.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fo != null) {
				try {
					fo.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

    	// Row describing the saved file, used only by the direct insert below.
    	ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.ImageColumns.TITLE, "PYS_Wallpaper" + groupId);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.DATA, f.getAbsolutePath());

	    int count = 0;
	    // Any existing media row whose second column contains PYS_Wallpaper<groupId> suppresses
	    // the direct insert; because this is a substring test, groupId 4 also matches an existing
	    // PYS_Wallpaper42.
	    Cursor cursor1 = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null );
        if (cursor1.moveToFirst()) {
			count = 1;
			if (cursor1.getString(1) != null && cursor1.getString(1).contains("PYS_Wallpaper" + groupId))
				needInsert = false;
			while (cursor1.moveToNext()) {
				count++;
        		if (cursor1.getString(1) != null && cursor1.getString(1).contains("PYS_Wallpaper" + groupId))
        			needInsert = false;
        	}
		} else {
			count = 0;
		}
		cursor1.close();
		
        // After this insert needInsert is false, so the insertImage fallback below can only run on
        // SDK levels under 11.
        if (needInsert && DeviceChecks.getSdkInt() >= 11) {
        	// register the saved file with the media store directly
        	context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        	needInsert = false;
        }
	   
        count = 0;
	    cursor1 = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor1.moveToFirst()) {
        	count = 1;
        	while (cursor1.moveToNext()) {
        		count++;
        	}
        }
        cursor1.close();
        
   	    cursor1 = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        // A row counts as a match only when both column 8 and column 1 are non-null and either
        // contains PYS<groupId>.
        if (cursor1.moveToFirst()) {
        	String str1 = ""; String str2 = "";
        	if ( (str1 = cursor1.getString(8)) != null && (str2 = cursor1.getString(1)) != null) {
        		if (str1.contains("PYS" + groupId) || str2.contains("PYS" + groupId)) needInsert = false;
        	}
	       	
		   	while (cursor1.moveToNext()) {
		        if ( (str1 = cursor1.getString(8)) != null && (str2 = cursor1.getString(1)) != null) {
		            if (str1.contains("PYS" + groupId) || str2.contains("PYS" + groupId)) needInsert = false;
		   		}
		   	}
	   	}
	    
	   	cursor1.close();
	   	// Fallback that lets the media store write its own copy of the bitmap, titled and
	   	// described PYS<groupId>.
	   	if (needInsert) MediaStore.Images.Media.insertImage(context.getContentResolver(), bm, "PYS" + groupId, "PYS" + groupId);
	   	
    	// On SDK 19 and later only the new file is scanned; older versions get a media-mounted
    	// broadcast for the whole external storage root.
    	if (DeviceChecks.getSdkInt() >= 19)
    		MediaScannerConnection.scanFile(context, new String[] {f.toString()}, null ,new MediaScanListener());
    	else
    		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" +  Environment.getExternalStorageDirectory())));
	}
	
	/**
	 * The time is read back from AppSettings for the log line, so the log shows the value that was
	 * persisted.
	 */
	private static void recordChangeTime() {
		Date time = Calendar.getInstance().getTime();
		AppSettings.setLastWallpaperChangeTime(time);
		AppLog.logInfo(WallpaperHelper.class, "last wallpaper change time: " + AppSettings.getLastWallpaperChangeTime().toString());
	}

	/**
	 * Returns true at the first item whose cached file exists; in no-scroll or alternate-scroll
	 * mode the title, not the URL, is the cache key. A null or empty list gives false.
	 */
	public static boolean containsWallpaper(List<ToggleItem> wallpapers, int scrollMode, Context context) {
		if (wallpapers != null) {
			for (ToggleItem wallpaper : wallpapers) {
				String url = wallpaper.getUrl();
				new ScrollSettings(context);
				if(scrollMode == ScrollSettings.noScrollMode || scrollMode == ScrollSettings.scrollAltMode)
					url = wallpaper.getTitle();
				boolean fileExists =  FileUtils.fileExists(CachePathResolver.resolvePath(url));
				if (fileExists) {
					return true;
				}
			}
		}
		return false; //wallpaper not found
	}

	/**
	 * Samsung devices below Honeycomb get the narrow ratio and all others the wide one; wide is
	 * passed as false here and as true in cropWallpaperWide.
	 */
	public static Drawable cropWallpaper(Drawable resultDrawable, boolean recycle) {
		if (DeviceChecks.isSamsung() && !DeviceChecks.isAndroidHoneycomb()) {
			return cropDrawable(resultDrawable, cropRatioNarrow, recycle, false);
		} else {
			return cropDrawable(resultDrawable, cropRatioWide, recycle, false);
		}
	}

	public static Drawable cropWallpaperWide(Drawable resultDrawable, boolean recycle) {
		if (DeviceChecks.isSamsung() && !DeviceChecks.isAndroidHoneycomb()) {
			return cropDrawable(resultDrawable, cropRatioNarrow, recycle, true);
		} else {
			return cropDrawable(resultDrawable, cropRatioWide, recycle, true);
		}
	}

	/**
	 * By default keeps the central two thirds of the width at full height, e.g. a 1440-wide bitmap
	 * gives crop width 960 starting at left 240. Null input, OutOfMemoryError and
	 * NullPointerException all return null; other exceptions propagate.
	 */
	private static Drawable cropDrawable(Drawable resultDrawable, double ratio, boolean recycle, boolean wide) {
		Drawable scaledDrawable = null;
		try {
			AppLog.logInfo(WallpaperHelper.class, "Crop image");
		
			if(resultDrawable != null){
				Bitmap scaledBitmap = ((BitmapDrawable) resultDrawable).getBitmap();
				int bitmapHeight = scaledBitmap.getHeight();
				int bitmapWidth = scaledBitmap.getWidth();
				int cropBitmapWidth = (int) (bitmapWidth * 2 / 3d);
				int left = (bitmapWidth - cropBitmapWidth) / 2 ;
				int top = 0;
				int cropBitmapHeight = bitmapHeight;
				// Small-screen Samsung uses a fixed 580 or 870 by 290 centred crop; offsets clamp
				// at 0 but the size does not, so a smaller bitmap makes createBitmap throw
				// IllegalArgumentException.
				if (DeviceChecks.isSmallScreenSamsung()) {
					cropBitmapWidth = wide ? 870 : 580;
					cropBitmapHeight = 290;
					top = (bitmapHeight - cropBitmapHeight) / 2;
					if (top < 0) top = 0;
					left = (bitmapWidth - cropBitmapWidth) / 2;
					if(left < 0) left = 0;
				}
				
				Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, left, top, cropBitmapWidth, cropBitmapHeight);
				croppedBitmap.setDensity(160);
				
				scaledDrawable = new BitmapDrawable(croppedBitmap);
				
				// Recycling frees the source bitmap, so callers passing true must not use the
				// original drawable afterwards.
				if (recycle) {
					scaledBitmap.recycle();
					System.gc();
				}
			}
		} catch (OutOfMemoryError e) {
			AppLog.logInfoWithThrowable(WallpaperHelper.class, "not enough memory for crop", e);
		} catch (NullPointerException e) {
			AppLog.logInfoWithThrowable(WallpaperHelper.class, "null pointer in crop image", e);
			scaledDrawable = null;
		}
		
		return scaledDrawable;
	}
}
