/*
 * Describes one slide animation: a weather id, a daylight flag, its slide ids, whether it is a
 * default fallback, and a playing flag. SlideManager compares conditions to decide when to switch,
 * and generateSlides turns the ids into Slide objects from the ResourceCache.
 */
package com.brivirel.pimpyourscreen.slide;

import com.brivirel.pimpyourscreen.opengl.ResourceCache;

import java.util.ArrayList;

public class WeatherAnimation {
	
	int mId;
	int[] mSlideIds;
	boolean mIsDaylight;
	boolean mIsPlaying;
	boolean mIsDefault;
	
	public WeatherAnimation(int id, int[] list, boolean isDaylight, boolean isDefault) {
		mId = id;
		mSlideIds = list;
		mIsDaylight = isDaylight;
		mIsDefault = isDefault;
		mIsPlaying = false;
	}

	public int getId() {
		return mId;
	}
	
	public int[] getSlides() {
		return mSlideIds;
	}

	/**
	 * Unlike isSameCondition, this also requires the same default flag.
	 */
	public boolean isSameAnimation(int id, boolean isDaylight, boolean isDefault) { 
		return id == mId && mIsDaylight == isDaylight && mIsDefault == isDefault; 
	}
	
	public boolean isSameCondition(int id, boolean isDaylight) {
		return id == mId && mIsDaylight == isDaylight;
	}

	public boolean isDefault() {
		return mIsDefault;
	}

	@SuppressWarnings("boxing")
	public boolean isLoaded(ResourceCache cache) {
		return cache.isMinimalyLoaded(mSlideIds);
	}
	
	public void setPlaying(boolean playing) {
		mIsPlaying = playing;
	}
	
	public boolean isPlaying() {
		return mIsPlaying;
	}
	
	public ArrayList<Slide> generateSlides(ResourceCache cache) {
		ArrayList<Slide> ret = new ArrayList<Slide>(mSlideIds.length);
		// A single id yields two Slides of the same resource, so {7} gives [7, 7]; an empty list
		// gives an empty result.
		if (mSlideIds.length == 1) {
			ret.add(new Slide(cache.getLoadedResource(mSlideIds[0]), mSlideIds[0]));
			ret.add(new Slide(cache.getLoadedResource(mSlideIds[0]), mSlideIds[0]));
		} else {
			for (int i = 0; i < mSlideIds.length; i++) {
				ret.add(new Slide(cache.getLoadedResource(mSlideIds[i]), mSlideIds[i]));
			}
		}
		return ret;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(256);
		sb.append(" ");
		sb.append("ID[");
		sb.append(mId);
		sb.append("]");
		sb.append(" day[");
		sb.append(mIsDaylight);
		sb.append("]");
		sb.append(" default[");
		sb.append(mIsDefault);
		sb.append("]");
		return sb.toString();
	}
}
