/*
 * Fixed-size variant that takes no screen width. Every item gets one 708 by 420 box with side
 * margins 6 and top margin 16, the animated drawable stretched with FIT_XY, and its name as the
 * label.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.h.SortMode;

public class LiveWallpaperCategoryBinder720 implements IViewBinder<SortMode> {

	public LiveWallpaperCategoryBinder720() {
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
				lp.topMargin = 16;
				// 708 plus two side margins of 6 totals 720. Height 420 is taller than the 404 the
				// proportional rule in LiveWallpaperCategoryBinder gives for a width of 708.
				lp.width = 708;
				lp.height = 420;
		
		
		icon.setLayoutParams(lp);
		icon.setScaleType(ImageView.ScaleType.FIT_XY);
				
		icon.setImageResource(R.drawable.category_animated_big);

		((TextView) view.findViewById(R.id.category_name)).setText(item
				.getName());

	}

}
