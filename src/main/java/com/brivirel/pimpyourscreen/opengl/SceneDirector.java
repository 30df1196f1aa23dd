/*
 * Decides which pair of slides is on screen and rebuilds the display list exposed through
 * getDisplayList. update advances to the next adjacent pair of active slides every 22 seconds, or
 * at once after setAnimation has swapped in a new slide set. rebuildDisplayList fetches each
 * pair's GL resources from the shared ResourceCache and starts them as previous and next slide.
 * Slides on screen when the animation changes become decoys and stay in the display list until
 * they report dead, while update and setAnimation change the lists under a lock on mDisplayList.
 */
package com.brivirel.pimpyourscreen.opengl;

import android.os.SystemClock;
import android.util.Log;

import com.brivirel.pimpyourscreen.slide.Slide;
import com.brivirel.pimpyourscreen.slide.StateSnapshot;
import com.brivirel.pimpyourscreen.slide.WeatherAnimation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

public class SceneDirector {
	private static final String TAG = SceneDirector.class.getSimpleName();
	public static enum State {
		ROTATION_INIT,
		ROTATION,
		SLIDE_INIT,
		SLIDE_SHOW
	}
	public State mState = State.SLIDE_INIT;

	protected Renderable mPrevSnapshotSprite;
	protected StateSnapshot mPrevState;

	private ArrayList<Slide> mActiveSlides = new ArrayList<Slide>();
	private ArrayList<Slide> mDecoyingSlides = new ArrayList<Slide>();
	/**
	 * Starts at -1, so the first update without a resync moves to index 0.
	 */
	private int mCurrentSlideIndex = -1;
	private int mNextSlideIndex;
	private boolean mIsSlideLoadFinished;

	private ArrayList<Renderable> mDisplayList = new ArrayList<Renderable>();

	private long mCurrentFrameSTime;
	private long mPrevSnapshotRotationSTime;
	long mWeatherChangedTStamp;

	private ResourceCache mCache;

	boolean mIsFirstLaunch;
	private boolean mIsSlideResync;

	private static final long TRANSFER_MINIMUM_DELAY = 2000;

	public SceneDirector(ResourceCache cache) {
		mCache = cache;
		mIsFirstLaunch = true;
	}

	public ArrayList<Renderable> getDisplayList() {
		return mDisplayList;
	}

	public void minorCleanup() {
		Slide s;
		Iterator<Renderable> iter = mDisplayList.iterator();
		// Drops slides that report dead; each entry is cast to Slide, so the list must hold only
		// Slides.
		while (iter.hasNext()) {
			s = (Slide) iter.next();
			if (s.isDead()) {
				iter.remove();
			}
		}
	}

	private final static Comparator<Renderable> Z_COMPARATOR = new Comparator<Renderable>() {
		public int compare(Renderable object1, Renderable object2) {
			return (object1.z < object2.z) ? -1 : ((object1.z > object2.z) ? 1
					: 0);
		}
	};

	public void update(GL10 gl) {
		long now = SystemClock.uptimeMillis();
		if (mDisplayList.size() == 0 && mActiveSlides.size() == 0) {
			return;
		}
		// Without a pending resync the pair changes only 22000 ms after the last change.
		if (!mIsSlideResync && mCurrentFrameSTime + 22000L >= now) {
			return;
		}
		synchronized (mDisplayList) {
			mCurrentFrameSTime = now;
			if (mIsSlideResync) {
				mCurrentSlideIndex = 0;
			}else{
				mCurrentSlideIndex++;
			}
			// Wraps around, e.g. with 3 slides current 2 becomes 3, resets to 0, and next is 1;
			// with one slide current and next are the same slide.
			if (mCurrentSlideIndex == mActiveSlides.size())
				mCurrentSlideIndex = 0;
			mNextSlideIndex = mCurrentSlideIndex+1 < mActiveSlides.size() ? mCurrentSlideIndex+1 : 0;
			rebuildDisplayList(mIsSlideResync);
			// Cleared under the lock, so a setAnimation that follows it is not lost.
			mIsSlideResync = false;
		}
	}

	/**
	 * Rebuild display list for current slides. Previous slide and next slide.
	 * */
	private final void rebuildDisplayList(boolean born) {
		mDisplayList.clear();
		Slide s;
		// Decoys are added first, ahead of the new pair, and stay until they are dead.
		for (Slide decoy : mDecoyingSlides) {
			if (!decoy.isDead()){
				mDisplayList.add(decoy);
			}
		}
		if (mActiveSlides.size()>0){
			s = mActiveSlides.get(mCurrentSlideIndex);
			Slide next = mActiveSlides.get(mNextSlideIndex);
			Log.v(TAG, "prev:" + mCurrentSlideIndex + " next:" + mNextSlideIndex);
			// A resource is requested only for a slide that has none yet; getResource also queues
			// uncached ones for loading.
			if (!s.hasGLResource()){
				s.setGLResource(mCache.getResource(s.getId()));
			}
			if (!next.hasGLResource()){
				next.setGLResource(mCache.getResource(next.getId()));
			}
			s.startAsPrev(0L);
			next.startAsNext(0L);
			// The first build uses the quick birth animation, a resync after setAnimation the
			// normal one, and an ordinary rotation neither.
			if (mIsFirstLaunch) {
				mIsFirstLaunch = false;
				s.startQuickBorning();
				next.startQuickBorning();
			}else if (born){
				s.startBorning();
				next.startBorning();
			}
			mDisplayList.add(s);
			mDisplayList.add(next);
		}
	}

	public boolean isReadyForAnimationChange() {
		long now = System.currentTimeMillis();
		// Allows a new animation only 2000 ms after the last one was set.
		return mWeatherChangedTStamp + TRANSFER_MINIMUM_DELAY <= now;
	}

	public void setAnimation(WeatherAnimation animation) {
		Log.v(TAG, "Weather animation changed :" + animation.toString());
		synchronized (mDisplayList) {
			if (mDisplayList.size() > 0) {
				mDecoyingSlides.clear();
				Slide sld;
				for (int i = 0; i < mDisplayList.size(); i++) {
					sld = (Slide) mDisplayList.get(i);
					// Decoys get z values 1, 2, ... in display-list order.
					sld.setZ(i+1);
					sld.startDecoy();
					mDecoyingSlides.add(sld);
				}
				Log.v(TAG, "Decoy size is:" + mDecoyingSlides.size());
			}
			mActiveSlides.clear();
			mActiveSlides.addAll(animation.generateSlides(mCache));
			// Makes the next update rebuild from index 0 without waiting for the 22-second
			// interval.
			mIsSlideResync = true;
		}
		animation.setPlaying(true);
		mWeatherChangedTStamp = System.currentTimeMillis();
	}

	public void onSlideLoadFinished(ArrayList<Slide> update) {
		// Appends to the current slide set rather than replacing it.
		mActiveSlides.addAll(update);
		mIsSlideLoadFinished = true;
	}
}
