/*
 * Keeps decoded slide images as GLResource objects keyed by slide id, creating them on demand and
 * evicting the least recently used. getResource decodes a slide from the app assets or from the
 * slide folder on storage and draws it into one shared power-of-two texture bitmap. It then queues
 * the new resource on mLoadQueue, from which getResourceFromLoadQueue hands it out. The onResouce*
 * callbacks track how many resources sit decoded in RAM versus uploaded to VRAM, and the load and
 * cleanup checks compare those counts and the cache size with the slide-size borders. Every access
 * to the map and list happens under a lock on mCache; onDestroy frees the bitmaps and deletes
 * slide files untouched for 21 days.
 */
package com.brivirel.pimpyourscreen.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;

import com.brivirel.pimpyourscreen.EnvironmentHandler;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.config.DeviceConfig;
import com.brivirel.pimpyourscreen.config.SlideSize;
import com.brivirel.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.opengles.GL10;

public class ResourceCache {
	private final static String TAG = ResourceCache.class.getSimpleName();
	/**
	 * Static, so the borders are shared by every instance and set by the most recent constructor;
	 * above HIGH, minorCleanup evicts and the load checks report not ready.
	 */
	private static int SLIDES_LOW_BORDER;
	private static int SLIDES_HIGH_BORDER;

	/**
	 * Shared decode options; on API 11+ initBitmapCache points inBitmap at mBitmapCache so each
	 * later decode writes into that same bitmap.
	 */
	private static BitmapFactory.Options sBitmapOptions = new BitmapFactory.Options();

	/**
	 * One texture-sized bitmap that every GLResource created here wraps, so its pixels are
	 * overwritten by each new decode.
	 */
	private Bitmap mTextureCache;
	private Bitmap mBitmapCache;

	private HashSet<Integer> ASSET_SLIDES = new HashSet<Integer>();
	private SparseArray<GLResource> mCache = new SparseArray<GLResource>();
	/**
	 * mCache gives lookup by id and mCacheArray an order for LRU sorting; every add, removal and
	 * clear touches both so they hold the same resources.
	 */
	private ArrayList<GLResource> mCacheArray = new ArrayList<GLResource>();

	/**
	 * New resources wait here for getResourceFromLoadQueue; the queue is concurrent, so polling
	 * needs no mCache lock.
	 */
	private ConcurrentLinkedQueue<GLResource> mLoadQueue = new ConcurrentLinkedQueue<GLResource>();
	private GLResource mResourceToLoadInTexture;
	/**
	 * RAM count is resources decoded but not yet uploaded, VRAM count is uploaded textures; both
	 * change only through the onResouce* callbacks.
	 */
	private volatile int mResourceInRamCnt;
	private volatile int mResourceInVRamCnt;

	public ResourceCache() {
		ASSET_SLIDES = PimpYourScreenApplication.single().getAssetSlides();
		EnvironmentHandler.single().getDeviceConfig();
		SlideSize ssize = EnvironmentHandler.single().getDeviceConfig()
				.getSlideSize();
		// The slide size is rounded up to powers of two and capped at 2048, e.g. an 800x480 slide
		// size gives a 1024x512 texture bitmap.
		mTextureCache = Util.getBitmapForTexture(Bitmap.Config.ARGB_8888,
				ssize.WIDTH, ssize.HEIGHT, 2048, 2048);
		SLIDES_LOW_BORDER = ssize.SLIDES_IN_VRAM_LOW;
		SLIDES_HIGH_BORDER = ssize.SLIDES_IN_VRAM_HIGH;
		isAbleToUseBitmapCache();
		sBitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
	}

	public void onDestroy() {
		mTextureCache.recycle();
		mTextureCache = null;
		if (mBitmapCache != null) {
			mBitmapCache.recycle();
			mBitmapCache = null;
		}
		cleanOutdatedSlides();
	}

	/**
	 * Sorts by access time descending, so the least recently accessed resource ends up last.
	 */
	private final static Comparator TIME_USED_COMPARATOR = new Comparator<GLResource>() {
		public int compare(GLResource object1, GLResource object2) {
			return (object1.getAccessTime() < object2.getAccessTime()) ? 1
					: ((object1.getAccessTime() > object2.getAccessTime()) ? -1
							: 0);
		}
	};

