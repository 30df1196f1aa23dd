/*
 * Configures Android views from resource ids, which mRc and mResources turn into drawables, ids
 * and pixel sizes: layout size, margins, padding, text size, image and background. A CView binds
 * to one view and caches its layout params cast to the parent layout's type, and its margin
 * setters send each change to the matching typed params. Passing SKIP_FIELD for any size or margin
 * argument keeps that value as it is. Changes are written into the view's own params objects, with
 * no call to setLayoutParams.
 */
package com.brivirel.pimpyourscreen.config;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.resources.ResourceIdResolver;

public class ViewConfigurator {
	
	private final static String TAG = ViewConfigurator.class.getSimpleName();
	Resources mResources;
	ResourceIdResolver mRc;
	
	/**
	 * Sentinel value: any size or margin argument equal to it is skipped, and the current value is
	 * kept.
	 */
	public final static int SKIP_FIELD = Integer.MIN_VALUE;

	public ViewConfigurator(Resources rs, ResourceIdResolver rc) {
		mResources = rs;
		mRc = rc;
	}

	public enum LType {
		LINEAR, 
		RELATIVE,
		FRAME
	}

	/**
	 * Inner class, so each CView uses the outer mResources and mRc. mType records which of the
	 * three cached params fields was set by reuse; reuse sets the other two to null.
	 */
	public class CView {

		LType mType;
		View mView;
		LinearLayout.LayoutParams mLLayoutParam;
		RelativeLayout.LayoutParams mRLayoutParam;
		FrameLayout.LayoutParams mFLayoutParam;

		/**
		 * findViewById returns null when the id is not found, and reuse then throws on
		 * getLayoutParams.
		 */
		public CView(View parent, int layoutId) {
			View child = (View) parent.findViewById(layoutId);
			reuse(child);
		}
		
		public CView(View view) {
			reuse(view);
		}

		// Backgrounds
		public final void setBackgroundResourceRc(int rcDrawable)  {
			mView.setBackgroundResource(mRc.getResourceId(rcDrawable));
		}
		
		/**
		 * Builds a pressed/normal selector through get2StateDrawable and installs it as the
		 * background.
		 */
		public final void setBackground2State(final int rcNormal, final int rcPressed)  {
			mView.setBackgroundDrawable(get2StateDrawable(rcNormal, rcPressed));
		}
		
		public final void setBackgroundDrawable(Drawable drawable)  {
			mView.setBackgroundDrawable(drawable);
		}

		public final CView reuse(View parent, int layoutId)  {
			View child = (View) parent.findViewById(layoutId);
			return reuse(child);
		}

		public final CView reuse(Activity parent, int layoutId)  {
			View child = (View) parent.findViewById(layoutId);
			return reuse(child);
		}
		
		/**
		 * Rebinds this wrapper to another view and returns it for chaining. Relative, linear and
		 * frame params set mType and the matching field. Params of any other type leave mType and
		 * the cached fields from the previous view as they were.
		 */
		public final CView reuse(View v)  {
			mView = v;
			ViewGroup.LayoutParams rwlparam = v.getLayoutParams();
			if (rwlparam instanceof RelativeLayout.LayoutParams) {
				mType = LType.RELATIVE;
				mRLayoutParam = (RelativeLayout.LayoutParams) rwlparam;
				mLLayoutParam = null;
				mFLayoutParam = null;
			}
			else if (rwlparam instanceof LinearLayout.LayoutParams) {
				mType = LType.LINEAR;
				mLLayoutParam = (LinearLayout.LayoutParams) rwlparam;
				mRLayoutParam = null;
				mFLayoutParam = null;
			}
			else if (rwlparam instanceof FrameLayout.LayoutParams) {
				mType = LType.FRAME;
				mLLayoutParam = null;
				mRLayoutParam = null;
				mFLayoutParam = (FrameLayout.LayoutParams) rwlparam;
			}
			
			return this;
		}

		/**
		 * The size is applied as pixels (COMPLEX_UNIT_PX), so the resolved dimension is not scaled
		 * again. The view must be a TextView or the cast throws.
		 */
		public final void setTextSize(int textSizeRc)  {
			((TextView)mView).setTextSize(TypedValue.COMPLEX_UNIT_PX, mRc.getDimensionPx(mResources, textSizeRc));
		}

		public final void setImageResource(int imageRc)  {
			((ImageView)mView).setImageResource(mRc.getResourceId(imageRc));
		}

