/*
 * Drives a weather-dependent slide animation. Callers set the desired weather id and daylight
 * flag, and a manager thread checks every 250 ms which WeatherAnimation fits them. It plays the
 * default category index's slides until every slide of the chosen category is fetched, and hands
 * the animation to the SceneDirector once it is minimally loaded. A ThreadFetcher downloads the
 * ids from getListToFetch, and a ThreadLoader loads the ids from getListToLoad into the
 * ResourceCache. Calls go init, setScene, start, stop. An AsyncTask refreshes the category index,
 * and mCategoryLock guards each swap of mCategoryIndex.
 */
package com.brivirel.pimpyourscreen.slide;

import android.os.AsyncTask;
import android.util.Log;

import com.brivirel.pimpyourscreen.AppSettings;
import com.brivirel.pimpyourscreen.Const;
import com.brivirel.pimpyourscreen.EnvironmentHandler;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.opengl.GLScene;
import com.brivirel.pimpyourscreen.opengl.ResourceCache;
import com.brivirel.pimpyourscreen.opengl.SceneDirector;
import com.brivirel.pimpyourscreen.remote.RemoteCommunicationException;
import com.brivirel.pimpyourscreen.remote.RemoteException;
import com.brivirel.pimpyourscreen.remote.ServerCommunicator;
import com.brivirel.util.FileUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

public class SlideManager {

	private static final String TAG = SlideManager.class.getSimpleName();
    private static final boolean DEBUG = true;

	public static final int WEATHER_DEFAULT = -1;
	
	public static enum RunState { NONE, MINIMALINIT, RUNNING, SHUTDOWN }
	
	private WeakReference<SlideListUpdateListener> mSlideListListener;
	private static SlideManager sInstance;
	
	private volatile int mDesiredWeatherId;
	private volatile boolean mDesiredDaylight;
	WeatherAnimation mCurrentASequence;
  	ResourceCache mCache;
  	CategoryIndex mCategoryIndex;
  	CategoryIndex mDefaultCategoryIndex;
  	Object mCategoryLock = new Object();
  	volatile UpdateCategoryIndexTask mUpdateCategoryTask;

  	Thread	mManagerThread;
  	ThreadLoader mLoaderThread;
  	ThreadFetcher mFetcherThread;

	SceneDirector mSceneDirector;
	private ArrayList<Slide> mReadySlideList = new ArrayList<Slide>();
  	
	private volatile RunState mState = RunState.NONE;
  	