	public void minorCleanup(GL10 gl, int size) {
		synchronized (mCache) {
			// Evicts a single resource per call, and only while the list exceeds
			// SLIDES_HIGH_BORDER; e.g. border 4 and access times 10,50,30,20,40 sort to
			// 50,40,30,20,10, and the one at 10 leaves both collections and has its GL data
			// released.
			if (mCacheArray.size() > SLIDES_HIGH_BORDER) {
				Collections.sort(mCacheArray, TIME_USED_COMPARATOR);
				GLResource res = mCacheArray.remove(mCacheArray.size() - 1);
				mCache.remove(res.getResourceId());
				res.cleanup(gl);
			}
		}
	}

	public void cleanup(GL10 gl) {
		synchronized (mCache) {
			// Releases the GL data of every cached resource, then empties both collections and
			// releases any pending texture resource.
			for (int i = 0; i < mCache.size(); i++) {
				GLResource obj = mCache.valueAt(i);
				obj.cleanup(gl);
			}
			mCache.clear();
			mCacheArray.clear();
			if (mResourceToLoadInTexture != null) {
				mResourceToLoadInTexture.cleanup(gl);
				mResourceToLoadInTexture = null;
			}
		}
	}

	private void initBitmapCache(final InputStream is) {
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		// Bounds-only pass reads the first slide's size without allocating pixels; it consumes the
		// stream, which is why callers reopen the file for the real decode.
		bitmapOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(is, null, bitmapOptions);
		int imageWidth = bitmapOptions.outWidth;
		int imageHeight = bitmapOptions.outHeight;
		// The reuse bitmap takes the size of whichever slide is decoded first.
		mBitmapCache = Bitmap.createBitmap(imageWidth, imageHeight,
				Bitmap.Config.ARGB_8888);
		try {
			// The fields are set by reflection on the shared options; any lookup or access failure
			// becomes a RuntimeException.
			Field fInBitmap = BitmapFactory.Options.class
					.getField("inBitmap");
			Field fInMutable = BitmapFactory.Options.class
					.getField("inMutable");
			Field fInSampleSize = BitmapFactory.Options.class
					.getField("inSampleSize");
			fInBitmap.set(sBitmapOptions, mBitmapCache); // this ensure bitmap reuse
			fInMutable.set(sBitmapOptions, false);
			fInSampleSize.set(sBitmapOptions, 1);
		} catch (NoSuchFieldException e) { // should not happen in normal cases
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) { // should not happen in normal
												// cases
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) { // should not happen in normal
												// cases
			throw new RuntimeException(e);
		}
	}

	private boolean isAbleToUseBitmapCache() {
		// inBitmap reuse exists from API 11 on; below that each decoded bitmap is recycled after
		// it is copied.
		return Build.VERSION.SDK_INT > 10;
	}
	
	public GLResource getResourceFromLoadQueue() {
		return mLoadQueue.poll();
	}

	public boolean isCleanupCompleted() {
		// True once uploaded textures are back at or below the high border.
		return mResourceInVRamCnt <= SLIDES_HIGH_BORDER;
	}
	
	public boolean isLoadToVRAMComplete() {
		// True when no decoded resource still waits for upload.
		return mResourceInRamCnt == 0;
	}
	
	public void onResouceAllocatedInRam() {
			mResourceInRamCnt++;
			Log.v(TAG, "Resouce allocated in RAM, ram count=" + mResourceInRamCnt);
	}

	/**
	 * Moves one resource from the RAM count to the VRAM count, so it must follow a matching
	 * onResouceAllocatedInRam for the counts to balance.
	 */
	public void onResouceAllocatedInVRAM() {
		mResourceInRamCnt--;
		mResourceInVRamCnt++;	
		Log.v(TAG, "Resouce allocated in VRAM, ram[" + mResourceInRamCnt + "] vram[" + mResourceInVRamCnt + "]");
	}

	public void onResouceDeallocatedInRAM() {
			mResourceInRamCnt--;
			Log.v(TAG, "Resouce deallocated in RAM, ram[" + mResourceInRamCnt + "] vram[" + mResourceInVRamCnt + "]");
	}

	public void onResouceDeallocatedInVRAM() {
			mResourceInVRamCnt--;
			Log.v(TAG, "Resouce deallocated in VRAM, ram[" + mResourceInRamCnt + "] vram[" + mResourceInVRamCnt + "]");
	}
	
