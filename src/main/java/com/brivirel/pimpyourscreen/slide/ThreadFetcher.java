/*
 * Downloads the slide files for the manager's getListToFetch list, one slide per pass, until all
 * are fetched or the list changes, and runs until the state is SHUTDOWN. Each download goes to a
 * temporary file and is moved into the slide folder under ResourceCache's file name. With nothing
 * left to fetch it sleeps 3 s between checks; while fetching it loops without pausing.
 */
package com.brivirel.pimpyourscreen.slide;

import com.brivirel.pimpyourscreen.EnvironmentHandler;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.resources.AppLog;
import com.brivirel.pimpyourscreen.opengl.ResourceCache;
import com.brivirel.pimpyourscreen.remote.RemoteCommunicationException;
import com.brivirel.pimpyourscreen.remote.RemoteException;
import com.brivirel.pimpyourscreen.remote.ServerCommunicator;
import com.brivirel.util.FileUtil;

import java.io.File;
import java.util.HashSet;

public class ThreadFetcher extends Thread {
	private static final boolean DEBUG = false;
	private static final String TAG = ThreadFetcher.class.getSimpleName();

	private SlideManager mManager;
	private int[] mFetchIdList;
	private boolean mFetchFinished;

	public ThreadFetcher(SlideManager manager) {
		mManager = manager;
		mFetchFinished = false;
	}
	
	@Override
	public void run() {
		
		HashSet<Integer> assetSlides = PimpYourScreenApplication.single().getAssetSlides();
		String url, tmpname;
		int idToFetch;
		while (mManager.getState() != SlideManager.RunState.SHUTDOWN) {
			// This compares array references, not contents, so only a different array instance
			// restarts the fetch state.
			if (mFetchIdList != mManager.getListToFetch()) {
				mFetchIdList = mManager.getListToFetch();
				mFetchFinished = false;
			}
			
			if (!mFetchFinished) {
				// A null list means default weather, which has nothing to download.
				if (mFetchIdList == null) mFetchFinished = true;
				else if (ResourceCache.isFullyFetched(assetSlides, mFetchIdList)){
					mFetchFinished = true;
				} else {
                    idToFetch = -1;
                    // The last unfetched id in the list wins, so fetching runs from the end
                    // backwards.
                    for (int idToCheck : mFetchIdList) {
                    	if (!ResourceCache.isFetched(idToCheck)) {
                    		idToFetch = idToCheck;
                    	}
                    }

                    if (idToFetch != -1) {
                    	try {
                    		url = mManager.getSlideUrl(idToFetch);
    						// The URL comes from the category index under mCategoryLock. A remote
    						// error leaves the slide unfetched, so it is tried again on the next
    						// pass.
    						tmpname = ServerCommunicator.fetchSlide(url, idToFetch);
    						File file = new File(tmpname);
    						// Only keep downloads large enough to be a valid slide
    						if (file.length() > 1024L) {
    							FileUtil.moveFile(tmpname,
    									EnvironmentHandler.single().getSlideFolder() +
    									ResourceCache.getFilename(idToFetch));
    						}
    					} catch (RemoteCommunicationException e) {
    					} catch (RemoteException e) {
    					}
                    }
				}
			} else {
				try {
					Thread.sleep(3000L);
				} catch (InterruptedException e) {
				}
			}
		}
		AppLog.logDebug(TAG, "Finished");
	}
}
