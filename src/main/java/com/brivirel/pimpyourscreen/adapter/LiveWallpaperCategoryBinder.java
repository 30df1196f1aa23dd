/*
 * Binds a SortMode into a live_wallpaper_item row. The icon is always the same animated-category
 * drawable, stretched to a box sized by screen-width band, and the label takes the item's name.
 * Each band sets width, height and margins, with the box kept at roughly 788 by 450 proportions.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.h.SortMode;

public class LiveWallpaperCategoryBinder implements IViewBinder<SortMode> {

	/**
	 * Set by the constructor and read only when choosing a band.
	 */
	int mScreenWidth;
	
	public LiveWallpaperCategoryBinder(int screenWidth) {
		super();
		mScreenWidth = screenWidth;
	}

	@Override
	public int getViewLayoutId() {
		return R.layout.live_wallpaper_item;
	}

	@Override
	public void bindView(View view, SortMode item) {
		ImageView icon = (ImageView) view.findViewById(R.id.category_icon);
		// Under 240 no band matches, so the icon keeps WRAP_CONTENT size and zero margins.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Every width above 790 gets the same 788 by 450 box, whatever the actual width.
		if(mScreenWidth > 790){
				//W800
				lp.leftMargin = 6;
				lp.rightMargin = 6;
				lp.topMargin = 16;
				lp.width = 788;
				lp.height = 450;
		}else if(mScreenWidth >= 720){
			// Widths 720 to 790 get the screen width minus margins, keeping the 788 x 450 proportions.
			lp.leftMargin = 6;
			lp.rightMargin = 6;
			lp.topMargin = 16;
			lp.width = mScreenWidth - lp.leftMargin - lp.rightMargin;
			// Integer division truncates. Width 760 gives 748 wide and 748*450/788 = 427.16,
			// stored as 427.
			lp.height = lp.width * 450 / 788;
		}else if(mScreenWidth >=  600){//W600
			lp.leftMargin = 6;
				lp.rightMargin = 6;
				lp.topMargin = 12;
				lp.width = 588;
				lp.height = 337;
		}else if(mScreenWidth >= 480){//-W480
				lp.leftMargin = 6;
				lp.rightMargin = 6;
				lp.topMargin = 10;
				lp.width = 468;
				lp.height = 269;
		}else if(mScreenWidth >= 320){//W320
				lp.leftMargin = 4;
				lp.rightMargin = 4;
				lp.topMargin = 9;
				lp.width = 312;
				lp.height = 179;
		}else if(mScreenWidth >= 240){
				lp.leftMargin = 4;
				lp.rightMargin = 4;
				lp.topMargin = 9;
				lp.width = 232;
				lp.height = 134;
		}
		
		
		icon.setLayoutParams(lp);
		// FIT_XY stretches the drawable to the box regardless of its own aspect ratio.
		icon.setScaleType(ImageView.ScaleType.FIT_XY);
				
		// The drawable is the same for every item, so only the label tells rows apart.
		icon.setImageResource(R.drawable.category_animated_big);

		((TextView) view.findViewById(R.id.category_name)).setText(item
				.getName());

	}

}
