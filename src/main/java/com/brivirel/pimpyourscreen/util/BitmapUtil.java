/*
 * Image helpers that list frame images in a directory, crop each one to the screen's aspect ratio,
 * scale it to the screen size and write it back out, reporting percentage progress through a
 * ProgressHandler that can also cancel the run. The batch entry points create the destination
 * folders and count the files once to size the progress total. They then run an optional landscape
 * pass, followed by a portrait pass with width and height swapped, passing the processed count
 * from one pass to the next. Other helpers read display sizes, build and release AnimationDrawable
 * frames, and rotate, scale, save or slice single bitmaps.
 */
package com.brivirel.pimpyourscreen.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.WindowManager;

import com.brivirel.pimpyourscreen.device.FileSorter;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.liveWallpaper.FrameNotFoundException;
import com.brivirel.pimpyourscreen.view.progressDialog.ProgressHandler;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds only static methods and keeps no state between calls.
 */
public class BitmapUtil {

    /**
     * Cuts a centred region with the screen's aspect ratio. Each coefficient is how many source
     * pixels map to one screen pixel along that axis. The axis with the smaller coefficient is
     * kept whole and the other is trimmed equally from both sides. For a 1000x800 bitmap and a
     * 480x800 screen, heightCoef is 1.0 and widthCoef is about 2.08, so the width becomes 480 and
     * x is (1000-480)/2 = 260. The result still has to be scaled to the exact screen size.
     */
    public static Bitmap cropForScreen(Bitmap bitmap, int screenWidth, int screenHeight) {
        double heightCoef = (double) bitmap.getHeight() / (double) screenHeight;
        double widthCoef = (double) bitmap.getWidth() / (double) screenWidth;

        int imageHeight = bitmap.getHeight();
        int imageWidth = bitmap.getWidth();
        int x = 0;
        int y = 0;

        // Equal coefficients take the else branch, where imageHeight works out to about the full
        // height and y to about 0, so nearly the whole bitmap is returned.
        if (heightCoef < widthCoef) {
            imageWidth = (int) (screenWidth * heightCoef);
            x = (bitmap.getWidth() - imageWidth) / 2;
        } else {
            imageHeight = (int) (screenHeight * widthCoef);
            y = (bitmap.getHeight() - imageHeight) / 2;
        }

        return Bitmap.createBitmap(bitmap, x, y, imageWidth, imageHeight);
    }

    /**
     * Keeps the full bitmap width and the bottom screenHeight rows, so screenHeight must not be
     * larger than the bitmap height.
     */
    public static Bitmap cropForApplicationScreen(Bitmap bitmap, int screenWidth, int screenHeight) {
        int imageHeight = screenHeight;
        int imageWidth = bitmap.getWidth();
        int x = 0;
        int y = bitmap.getHeight() - imageHeight;

        return Bitmap.createBitmap(bitmap, x, y, imageWidth, imageHeight);
    }

    /**
     * Lists the image files directly inside the directory, filtered by extension and ordered by
     * FileSorter. The batch methods call it once to size the progress total and again for each
     * pass, so all of these calls see the same list only while the directory's set of names stays
     * unchanged.
     */
    public static File[] getFrameFiles(Context context, String pathToDirWithFramew) throws FrameNotFoundException {
        File dirWithFrames = new File(pathToDirWithFramew);
        if (!dirWithFrames.exists()) {
            throw new FrameNotFoundException("Directory " + dirWithFrames + " not exists");
        }
        FileFilter fileFilter = getFileFilter();
        File[] files = dirWithFrames.listFiles(fileFilter);
        return FileSorter.sortFiles(files);
    }