  	protected Runnable onRun = new Runnable() {

  		@SuppressWarnings("boxing")
  		@Override
  		public void run() {

  			// start() sets RUNNING before this runs. stop() sets SHUTDOWN, which ends the
  			// loop after at most one more 250 ms sleep.
  			
  			AppSettings settings = new AppSettings(PimpYourScreenApplication.single());

  			HashSet<Integer> assetSlides = PimpYourScreenApplication.single().getAssetSlides();
  			long time;
  			// Each tick may start a category refresh, pick a new animation and offer it to the
  			// scene director.
  			while (mState == RunState.RUNNING) {
  				
  				time = System.currentTimeMillis();
  				// A refresh starts only when the last success is over 30 min old (1800000 ms), the
  				// last failure over 1 min old (60000 ms), and no task is running;
  				// onCategoryIndexUpdated clears mUpdateCategoryTask afterwards.
  				if (settings.getLastCategorySuccessUpdateTime() + 1800000L < time &&
  					settings.getLastCategoryFailUpdateTime() + 60000L < time &&
  					mUpdateCategoryTask == null) {
  					mUpdateCategoryTask = new UpdateCategoryIndexTask();
  					mUpdateCategoryTask.execute((Void)null);
  				}
  			
  				// Switch when the condition changed, or when a fallback animation can now be replaced by fully fetched slides
  				if (!mCurrentASequence.isSameCondition(mDesiredWeatherId ,mDesiredDaylight) ||
  						(mCurrentASequence.getSlides() != Const.SLIDE_LIST_DEFAULT && mCurrentASequence.isDefault() && 
  							ResourceCache.isFullyFetched(assetSlides, getListToFetch()))) {

  					// This is null when the desired id is WEATHER_DEFAULT, and then the current
  					// animation is kept.
  					int[] slidesToUse = getListToFetch(); 
  					if (slidesToUse != null) {
  						boolean isAllReady = ResourceCache.isFullyFetched(assetSlides, slidesToUse);
  						if (isAllReady) {
  							mCurrentASequence = new WeatherAnimation(mDesiredWeatherId, slidesToUse, mDesiredDaylight, false);
  						} else{
  							if (mDesiredWeatherId == WEATHER_DEFAULT) {
  								mCurrentASequence = new WeatherAnimation(mDesiredWeatherId, Const.SLIDE_LIST_DEFAULT, mDesiredDaylight, true);
  							} else{
  								// Until the category's own slides are all fetched, the default
  								// index's list for the same weather and daylight is played and
  								// marked default, so the second test above later swaps it out.
  								mCurrentASequence = new WeatherAnimation(mDesiredWeatherId, 
  										mDefaultCategoryIndex.getSlideListForWeatherType(mDesiredWeatherId, mDesiredDaylight),
  										mDesiredDaylight, true);
  							}
  						}
  					}
  				}
  				
  				// A new animation is offered only once it is minimally loaded and the director
  				// accepts a change; otherwise it is retried on the next tick.
  				if (!mCurrentASequence.isPlaying()) {
  					if (DEBUG) Log.v(TAG, "Changing animation");
  					if (mCurrentASequence.isLoaded(mCache) &&
  						mSceneDirector.isReadyForAnimationChange()) {
  						if (DEBUG) Log.v(TAG, "animation changed");
  						mSceneDirector.setAnimation(mCurrentASequence);
  					} 
  					
  				}
  				
  				// The sleep is skipped after a shutdown so the loop ends at once.
  				if (mState == RunState.RUNNING) {
  					try {
  						Thread.sleep(250L);
  					} catch (InterruptedException e) {
  						// NOP
  					}
  				}
  			}
  			
  		}
  	};
  	
	
  	/**
  	 * The instance is created on first call, and stop() clears it, so the next call after a stop
  	 * builds a fresh manager.
  	 */
  	public static SlideManager single() {
  		if (sInstance == null) {
  			sInstance = new SlideManager();
  		}
  		return sInstance;
  	}
  	
  	/**
  	 * Runs only from NONE: it parses both index files and starts with a default daylight
  	 * animation. An IOException becomes IllegalStateException and leaves the state at NONE.
  	 */
  	public void init() {
  		if (mState == RunState.NONE) {
  			try {
				mDefaultCategoryIndex = CategoryIndex.parse(FileUtil.loadTextFileContent(EnvironmentHandler.single().getDefaultCategoryIndexFile()));
				mCategoryIndex = CategoryIndex.parse(FileUtil.loadTextFileContent(EnvironmentHandler.single().getCategoryIndexFile()));
  				mState = RunState.MINIMALINIT;
  				mCurrentASequence = new WeatherAnimation(WEATHER_DEFAULT, Const.SLIDE_LIST_DEFAULT, true, true);
  				mDesiredWeatherId = WEATHER_DEFAULT;
			} catch (IOException e) {
				throw new IllegalStateException(e.getMessage());
			}
  		}
  	}
  	
 
  	/**
  	 * Returns a new list, so callers can change it without touching mReadySlideList.
  	 */
  	public ArrayList<Slide> getSlideList() {
  		ArrayList<Slide> ret = new ArrayList<Slide>();
  		ret.addAll(mReadySlideList);
  		return ret;
  	}
  	
  	/**
  	 * Must run before start(), which passes mCache to the ThreadLoader.
  	 */
  	public void setScene(GLScene scene) {
  		mSceneDirector = scene.getSceneDirector();
  		mCache = scene.getResourceCache();
  	}
  	
  	/**
  	 * Only records the wish; the manager thread acts on it at its next tick.
  	 */
  	public synchronized void setCurrentWeatherId(int id, boolean isDay) {
  		this.mDesiredWeatherId = id;
  		this.mDesiredDaylight = isDay;
  	}
  	
