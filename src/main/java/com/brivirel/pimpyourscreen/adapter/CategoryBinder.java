/*
 * Binds a SortMode item into a categories_item row. The item's id picks a drawable from a fixed
 * table, the screen width given at construction picks the icon's height and margins, and the
 * item's name fills the label. Mapped ids get fresh layout params on each call. Unmapped ids only
 * have their drawable cleared.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.util.ImageCache;
import com.brivirel.pimpyourscreen.util.Logger;

import java.util.HashMap;

public class CategoryBinder implements IViewBinder<SortMode> {

	private ImageCache mCache = ImageCache.getInstance();
	/**
	 * Maps category id to drawable resource. Ids 1–4, 6 and 7 are the regular categories and
	 * 100–102 the special ones. Any other id, 5 for one, binds with no icon.
	 */
	private HashMap<Long, Integer> icomMap = new HashMap<Long, Integer>();
	/**
	 * Set once by the constructor and read in bindView to choose a size band.
	 */
	int mScreenWidth;

	public CategoryBinder(int screenWidth) {
		super();
		mScreenWidth = screenWidth;
		icomMap.put(1L, R.drawable.category_abstract);
		icomMap.put(2L, R.drawable.category_cartoon);
		icomMap.put(3L, R.drawable.category_holidays);
		icomMap.put(4L, R.drawable.category_sci_fi);
		icomMap.put(6L, R.drawable.category_sports);
		icomMap.put(7L, R.drawable.category_nature);
		icomMap.put(100L, R.drawable.category_recent);
		icomMap.put(101L, R.drawable.category_popular);
		icomMap.put(102L, R.drawable.category_random);
	}

	@Override
	public int getViewLayoutId() {
		return R.layout.categories_item;
	}

	@Override
	public void bindView(View view, SortMode item) {
		// A null id also gives a null lookup, since the map holds no null key, so the unboxing
		// comparisons below are only reached for mapped ids.
		Integer imgRes = icomMap.get(item.getId());
		// Unmapped ids get their icon cleared and a log line; the name below is still set.
		if (imgRes != null) {
			// Starts at FILL_PARENT both ways with zero margins. A width below 240 matches no band
			// and keeps exactly that.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT);
			// icon size depends on the screen width; ids >= 100 are the special categories
			if (mScreenWidth > 1150) {
				// Bands are tested from widest down and the first match wins. For example, width
				// 1080 fails the first test and takes the >1000 band with height 332 and margins
				// 10; an id of 100 then gets top margin 4 and bottom 0.
				lp.height = 340;
				lp.topMargin = 6;
				lp.leftMargin = 6;
				lp.rightMargin = 6;
				lp.bottomMargin = 6;
				// Special ids drop the vertical margins and shave the height, here 340 to 337.
				if (item.getId() >= 100) {
					lp.topMargin = 0;
					lp.bottomMargin = 0;
					lp.height = 337;
				}
			} else if (mScreenWidth > 1000) {
				lp.height = 332;
				lp.topMargin = 10;
				lp.leftMargin = 10;
				lp.rightMargin = 10;
				lp.bottomMargin = 10;
				if (item.getId() >= 100) {
					lp.topMargin = 4;
					lp.bottomMargin = 0;
					lp.height = 332;
				}
			} else if (mScreenWidth == 900) {
				lp.height = 290;
				lp.width = 300;
				lp.topMargin = 6;
				lp.leftMargin = 6;
				lp.rightMargin = 6;
				lp.bottomMargin = 0;
				if (item.getId() >= 100) {
					lp.topMargin = 0;
					lp.bottomMargin = 0;
					// In this band the special height grows from 290 to 330 rather than shrinking.
					lp.height = 330;
				}
			} else if (mScreenWidth > 790) {
				lp.height = 246;
				lp.topMargin = 6;
				lp.leftMargin = 6;
				lp.rightMargin = 6;
				lp.bottomMargin = 6;
				if (item.getId() >= 100) {
					lp.topMargin = 0;
					lp.bottomMargin = 0;
					lp.height = 243;
				}
			} else if (mScreenWidth > 720) {
				lp.height = 236;
				lp.topMargin = 6;
				lp.leftMargin = 6;
				lp.rightMargin = 6;
				lp.bottomMargin = 6;
				if (item.getId() >= 100) {
					lp.topMargin = 0;
					lp.bottomMargin = 0;
					lp.height = 243;
				}
			} else if (mScreenWidth >= 600) {
				lp.height = 185;
				lp.topMargin = 6;
				lp.leftMargin = 6;
				lp.rightMargin = 6;
				lp.bottomMargin = 6;
				if (item.getId() >= 100) {
					lp.topMargin = 0;
					lp.bottomMargin = 0;
					lp.height = 182;
				}
			} else if (mScreenWidth >= 480) {
				lp.height = 148;
				lp.topMargin = 6;
				lp.leftMargin = 6;
				lp.rightMargin = 6;
				lp.bottomMargin = 6;
				if (item.getId() >= 100) {
					lp.topMargin = 0;
					lp.bottomMargin = 0;
					lp.height = 144;
				}
			} else if (mScreenWidth >= 320) {
				lp.height = 100;
				lp.topMargin = 4;
				lp.leftMargin = 4;
				lp.rightMargin = 4;
				lp.bottomMargin = 4;
				if (item.getId() >= 100) {
					lp.topMargin = 0;
					lp.bottomMargin = 0;
					lp.height = 96;
				}
			} else if (mScreenWidth >= 240) {
				lp.height = 74;
				lp.topMargin = 4;
				lp.leftMargin = 4;
				lp.rightMargin = 4;
				lp.bottomMargin = 4;
				if (item.getId() >= 100) {
					lp.topMargin = 0;
					lp.bottomMargin = 0;
					lp.height = 72;
				}
			}
			// Params are replaced before the image is set. Unmapped ids skip this, so their icon
			// keeps whatever params it already had.
			view.findViewById(R.id.category_icon).setLayoutParams(lp);

            ((ImageView) view.findViewById(R.id.category_icon)).setImageResource(imgRes);
		} else {
            ((ImageView) view.findViewById(R.id.category_icon)).setImageDrawable(null);
            Logger.i(this.getClass(), "defauld icon for cat");
        }

		TextView text = (TextView) view.findViewById(R.id.category_name);
		text.setText(item.getName());
	}

}