    private static FileFilter getFileFilter() {
        return new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // The match is case sensitive and on the end of the path, so a name such as
                // photo.JPG is not accepted. A directory whose name ends this way is accepted here
                // and later skipped by the isFile checks.
                return pathname.getPath().endsWith(".jpg") || pathname.getPath().endsWith(".png") || pathname.getPath().endsWith(".jpeg");
            }
        };
    }

    /**
     * Works in place: the source directory is also the portrait destination, so portrait outputs
     * overwrite the source files under the same names, while landscape outputs go to
     * pathForLadscapeImages.
     */
    public static void cropImagesForDeviceAndSave(File directoryWithImages, File pathForLadscapeImages, int displayWidth,
                                                  int displayHeight, int quality, ProgressHandler<Integer> progressHandler, Context context, boolean hasTwoOrientation)
            throws IOException, FrameNotFoundException {
        cropImagesForDeviceAndSave(directoryWithImages, displayWidth, displayHeight, quality,
                progressHandler, context, directoryWithImages, pathForLadscapeImages, hasTwoOrientation);
    }

    /**
     * Same in-place arrangement as the crop overload, but the portrait pass only scales the images
     * and does not crop them.
     */
    public static void scaleImagesForDeviceAndSave(File directoryWithImages, File pathForLadscapeImages, int displayWidth,
                                                  int displayHeight, int quality, ProgressHandler<Integer> progressHandler, Context context, boolean hasTwoOrientation)
            throws IOException, FrameNotFoundException, AppException {
        scaleImagesForDeviceAndSave(directoryWithImages, displayWidth, displayHeight, quality,
                progressHandler, context, directoryWithImages, pathForLadscapeImages, hasTwoOrientation);
    }

    public static void cropImagesForDeviceAndSave(File directoryWithImages, int displayWidth, int displayHeight, int quality,
                                                  ProgressHandler<Integer> progressHandler, Context context, File destinationPortaraitPath,
                                                  File destinationLandscapePath, boolean hasTwoOrientation)
            throws IOException, FrameNotFoundException {

        createFoldersForImagesIfNotExists(destinationPortaraitPath, destinationLandscapePath);
        boolean twoOrientations = hasTwoOrientation;
        // With two orientations every file is processed twice, so the total is doubled. For 5
        // frames the total is 10, and progress reaches 50% when the landscape pass ends.
        int globalImagesCount = 0;
        if (twoOrientations) {
            globalImagesCount = 2 * (getFrameFiles(context, directoryWithImages.getAbsolutePath())).length;
        } else {
            globalImagesCount = (getFrameFiles(context, directoryWithImages.getAbsolutePath())).length;
        }

        int processedImagesCount = 0;

        // The landscape pass comes first, because the portrait pass may replace the source images.
        if (twoOrientations){
            processedImagesCount = processImages(context, directoryWithImages, destinationLandscapePath, progressHandler,
                    displayWidth,displayHeight, globalImagesCount, quality, processedImagesCount, twoOrientations, false);
        }

        // The portrait pass gets the display size with width and height swapped relative to the
        // landscape pass. Its returned count is not needed because nothing follows it.
        processImages(context, directoryWithImages, destinationPortaraitPath, progressHandler,
                displayHeight, displayWidth, globalImagesCount, quality, processedImagesCount, twoOrientations, false);

    }

    public static void scaleImagesForDeviceAndSave(File directoryWithImages, int displayWidth, int displayHeight, int quality,
                                                  ProgressHandler<Integer> progressHandler, Context context, File destinationPortaraitPath,
                                                  File destinationLandscapePath, boolean hasTwoOrientation)
            throws IOException, FrameNotFoundException, AppException {

        createFoldersForImagesIfNotExists(destinationPortaraitPath, destinationLandscapePath);
        int globalImagesCount = 0;
        if (hasTwoOrientation) {
            globalImagesCount = 2 * (getFrameFiles(context, directoryWithImages.getAbsolutePath())).length;
        } else {
            globalImagesCount = (getFrameFiles(context, directoryWithImages.getAbsolutePath())).length;
        }

        int processedImagesCount = 0;

        // The landscape pass comes first, because the portrait pass may replace the source images.
        // The count it returns is passed on to the portrait pass, so its percentage continues from
        // where this pass stopped.
        if (hasTwoOrientation){
            processedImagesCount = processImages(context, directoryWithImages, destinationLandscapePath, progressHandler,
                    displayWidth,displayHeight, globalImagesCount, quality, processedImagesCount, hasTwoOrientation, false);
        }

        // Unlike processImages, scaleImages does not crop, so a source whose aspect ratio differs
        // from the target ends up with the target's ratio by uneven scaling. It also does not
        // create its destination, which createFoldersForImagesIfNotExists did above.
        scaleImages(context, directoryWithImages, destinationPortaraitPath, progressHandler,
                displayHeight, displayWidth, globalImagesCount, quality, processedImagesCount, hasTwoOrientation);

    }


    /**
     * mkdir creates only the last path element, so each parent must already exist. A null
     * landscape path is allowed and skipped, but the portrait path must be non-null.
     */
    private static void createFoldersForImagesIfNotExists(File destinationPortaraitPath, File destinationLandscapePath) {
        if (!destinationPortaraitPath.exists()) {
            destinationPortaraitPath.mkdir();
        }
        if (destinationLandscapePath != null) {
            if (!destinationLandscapePath.exists()) {
                destinationLandscapePath.mkdir();
            }
        }
    }

    /**
     * Crops each frame to the target aspect ratio, scales it to exactly displayWidth x
     * displayHeight and writes it under the same file name in destinationPath.
     * processedImagesCount is the starting count carried over from an earlier pass, and the
     * updated count is returned. Cancellation stops the loop before the next file, and files
     * already written stay in place.
     */
    public static int processImages(Context context, File directoryWithImages, File destinationPath, ProgressHandler<Integer> progressHandler,
                                     int displayWidth, int displayHeight, int globalImagesCount, int quality, int processedImagesCount, boolean hasTwoOrientation, boolean fromLW)
            throws FrameNotFoundException, IOException {
        if (!destinationPath.exists()) {
            destinationPath.mkdir();
        }
        for (File f : getFrameFiles(context, directoryWithImages.getAbsolutePath())) {

            if (progressHandler != null && progressHandler.isCancelled()) {
                break;
            }

            if (f.isFile() && f.canRead()) {
                Bitmap source = BitmapFactory.decodeFile(f.getAbsolutePath());

                if (source != null) {
                    source = cropForScreen(source, displayWidth, displayHeight);
                    source = Bitmap.createScaledBitmap(source, displayWidth, displayHeight, true);
                    FileOutputStream out = new FileOutputStream(new File(destinationPath, f.getName()));
                    // The output is PNG whatever the file's extension. PNG is lossless, so
                    // Bitmap.compress ignores quality for it.
                    source.compress(Bitmap.CompressFormat.PNG, quality, out);
                    // The bitmap is recycled right after compressing, before the stream is closed,
                    // and must not be used afterwards.
                    source.recycle();
                    out.flush();
                    out.close();
                    processedImagesCount++;
                    if (progressHandler != null) {
                        // The percentage is truncated: 3 of 7 gives 42.857, which is reported as
                        // 42. A file that fails to decode adds nothing to the count.
                        progressHandler.doProgress((int) (((double) processedImagesCount / (double) globalImagesCount) * 100));
                    }
                }
                // Runs after every readable file, whether or not it decoded, to request collection
                // between large bitmaps.
                System.gc();
            }
        }

        return processedImagesCount;
    }

    /**
     * Runs the same loop as processImages, but scales each frame straight to displayWidth x
     * displayHeight without cropping. It does not create destinationPath, so that directory must
     * already exist. It returns the running count.
     */
    public static int scaleImages(Context context, File directoryWithImages, File destinationPath, ProgressHandler<Integer> progressHandler,
                                     int displayWidth, int displayHeight, int globalImagesCount, int quality, int processedImagesCount, boolean hasTwoOrientations)
            throws FrameNotFoundException, IOException, AppException {
        for (File f : getFrameFiles(context, directoryWithImages.getAbsolutePath())) {
            if (progressHandler != null && progressHandler.isCancelled()) {
                break;
            }

            if (f.isFile() && f.canRead()) {

                    Bitmap source = BitmapFactory.decodeFile(f.getAbsolutePath());
                    // Undecodable files are skipped, as in processImages.
                    if (source == null) {
                        continue;
                    }

                    source = Bitmap.createScaledBitmap(source, displayWidth, displayHeight, true);

                    FileOutputStream out = new FileOutputStream(new File(destinationPath, f.getName()));
                    source.compress(Bitmap.CompressFormat.PNG, quality, out);
                    source.recycle();
                    out.flush();
                    out.close();
                        processedImagesCount++;
                    if (progressHandler != null) {
                        progressHandler.doProgress((int) (((double) processedImagesCount / (double) globalImagesCount) * 100));
                    }
                    System.gc();
            }
        }

        return processedImagesCount;
    }

    /**
     * Calls Display.getRawHeight by reflection. If that method does not exist, it falls back to
     * getScreenHeight. Any other reflection failure is logged and yields 0, so a caller should
     * treat 0 as an unknown size.
     */
    public static int getFullScreenHeight(Context context) {
        try {

        Method mGetRawH = Display.class.getMethod("getRawHeight");

        return (Integer) mGetRawH.invoke(getDisplay(context));

        } catch (SecurityException e) {
            Logger.e(BitmapUtil.class, e);
        } catch (NoSuchMethodException e) {
            Logger.i(BitmapUtil.class, "No getRawWidth method in Display class");
            return getScreenHeight(context);
        } catch (IllegalArgumentException e) {
            Logger.e(BitmapUtil.class, e);
        } catch (IllegalAccessException e) {
            Logger.e(BitmapUtil.class, e);
        } catch (InvocationTargetException e) {
            Logger.e(BitmapUtil.class, e);
        }

        return 0;
    }

    /**
     * Width counterpart of getFullScreenHeight, with the same fallback to getScreenWidth and the
     * same result of 0 on other failures.
     */
    public static int getFullScreenWidth(Context context) {
        try {

            Method mGetRawW = Display.class.getMethod("getRawWidth");

            return (Integer)mGetRawW.invoke(getDisplay(context));

        } catch (SecurityException e) {
            Logger.e(BitmapUtil.class, e);
        } catch (NoSuchMethodException e) {
            Logger.i(BitmapUtil.class, "No getRawWidth method in Display class");
            return getScreenWidth(context);
        } catch (IllegalArgumentException e) {
            Logger.e(BitmapUtil.class, e);
        } catch (IllegalAccessException e) {
            Logger.e(BitmapUtil.class, e);
        } catch (InvocationTargetException e) {
            Logger.e(BitmapUtil.class, e);
        }

        return 0;
    }

    /**
     * Replaces one image file with its cropped and screen-scaled version. The output first goes to
     * a .tmp sibling and is renamed over the original only when compression reported success. The
     * tmp file is then deleted, which removes it if the rename did not happen. Bitmaps with alpha
     * are written as PNG and others as JPEG at the given quality, under the original file name
     * either way. Files that are unreadable or fail to decode are left untouched.
     */
    public static void processImage(final Context context, File file, final int displayWidth,
                                     final int displayHeight, final int quality)

            throws FrameNotFoundException, IOException {

        if (file.isFile() && file.canRead()) {
            final Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath());
            Bitmap scaledImage = null;
            if (source != null) {
                Logger.i(BitmapUtil.class, "crop height: " + displayHeight);
                Logger.i(BitmapUtil.class, "crop width: " + displayWidth);
                scaledImage = cropForScreen(source, displayWidth, displayHeight);
                scaledImage = Bitmap.createScaledBitmap(scaledImage, displayWidth, displayHeight, true);
                File tmp = new File(file.getPath() + ".tmp");
                FileOutputStream out = new FileOutputStream(tmp);
                boolean saved = true;
                if (scaledImage.hasAlpha()) {
                    if (!scaledImage.compress(Bitmap.CompressFormat.PNG, quality, out)) {
                        saved = false;
                        Logger.e(BitmapUtil.class, "can't save bitmap !!!");
                    }
                } else {
                    if (!scaledImage.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                        saved = false;
                        Logger.e(BitmapUtil.class, "can't save bitmap !!!");
                    }
                }

                scaledImage.recycle();
                out.flush();
                out.close();
                if (saved && !tmp.renameTo(file)) {
                    Logger.e(BitmapUtil.class, "can't replace bitmap !!!");
                }
                tmp.delete();
            }
            System.gc();
        }
    }

    // divisor - number for division of total files
    public static File[] getFiles(String path, int divisor) {
        // get all live wallpaper frames images
        File liveWallpaperFolder = new File(path);
        File[] liveWallpaperImages = null;

        if (!liveWallpaperFolder.exists() || !liveWallpaperFolder.isDirectory()) {
            liveWallpaperImages = null;
        } else {
            liveWallpaperImages = liveWallpaperFolder.listFiles(getFileFilter());
        }

        liveWallpaperImages = FileSorter.sortFiles(liveWallpaperImages);

        // Keeps only the first length/divisor files of the sorted list, using integer division: 7
        // files with a divisor of 2 give the first 3. divisor must not be zero.
        int numberOfPictures = liveWallpaperImages.length / divisor;
        File[] returnedLiveWallpaperFrameFiles = new File[numberOfPictures];

        File liveWallpaperFrame;

        for (int i = 0; i < numberOfPictures; i++) {
            liveWallpaperFrame = liveWallpaperImages[i];
            if (liveWallpaperFrame.isFile() && liveWallpaperFrame.canRead()) {
                // A slot whose entry is not a readable file stays null, so the returned array can
                // contain nulls.
                returnedLiveWallpaperFrameFiles[i] = liveWallpaperFrame;
            }
        }
        return returnedLiveWallpaperFrameFiles;
    }

    /**
     * Decodes each readable file into a BitmapDrawable frame, appends it to the given animation in
     * array order and returns that same animation. fpsRate is passed as each frame's duration in
     * milliseconds. With needReducePicture, an inSampleSize of 2 decodes at half the width and
     * half the height, which is a quarter of the pixels.
     */
    public static AnimationDrawable fillAnimationDrawableWithFileBitmap(AnimationDrawable animation, File[] files, int fpsRate, boolean needReducePicture) {
        BitmapDrawable bitmapDrawable = null;
        Bitmap bitmap = null;
        for (File f : files) {
            if (f.isFile() && f.canRead()) {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                if (needReducePicture) {
                    opt.inSampleSize = 2;
                    bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(), opt);
                } else {
                    bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                }

                bitmapDrawable = new BitmapDrawable(bitmap);
                animation.addFrame(bitmapDrawable, fpsRate);
            }
        }

        return animation;
    }

    /**
     * Frees the pixels of every frame. Each frame must be a BitmapDrawable, as
     * fillAnimationDrawableWithFileBitmap adds them, and the animation must not be drawn
     * afterwards, so stop it first.
     */
    public static void recycleAnimationDrawableBitmaps(AnimationDrawable animation) {
        Bitmap bitmap = null;
        for (int i = 0; i < animation.getNumberOfFrames(); i++) {
            bitmap = ((BitmapDrawable) animation.getFrame(i)).getBitmap();
            bitmap.recycle();
        }
    }

    public static int getScreenHeight(Context context) {
        return getDisplay(context).getHeight();
    }

    public static int getScreenWidth(Context context) {
        return getDisplay(context).getWidth();
    }

    /**
     * Looks up the WindowManager system service on every call.
     */
    public static Display getDisplay(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return manager.getDefaultDisplay();
    }

    /**
     * Returns quietly for null and stops only an animation that is running. It does not free the
     * frame bitmaps; recycleAnimationDrawableBitmaps does that separately.
     */
    public static void stopAnimation(AnimationDrawable animationDrawable) {
        if (animationDrawable == null) {
            return;
        }
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }

        System.gc();
    }

    /**
     * A square bitmap counts as not landscape.
     */
    public static boolean isLandscape(Bitmap bitmap) {
        return bitmap.getWidth() > bitmap.getHeight();
    }

    /**
     * Draws the bitmap rotated about its centre onto a new bitmap of the same size and config,
     * then recycles the original, so any part rotated outside the original bounds is cut off. If
     * that throws, it instead builds the result with Bitmap.createBitmap and a rotation matrix
     * over the top-left screenWidth x screenHeight area, which needs the bitmap to be at least
     * that large, and it leaves the original unrecycled.
     */
    public static Bitmap rotateBitmap(Bitmap bitmapOrg, int screenWidth, int screenHeight, float rotateAngle) {

        Bitmap bmOverlay;

        try {
            bmOverlay = Bitmap.createBitmap(bitmapOrg.getWidth(), bitmapOrg.getHeight(), bitmapOrg.getConfig());
            Canvas m = new Canvas(bmOverlay);
            Matrix mMatrix = new Matrix();
            mMatrix.setRotate(rotateAngle, bitmapOrg.getWidth() / 2, bitmapOrg.getHeight() / 2);
            m.drawBitmap(bitmapOrg, mMatrix, new Paint());
            bitmapOrg.recycle();
        } catch (Exception e) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotateAngle, screenWidth / 2, screenWidth / 2);
            bmOverlay = Bitmap.createBitmap(bitmapOrg, 0, 0, screenWidth, screenHeight, matrix, true);
        }

        return bmOverlay;

    }

    /**
     * The drawable must be a BitmapDrawable. The returned bitmap is the drawable's own backing
     * bitmap.
     */
    public static Bitmap convertDrawableToBitmap(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    public static Bitmap getBitmapFromResources(Context context, int picRes) {
        return convertDrawableToBitmap(context.getResources().getDrawable(picRes));
    }

    /**
     * Converts newHeight from density-independent units to pixels and keeps the aspect ratio for
     * the width. With newHeight 100 at density 2.0, h is 200, and a 300x600 photo gets w =
     * 200*300/600 = 100.
     */
    public static Bitmap scaleDownBitmap(Bitmap photo, int newHeight, Context context) {

        final float densityMultiplier = context.getResources().getDisplayMetrics().density;
        int h = (int) (newHeight * densityMultiplier);
        int w = (int) (h * photo.getWidth() / ((double) photo.getHeight()));

        photo = Bitmap.createScaledBitmap(photo, w, h, true);

        return photo;
    }

    /**
     * Creates the parent folder (one level only) and the file if they are missing. It then writes
     * PNG for bitmaps with alpha and JPEG otherwise, and recycles bmp, so the caller must not use
     * bmp afterwards. The file is returned even when compression fails; that failure is only
     * logged.
     */
    public static File saveBitmap(Bitmap bmp, String filePath, int compressQuality) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            File rootFolder = new File(file.getParent());
            if (!rootFolder.exists()) {
                rootFolder.mkdir();
            }
            file.createNewFile();
        }
        FileOutputStream fileOutputStream = new FileOutputStream(file);

        if (bmp.hasAlpha()) {
            if (!bmp.compress(Bitmap.CompressFormat.PNG, compressQuality, fileOutputStream)) {
                Logger.e(BitmapUtil.class, "can't save bitmap!!!");
            }
        } else {
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, compressQuality, fileOutputStream)) {
                Logger.e(BitmapUtil.class, "can't save bitmap!!!");
            }
        }

        bmp.recycle();
        fileOutputStream.flush();
        fileOutputStream.close();
        System.gc();
        return file;
    }

    /**
     * Slices the bitmap into horizontal strips of equal height, top to bottom. Leftover rows at
     * the bottom are dropped: a height of 1000 in 3 pieces gives strips of 333 rows and leaves the
     * last row out. pieces must be positive; zero throws ArithmeticException at the division.
     */
    public static Bitmap[] cropBitmapToBitmaps(Bitmap source, int pieces) {
        Bitmap[] bmp = new Bitmap[pieces];
        final int width = source.getWidth();
        final int height = source.getHeight();
        final int onePieceHeight = height / pieces;

        for (int i = 0; i < bmp.length; i++) {
            int y = onePieceHeight * i;
            bmp[i] = Bitmap.createBitmap(source, 0, y, width, onePieceHeight);
        }

        return bmp;
    }
}
