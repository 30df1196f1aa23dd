/*
 * Loads the current animation's slides into the ResourceCache, retrying every 250 ms until they
 * are fully loaded, and exits once the manager is SHUTDOWN. mLoadFinished is volatile because
 * isLoadFinished is read from other threads.
 */
package com.brivirel.pimpyourscreen.slide;

import com.brivirel.pimpyourscreen.opengl.ResourceCache;

public class ThreadLoader extends Thread {
	private static final boolean DEBUG = false;
	private static final String TAG = ThreadLoader.class.getSimpleName();

	private SlideManager mManager;
	private int[] mLoadIdList;
	private volatile boolean mLoadFinished;
    private ResourceCache mCache;

	public ThreadLoader(SlideManager manager, ResourceCache cache) {
		mManager = manager;
		mCache = cache;
	}

	@Override
	public void run() {
		while (true) {
			// This compares array references, so a new animation with a different list array
			// restarts loading.
			if (mLoadIdList != mManager.getListToLoad()) {
				mLoadIdList = mManager.getListToLoad();
				mLoadFinished = false;
			}
			
			if (!mLoadFinished) {
				if (mLoadIdList == null) mLoadFinished = true;
				else if (mCache.isFullyLoaded(mLoadIdList)) {
					mLoadFinished = true;
				}
				else {
					// A new batch is requested only after the previous VRAM upload has finished.
					if (mCache.isLoadToVRAMComplete())  {
						mCache.loadSlides(mLoadIdList);
					}
				}
			}
			// The shutdown check comes after the work, so one last pass runs before exit.
			if (mManager.getState() == SlideManager.RunState.SHUTDOWN) break;
			
			try {
				Thread.sleep(250L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		
		}
	}
	
	public boolean isLoadFinished () { return mLoadFinished; }

}
