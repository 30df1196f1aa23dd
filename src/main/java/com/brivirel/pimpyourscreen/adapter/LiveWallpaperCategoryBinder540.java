/*
 * Fixed-size variant that takes no screen width. Every item gets one 528 by 303 box with side
 * margins 6 and top margin 10, the animated drawable stretched with FIT_XY, and its name as the
 * label.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.h.SortMode;

public class LiveWallpaperCategoryBinder540 implements IViewBinder<SortMode> {

	public LiveWallpaperCategoryBinder540() {
		super();
	}

	@Override
	public int getViewLayoutId() {
		return R.layout.live_wallpaper_item;
	}

	@Override
	public void bindView(View view, SortMode item) {
		ImageView icon = (ImageView) view.findViewById(R.id.category_icon);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
	
				lp.leftMargin = 6;
				lp.rightMargin = 6;
				lp.topMargin = 10;
				// 528 plus the 6 margins on each side totals 540.
				lp.width = 528;
				lp.height = 303;
		
		
		icon.setLayoutParams(lp);
		// The drawable is stretched to exactly the box set above.
		icon.setScaleType(ImageView.ScaleType.FIT_XY);
				
		icon.setImageResource(R.drawable.category_animated_big);

		((TextView) view.findViewById(R.id.category_name)).setText(item
				.getName());

	}

}
