/*
 * Keeps campaign images on disk in a DiskLruCache under the app's cache directory, keyed by
 * "image_" plus the SHA-1 hex of the full URL. init must run with a context before get returns
 * anything but null. The constructor opens the cache, and if opening fails it leaves mCache null.
 * loadImage downloads a missing image and stores it re-encoded as PNG, getImage reads those bytes
 * back and decodes them, and loadGetImage runs one after the other. Writing and reading entry
 * streams are serialized on mSync.
 */
package com.brivirel.appmessages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

class AppMessagesImageCache {

	private static Context mAppContext;
	private static AppMessagesImageCache mInstance;
	private DiskLruCache mCache;
	private final Object mSync;
	
	static
	{
		mAppContext = null;
		mInstance = null;
	}
	
	private AppMessagesImageCache()
	{
		mSync = new Object();

		try {
			// Separate folder for this SDK's disk cache
			File cacheDir = new File(mAppContext.getCacheDir(), "/DiskLruCache/AppMessagesSDK");
			// App version 1 and one value per key (index 0); the size bound is Integer.MAX_VALUE
			// bytes, the only limit that triggers LRU eviction.
			mCache = DiskLruCache.open(cacheDir, 1, 1, 2147483647L);
			mCache.flush();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			// With a null cache, loadImage returns false and getImage returns null instead of
			// throwing.
			mCache = null;
		}
	}

	public static void init(Context c)
	{
		// Only the first call stores the context; later calls, even with another context, change
		// nothing.
		if(mInstance == null)
		{
			mAppContext = c;
			mInstance = new AppMessagesImageCache();
		}
	}

	public static AppMessagesImageCache get()
	{
		return mInstance;
	}

	public boolean loadImage(String url)
	{
		if(mCache != null)
		{
			try
			{
			    URL url_object = new URL(url);
				// A SHA-1 hex digest is 40 characters, so every key is 46 characters whatever the
				// URL length.
				String camp_file = "image_"+ODIN.SHA1(url);// the whole URL's hash keeps the key within 64 chars
				DiskLruCache.Snapshot cached = mCache.get(camp_file);
				if(cached != null)
				{
					// A hit only needs to prove the entry exists, so the snapshot is closed at
					// once and no stream is left open.
					cached.close();
					return true;
				}
				else
				{
					InputStream net_stream = url_object.openConnection().getInputStream();
					Bitmap bmp;
					try {
						bmp = BitmapFactory.decodeStream(new BufferedInputStream(net_stream));
					} finally {
						net_stream.close();
					}
					// decodeStream gives null for data it cannot decode; no entry is written then.
					if(bmp == null)
					{
						return false;
					}
					synchronized (mSync) {
						DiskLruCache.Editor writeCache_item = mCache.edit(camp_file);
						boolean committed = false;
						try {
							BufferedOutputStream store_stream = new BufferedOutputStream(writeCache_item.newOutputStream(0));
							bmp.compress(Bitmap.CompressFormat.PNG, 100, store_stream);
							bmp.recycle();
							store_stream.close();
							writeCache_item.commit();
							committed = true;
						} finally {
							// If compress, close or commit throws, abort discards the partial
							// entry so a later get does not find it.
							if(!committed)
							{
								writeCache_item.abort();
							}
						}
					}
					return true;
				}
			}
			catch(IOException localIOException)
			{
			    localIOException.printStackTrace();
			}
			catch(Exception ex)
			{
			    ex.printStackTrace();
			}
		}

		return false;
	}

	public Bitmap loadGetImage(String url)
	{
		// On a miss this downloads first, then decodes the bitmap from the stored PNG rather than
		// the downloaded one.
		if(loadImage(url) == true)
		{
			return getImage(url);
		}
		else
		{
			return null;
		}
	}

	public Bitmap getImage(String url)
	{
		if(mCache != null &&
		   url != null &&
		   url.length() > 0 &&
		   url.startsWith("http") == true)
		{
			try
			{
				String camp_file = "image_"+ODIN.SHA1(url);// the whole URL's hash keeps the key within 64 chars
				DiskLruCache.Snapshot snapshot = mCache.get(camp_file);
				if(snapshot != null)
				{
					byte buf[] = new byte[256];
					int data = 0;
					int offset = 0;
					byte[] imagedata = null;
					synchronized (mSync) {
						try {
							BufferedInputStream is = new BufferedInputStream(snapshot.getInputStream(0));

							// The array is sized from the stored length and filled in 256-byte
							// chunks; a 600-byte entry is copied as 256, 256 and 88 bytes.
							int size_image = (int)snapshot.getLength(0);
							imagedata = new byte[size_image];

							while ((data = is.read(buf, 0, 256))!= -1){
								System.arraycopy(buf, 0, imagedata, offset, data) ;
								offset +=  data;
							}
							is.close();
						} finally {
							snapshot.close();
						}
					}
					return BitmapFactory.decodeByteArray(imagedata, 0, imagedata.length);
				}
			}
			catch(IOException localIOException)
			{
			    localIOException.printStackTrace();
			}
			catch(Exception ex)
			{
			    ex.printStackTrace();
			}
		}

		return null;
	}

}
