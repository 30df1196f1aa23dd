/*
 * Immutable value pairing a slide id with a position.
 */
package com.brivirel.pimpyourscreen.slide;

public class StateSnapshot {
	private int mSlideId; 
	private long mPosition;

	public StateSnapshot(int slideId, long position) {
		mSlideId = slideId;
		mPosition = position;
	}

	public int getSlideId() {
		return mSlideId;
	}

	public long getPosition() {
		return mPosition;
	}

}
