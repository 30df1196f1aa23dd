/*
 * Binds a SortMode item into a categories_item row with one fixed icon size instead of width
 * bands. The id picks a drawable from the same nine-entry table CategoryBinder uses, ids of 100
 * and above get tighter params, and the name fills the label.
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

public class CategoryBinder540 implements IViewBinder<SortMode> {

	private ImageCache mCache = ImageCache.getInstance();
	/**
	 * Maps ids 1–4, 6, 7 and 100–102 to drawables. An unmapped or null id gives a null lookup and
	 * so a cleared icon.
	 */
	private HashMap<Long, Integer> icomMap = new HashMap<Long, Integer>();


	public CategoryBinder540() {
		super();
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
		Integer imgRes = icomMap.get(item.getId());
		if (imgRes != null) {
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);

			// Fixed height 166 with margin 6 on every side, while the width stays WRAP_CONTENT.
			lp.height = 166;
			lp.topMargin = 6;
			lp.leftMargin = 6;
			lp.rightMargin = 6;
			lp.bottomMargin = 6;

			// Ids 100 and above lose their top and bottom margins and drop to height 163.
			if (item.getId() >= 100) {
				lp.topMargin = 0;
				lp.bottomMargin = 0;
				lp.height = 163;
			}

			view.findViewById(R.id.category_icon).setLayoutParams(lp);
          ((ImageView) view.findViewById(R.id.category_icon))
					.setImageResource(imgRes);
		} else {
          ((ImageView) view.findViewById(R.id.category_icon)).setImageDrawable(null);
          // Only the drawable is cleared here; the icon keeps any layout params left from an
          // earlier bind.
          Logger.i(this.getClass(), "defauld icon for cat");
        }

		TextView text = (TextView) view.findViewById(R.id.category_name);
		text.setText(item.getName());

	}

}
