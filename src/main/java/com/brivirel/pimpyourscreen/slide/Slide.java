/*
 * Wraps a GL resource as a renderable slide with an integer id and drives its animation on screen.
 * startAsPrev or startAsNext builds a three-step AnimationSet and starts it at the given position.
 * The later lifecycle calls and isDead all act on that set; before it exists they do nothing, and
 * isDead reports false.
 */
package com.brivirel.pimpyourscreen.slide;

import com.brivirel.pimpyourscreen.opengl.GLResource;
import com.brivirel.pimpyourscreen.opengl.Renderable;
import com.brivirel.pimpyourscreen.opengl.animation.AnimationSet;
import com.brivirel.pimpyourscreen.opengl.animation.FadeSlideInAnimationSequence;
import com.brivirel.pimpyourscreen.opengl.animation.FadeSlideOutAnimationSequence;
import com.brivirel.pimpyourscreen.opengl.animation.NoAnimationSequence;

/**
 * Slide rectangle's wrapper class. 
 */
public class Slide extends Renderable {
	
	private static int sObjCount;
	private static int sObjIDSequence;
	
	/**
	 * The outgoing slide gets z 101 and the incoming one 102, so the two carry distinct z values
	 * while both are shown.
	 */
	public static final int Z_PREV_INDEX = 101;
	public static final int Z_NEXT_INDEX = 102;
	
	private int mId;

	public Slide(GLResource rect, int id) {
		mResource = rect;
		mId = id;
	}
	
	public int getId() {
		return mId;
	}
	
	/**
	 * A slide may be built with a null resource and receive one later through setGLResource.
	 */
	public boolean hasGLResource() {
		return (mResource != null);
	}
	
	public void setGLResource(GLResource rect) {
		mResource = rect;
	}
	
	/**
	 * Builds a hold step, a fade-out step from -256 to 0 and a final hold, then starts the set at
	 * position; startAsNext mirrors this with a fade-in from -512 to -256.
	 */
	public final void startAsPrev(long position){
		z = Z_PREV_INDEX;
		
		int full_alpha_position = -256;
		int end_display_position = 0;
		
		mObjectAnimation = new AnimationSet();
		mObjectAnimation.addAnimation(
			new NoAnimationSequence(1000L, full_alpha_position, 255)
		);
		mObjectAnimation.addAnimation(
			new FadeSlideOutAnimationSequence(20000L, full_alpha_position, end_display_position)
		);
		mObjectAnimation.addAnimation(
			new NoAnimationSequence (1000L, 0, 0)
		);
		mObjectAnimation.startAtPosition(position);
	}
	
	public void startAsNext(long position) {
		z = Z_NEXT_INDEX;
		
		int start_display_position = -512;
		int full_alpha_position = -256;
		
		mObjectAnimation = new AnimationSet();
		mObjectAnimation.addAnimation(
			new NoAnimationSequence(1000L, start_display_position, 0)
		);
		mObjectAnimation.addAnimation(
			new FadeSlideInAnimationSequence(20000L, start_display_position, full_alpha_position)
		);
		mObjectAnimation.addAnimation(
			new NoAnimationSequence (1000L, full_alpha_position, 255)
		);
		mObjectAnimation.startAtPosition(position);
	}

	/**
	 * Start this slide's decoy - dissapearance animation
	 */
	public void startDecoy() {
		// Before either start method has run there is no set, so this call does nothing.
		if (mObjectAnimation != null) {
			mObjectAnimation.startDying(this);
		}
	}
	
	public void startBorning() {
		if (mObjectAnimation != null) {
			mObjectAnimation.startBorning(this);
		}
	}
	
	public void startQuickBorning() {
		if (mObjectAnimation != null) {
			mObjectAnimation.startQuickBorning(this);
		}
	}
	
	public boolean isDead() {
		return mObjectAnimation != null ? mObjectAnimation.isDead() : false;
	}
}