	public GLResource getResource(final int id) {
		final Context context = PimpYourScreenApplication.single();
		Log.v(TAG, "Creating resource:" + id);
		GLResource ret;
		// Lookup and creation share one locked block, so two calls for the same id cannot create
		// two resources.
		synchronized (mCache) {
			ret = mCache.get(id);
			if (ret == null) {
				// Ids in the application's asset slide set are read from assets; all others come
				// from the slide folder on storage.
				if (ASSET_SLIDES.contains(id)) {
					ret = createResourceFromAssets(context, id);
				} else {
					ret = createResourceFromFile(context, id);
				}
				ret.setResourceId(id);
				// The new resource is queued and recorded in both collections inside the same
				// lock.
				mLoadQueue.add(ret);
				mCache.append(id, ret);
				mCacheArray.add(ret);
			}
		}
		// Touched on every call, hit or miss, which keeps the resource away from minorCleanup
		// eviction.
		ret.touchAccessTime();
		return ret;
	}

	public GLResource getLoadedResource(final int id) {
		GLResource ret;
		synchronized (mCache) {
			// Lookup only: never creates or queues anything, and returns null for an id not in the
			// cache.
			ret = mCache.get(id);
		}
		if (ret != null) {
			ret.touchAccessTime();
		}
		return ret;
	}