		/**
		 * Takes raw pixel margins. RELATIVE writes to the relative params, and every other type
		 * writes to the linear params.
		 */
		public final void setMargin(int left, int top, int right, int bottom)  {
			if (mType == LType.RELATIVE) {
				RelativeLayout.LayoutParams lparam = mRLayoutParam;
				lparam.leftMargin = left;
				lparam.topMargin = top;
				lparam.rightMargin = right;
				lparam.bottomMargin = bottom;
			}
			else {
				LinearLayout.LayoutParams lparam = mLLayoutParam;
				lparam.leftMargin = left;
				lparam.topMargin = top;
				lparam.rightMargin = right;
				lparam.bottomMargin = bottom;
			}
		}
		
		
		/**
		 * Uses the same split as setMargin: relative params for RELATIVE, linear params otherwise.
		 */
		public final  ViewGroup.LayoutParams getLayoutParams() {
			return (mType == LType.RELATIVE)?mRLayoutParam:
										  	  mLLayoutParam;
		}
		
		/**
		 * One resolved dimension is applied to all four sides.
		 */
		public final void setPaddingRc(int paddingRc)  {
			int padding = mRc.getDimensionPx(mResources, paddingRc);
			mView.setPadding(padding, padding, padding, padding);
		}

		
		/**
		 * Works on the view's current params whatever the parent layout is, since width and height
		 * belong to ViewGroup.LayoutParams. For example, setDimenRc(SKIP_FIELD, h) changes only
		 * the height.
		 */
		public final void setDimenRc(int widthRc, int heightRc)  {
			ViewGroup.LayoutParams lp = mView.getLayoutParams();
			if (widthRc != SKIP_FIELD) {
				lp.width = mRc.getDimensionPx(mResources, widthRc);
			}
			if (heightRc != SKIP_FIELD) {
				lp.height = mRc.getDimensionPx(mResources, heightRc);
			}
		}
		
		public final void setDimen(int width, int height)  {
			ViewGroup.LayoutParams lp = mView.getLayoutParams();
			if (width != SKIP_FIELD) {
				lp.width = width;
			}
			if (height != SKIP_FIELD) {
				lp.height = height;
			}
		}

		/**
		 * Dispatches on mType to the typed overload. A FRAME view is left unchanged by this setter
		 * and by the single-side setters below.
		 */
		public final void setMarginRc(int leftRc, int topRc, int rightRc, int bottomRc)  {
			if (mType == LType.RELATIVE) {
				RelativeLayout.LayoutParams lparam = mRLayoutParam;
				setMarginRc(lparam, leftRc, topRc, rightRc, bottomRc);
			}
			else if (mType == LType.LINEAR) {
				LinearLayout.LayoutParams lparam = mLLayoutParam;
				setMarginRc(lparam, leftRc, topRc, rightRc, bottomRc);
			}
		}
		
		public final void setMarginLeftRc(int leftRc)  {
			if (mType == LType.RELATIVE) {
				RelativeLayout.LayoutParams lparam = mRLayoutParam;
				setMarginLeftRc(lparam, leftRc);
			} else if (mType == LType.LINEAR) {
				LinearLayout.LayoutParams lparam = mLLayoutParam;
				setMarginLeftRc(lparam, leftRc);
			}
		}

		public final void setMarginRightRc(int rightRc)  {
			if (mType == LType.RELATIVE) {
				RelativeLayout.LayoutParams lparam = mRLayoutParam;
				setMarginRightRc(lparam, rightRc);
			} else if (mType == LType.LINEAR) {
				LinearLayout.LayoutParams lparam = mLLayoutParam;
				setMarginRightRc(lparam, rightRc);
			}
		}

		public final void setMarginTopRc(int topRc)  {
			if (mType == LType.RELATIVE) {
				RelativeLayout.LayoutParams lparam = mRLayoutParam;
				setMarginTopRc(lparam, topRc);
			} else if (mType == LType.LINEAR) {
				LinearLayout.LayoutParams lparam = mLLayoutParam;
				setMarginTopRc(lparam, topRc);
			}
		}

