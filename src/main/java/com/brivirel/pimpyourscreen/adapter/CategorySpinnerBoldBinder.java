/*
 * Binds a SortMode into a spinner row by treating the row view itself as the TextView. It writes
 * the name and shows only the NEW mode in bold. The closed spinner uses the platform's
 * simple_spinner_item layout and the drop-down list uses the app's spinner_item.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.util.Logger;

public class CategorySpinnerBoldBinder implements ISpinnerViewBinder<SortMode> {

	@Override
    public int getViewLayoutId() {
        return android.R.layout.simple_spinner_item;
    }
	@Override
    public int getDropDownViewLayoutId() {
        return R.layout.spinner_item;
    }

	@Override
	public void bindView(View view, SortMode item) {
		// The cast needs the inflated root to be a TextView, as it is for the platform's
		// simple_spinner_item.
		TextView text = (TextView) view;
		text.setText(item.getName());
        Logger.i(this.getClass(), "item id=" + item.getId());
		// Both branches set the typeface, so a row reused after showing NEW goes back to normal
		// weight.
		if (item.getId().equals(SortMode.NEW.getId()))
			text.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		else
			text.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
	}

}