	private GLResource createResourceFromAssets(final Context context,
			final int id) {
		InputStream is = null;
		GLResource res;
		final String folder = EnvironmentHandler.single().getAssetSlideFolder()
				+ "/";
		try {
			// On the first API 11+ decode the slide is opened once just to size mBitmapCache, then
			// reopened below because the bounds pass consumed the stream.
			if (isAbleToUseBitmapCache() && mBitmapCache == null) {
				is = context.getAssets().open(folder + getFilename(id));
				initBitmapCache(is);
				is.close();
			}
			is = context.getAssets().open(folder + getFilename(id));
			Bitmap bitmap = BitmapFactory.decodeStream(is, null, sBitmapOptions);
			res = new GLResource(Util.getBitmapForTexture(mTextureCache,
					bitmap), this);
			// width and height hold the texture bitmap's size and imageWidth and imageHeight the
			// slide's own size, e.g. 1024x512 against 800x480.
			res.width = res.getBitmap().getWidth();
			res.height = res.getBitmap().getHeight();
			res.imageWidth = bitmap.getWidth();
			res.imageHeight = bitmap.getHeight();
			res.setDirty(true);
			// On API 11+ the decoded bitmap is normally mBitmapCache itself and must survive for
			// the next decode, so recycling happens only on older devices.
			if (!isAbleToUseBitmapCache()) {
				bitmap.recycle();
			}
		} catch (IOException e) {
			// IO failures surface as IllegalArgumentException naming the asset path.
			throw new IllegalArgumentException("Cannot open file in asset:"
					+ folder + getFilename(id), e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					// do nothing here
				}
			}
		}
		return res;
	}

	private GLResource createResourceFromFile(final Context context,
			final int id) {
		InputStream is = null;
		GLResource res;
		String filename = null;
		long size = 0;
		try {
			// On the first API 11+ load a missing file fails here with FileNotFoundException,
			// handled by the IOException branch, before the exists check runs.
			if (isAbleToUseBitmapCache() && mBitmapCache == null) {
				is = new FileInputStream(EnvironmentHandler.single().getSlideFolder() + getFilename(id));		
				initBitmapCache(is);
				is.close();
			}
			filename = EnvironmentHandler.single().getSlideFolder() + getFilename(id);
			File file = new File(filename);
			if (!file.exists()){
				throw new IllegalArgumentException(
						"Cannot open file on sd:" + filename + " doesn't exists");
			}
			size = file.length();
			// Files under 1024 bytes are treated as corrupted and rejected before decoding.
			if (size < 1024){
				throw new IllegalArgumentException(
						"File :" + filename + " corrupted, length: " + size);
			}
			is = new BufferedInputStream(new FileInputStream(filename),
					8024 - 12);
			Bitmap bitmap = BitmapFactory.decodeStream(is, null,
					sBitmapOptions);
			res = new GLResource(Util.getBitmapForTexture(mTextureCache,
					bitmap), this);
			res.width = res.getBitmap().getWidth();
			res.height = res.getBitmap().getHeight();
			res.imageWidth = bitmap.getWidth();
			res.imageHeight = bitmap.getHeight();
			res.setDirty(true);
			// Refreshes the modification time, so cleanOutdatedSlides keeps slides that are still
			// being loaded.
			file.setLastModified(System.currentTimeMillis());
			if (!isAbleToUseBitmapCache()) {
				bitmap.recycle();
			}
		} catch (IOException e) {
			throw new IllegalArgumentException(
					"Cannot open file on sd:" + filename + " size:" + size, e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					// do nothing here
				}
			}
		}
		return res;
	}

	public final static String getFilename(int slideNumber) {
		// e.g. slide 7 maps to 7.sld.
		return slideNumber + ".sld";
	}

	public final static boolean isInAsset(HashSet<Integer> assets, int id) {
		return assets.contains(id);
	}

	public final static boolean isFetched(final int id) {
		EnvironmentHandler env = EnvironmentHandler.single();
		String folderpath = env.getSlideFolder();
		// The path is built by plain concatenation, so the slide folder string is expected to end
		// with a separator.
		return FileUtil.isFileExist(folderpath + id + ".sld");
	}

	/**
	 * Checks if all of slides in slide indexes are in asset or in sdcard
	 * */
	public static boolean isFullyFetched(final HashSet<Integer> assets,
			final int[] slideids) {
		EnvironmentHandler env = EnvironmentHandler.single();
		// One buffer is reused for every path; ids in the asset set are skipped, the first missing
		// file returns false, and an empty array returns true.
		StringBuffer sb = new StringBuffer();
		String folderpath = env.getSlideFolder();
		for (int slide_idx : slideids) {
			if (!assets.contains(slide_idx)) {
				sb.delete(0, sb.length());
				sb.append(folderpath);
				sb.append(slide_idx);
				sb.append(".sld");
				if (!FileUtil.isFileExist(sb.toString())) {
					return false;
				}
			}
		}
		return true;
	}

	public boolean isFullyLoaded(final int[] loadList) {
		synchronized (mCache) {
			// A cache above the high border still awaits eviction and counts as not loaded; a null
			// list returns false, while an empty one returns true.
			if (mCache.size() > SLIDES_HIGH_BORDER || loadList == null)
				return false;
			for (int i = 0; i < loadList.length; i++) {
				if (mCache.get(loadList[i]) == null) {
					return false;
				}
			}
			return true;
		}

	}

	public boolean isMinimalyLoaded(final int[] loadList) {
		synchronized (mCache) {
			if (mCache.size() > SLIDES_HIGH_BORDER)
				return false;
			if (loadList != null) {
				// Only the first two ids must be cached, e.g. {5,9,12} checks 5 and 9; a null list
				// returns false.
				final int length = Math.min(loadList.length, 2);
				Log.v(TAG, "" + length);
				for (int i = 0; i < length; i++) {
					if (mCache.get(loadList[i]) == null) {
						Log.v(TAG, "not loaded" + loadList[i]);
						return false;
					}
				}
				return true;
			} else {
				Log.v(TAG, "Loadlist null");
			}
			return false;
		}

	}

	public void loadSlides(final int[] loadList) {
		synchronized (mCache) {
			for (int i = 0; i < loadList.length; i++) {
				// Creation is skipped while any decoded resource still awaits upload; that count
				// rises through onResouceAllocatedInRam, not through getResource.
				if (mCache.get(loadList[i]) == null && mResourceInRamCnt < 1) {
					getResource(loadList[i]);
				}
			}
		}
	}

	public void loadSlides(final int[] loadList, int max) {
		synchronized (mCache) {
			// Same as above but considers only the first max ids.
			for (int i = 0; i < loadList.length && i < max; i++) {
				if (mCache.get(loadList[i]) == null &&  mResourceInRamCnt < 1) {
					getResource(loadList[i]);
				}
			}
		}
	}

	private static final long ONE_DAY = 24 * 60 * 60 * 1000;
	/**
	 * 21 days, which is 1,814,400,000 ms.
	 */
	private static final long MODIFICATION_DUE = ONE_DAY * 21;

	private void cleanOutdatedSlides() {
		final String fpath = EnvironmentHandler.single().getSlideFolder();
		final File fslides = new File(fpath);
		final String[] childs = fslides.list();
		// the slide folder may not exist
		if (childs == null) {
			return;
		}
		final long now = System.currentTimeMillis();
		for (String fname : childs) {
			final File file = new File(fpath + fname);
			// Deletes every entry in the folder whose last modification is over 21 days old, not
			// only .sld files; slides loaded from storage get a fresh time on each load.
			if (file.lastModified() + MODIFICATION_DUE < now) {
				file.delete();
			}
		}
	}
}