		public final void setMarginBottomRc(int bottomRc)  {
			if (mType == LType.RELATIVE) {
				RelativeLayout.LayoutParams lparam = 	mRLayoutParam;
				setMarginBottomRc(lparam, bottomRc);
			} else if (mType == LType.LINEAR) {
				LinearLayout.LayoutParams lparam =  	mLLayoutParam; 
				setMarginBottomRc(lparam, bottomRc);
			}
		}

		
		/**
		 * Each side is resolved and written only when its argument is not SKIP_FIELD, so
		 * setMarginRc(lp, SKIP_FIELD, top, SKIP_FIELD, SKIP_FIELD) changes just the top margin.
		 */
		public void setMarginRc(LinearLayout.LayoutParams lparams, int leftRc, int topRc, int rightRc, int bottomRc) {
			if (leftRc != SKIP_FIELD) {
				lparams.leftMargin = mRc.getDimensionPx(mResources, leftRc);
			}
			if (rightRc != SKIP_FIELD) {
				lparams.rightMargin = mRc.getDimensionPx(mResources, rightRc);
			}
			if (topRc != SKIP_FIELD) {
				lparams.topMargin = mRc.getDimensionPx(mResources, topRc);
			}
			if (bottomRc != SKIP_FIELD) {
				lparams.bottomMargin = mRc.getDimensionPx(mResources, bottomRc);
			}
		}

		public final void setMarginRc(RelativeLayout.LayoutParams lparams, int leftRc, int topRc, int rightRc, int bottomRc) {
			if (leftRc != SKIP_FIELD) {
				lparams.leftMargin = mRc.getDimensionPx(mResources, leftRc);
			}
			if (rightRc != SKIP_FIELD) {
				lparams.rightMargin = mRc.getDimensionPx(mResources, rightRc);
			}
			if (topRc != SKIP_FIELD) {
				lparams.topMargin = mRc.getDimensionPx(mResources, topRc);
			}
			if (bottomRc != SKIP_FIELD) {
				lparams.bottomMargin = mRc.getDimensionPx(mResources, bottomRc);
			}
		}
		
		/**
		 * These single-side overloads follow the same SKIP_FIELD rule for one margin of linear or
		 * relative params.
		 */
		public final void setMarginLeftRc(LinearLayout.LayoutParams lparams, int leftRc) {
			if (leftRc != SKIP_FIELD) {
				lparams.leftMargin = mRc.getDimensionPx(mResources, leftRc);
			}
		}

		public final void setMarginLeftRc(RelativeLayout.LayoutParams lparams, int leftRc) {
			if (leftRc != SKIP_FIELD) {
				lparams.leftMargin = mRc.getDimensionPx(mResources, leftRc);
			}
		}

		public final void setMarginRightRc(LinearLayout.LayoutParams lparams, int rightRc) {
			if (rightRc != SKIP_FIELD) {
				lparams.rightMargin = mRc.getDimensionPx(mResources, rightRc);
			}
		}
		public final void setMarginRightRc(RelativeLayout.LayoutParams lparams, int rightRc) {
			if (rightRc != SKIP_FIELD) {
				lparams.rightMargin = mRc.getDimensionPx(mResources, rightRc);
			}
		}

		public final void setMarginTopRc(LinearLayout.LayoutParams lparams, int topRc) {
			if (topRc != SKIP_FIELD) {
				lparams.topMargin = mRc.getDimensionPx(mResources, topRc);
			}
		}
		public final void setMarginTopRc(RelativeLayout.LayoutParams lparams, int topRc) {
			if (topRc != SKIP_FIELD) {
				lparams.topMargin = mRc.getDimensionPx(mResources, topRc);
			}
		}

		public final void setMarginBottomRc(LinearLayout.LayoutParams lparams, int bottomRc) {
			if (bottomRc != SKIP_FIELD) {
				lparams.bottomMargin =  mRc.getDimensionPx(mResources, bottomRc);
			}
		}
		public final void setMarginBottomRc(RelativeLayout.LayoutParams lparams, int bottomRc) {
			if (bottomRc != SKIP_FIELD) {
				lparams.bottomMargin =  mRc.getDimensionPx(mResources, bottomRc);
			}
		}

	}

	/**
	 * The pressed state is added first because a StateListDrawable uses the first entry whose
	 * states match. The empty state set matches every state, so adding it first would keep the
	 * pressed image from ever showing.
	 */
	public final StateListDrawable get2StateDrawable(int normalRes, int pressedRes) {
		StateListDrawable states = new StateListDrawable();

		states.addState(new int[] { android.R.attr.state_pressed }, mResources.getDrawable(mRc.getResourceId(pressedRes)));
		states.addState(new int[] {}, mResources.getDrawable(mRc.getResourceId(normalRes)));
		
		return states;
	}

	public final Drawable getDrawable(int resId) {
		return mResources.getDrawable(mRc.getResourceId(resId));
	}

	/**
	 * Shortcuts for the two CView constructors.
	 */
	public CView view(View parent, int layoutId) {
		return new CView(parent,layoutId);
	}

	public CView view(View view) {
		return new CView(view);
	}
}