	/**
	 * Each start from a state other than RUNNING creates new manager, fetcher and loader threads.
	 */
	public void start() {
  		if (mState != RunState.RUNNING) {
  			mState = RunState.RUNNING;
  			mManagerThread = new Thread(onRun);
  			mManagerThread.start();
  			mFetcherThread = new ThreadFetcher(this);
  			mFetcherThread.start();
  			mLoaderThread = new ThreadLoader(this, mCache);
  			mLoaderThread.start();
  		}
  	}
	
	public RunState getState() {
		return mState;
	}
  	
	/**
	 * The lock is needed because UpdateCategoryIndexTask may replace mCategoryIndex at any time.
	 */
	public int[] getListToFetch() {
		int[] ret = null;
		if (mDesiredWeatherId == WEATHER_DEFAULT)ret = null;
		else  {
			synchronized(mCategoryLock) {
				ret = mCategoryIndex.getSlideListForWeatherType(mDesiredWeatherId, mDesiredDaylight);
			}
		}
		return ret;
	}

	/**
	 * The loader follows the current animation, which may still be a default fallback list.
	 */
	public int[] getListToLoad() {
		return mCurrentASequence.getSlides();
	}
	
    /**
     * SHUTDOWN ends all three loops, and the joins wait for them, including a fetcher in a 3 s
     * sleep or a download. Afterwards the scene links and the singleton are cleared.
     */
    public void stop() {
    	mState = RunState.SHUTDOWN;
    	try {
    		if (mFetcherThread != null) {
    			mFetcherThread.join();
    		}
    		if (mLoaderThread != null) {
    			mLoaderThread.join();
    		}
    		if (mManagerThread != null) {
    			mManagerThread.join();
    		}

		} catch (InterruptedException e) {
		}
		mManagerThread = null;
		mLoaderThread = null;
		mFetcherThread = null;
		
		mSceneDirector = null;
        mCache = null;
  		sInstance = null;
    	
    }
    
	/**
	 * For example, id 42 gives "42.sld".
	 */
	public static final String getFilename(int id) {
		StringBuilder sb = new StringBuilder(64);
		sb.append(id);
		sb.append(".sld"); 
		return sb.toString();
	}

	/**
	 * The stored time gates the next refresh in the manager loop, and clearing the task lets a new
	 * one start.
	 */
	void onCategoryIndexUpdated(boolean success) {
		if (success)
			AppSettings.single().setLastCategorySucessUpdateTime(System.currentTimeMillis()).commit();
		else
			AppSettings.single().setLastCategoryFailUpdateTime(System.currentTimeMillis()).commit();
		mUpdateCategoryTask = null;
	}
  	  
	public class UpdateCategoryIndexTask extends AsyncTask<Void, Void, String> {
		
		@Override
		protected String doInBackground(Void... params) {
			// Remote errors leave the result null, which counts as a failed update.
			String result = null;
			try {
				result = ServerCommunicator.getCategoryData();
			} catch (RemoteCommunicationException e) {
			} catch (RemoteException e) {
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			// A non-null response lacking "sunny" is not saved, yet it still counts as a success
			// for timing.
			if (result != null && result.contains("sunny")){
				writeCategoryData(result);
			}
			onCategoryIndexUpdated(result != null);
			super.onPostExecute(result);
		}

		/**
		 * The file is saved before parsing. The parsed index is swapped in under the lock, and an
		 * IOException keeps the old index in memory.
		 */
		private void writeCategoryData(String result) {
			try {
				FileUtil.saveFileContent(EnvironmentHandler.single().getCategoryIndexFile(), result);
				CategoryIndex parsed = CategoryIndex.parse(result);
				synchronized (mCategoryLock) {
					mCategoryIndex = parsed;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		
	}

	public String getSlideUrl(int idToFetch) {
		synchronized (mCategoryLock) {
			return mCategoryIndex.getSlideUrl(idToFetch);
		}	
	}

    private final void debug(String msg) { 
        if (DEBUG) Log.d(TAG, msg); 
    }

}
