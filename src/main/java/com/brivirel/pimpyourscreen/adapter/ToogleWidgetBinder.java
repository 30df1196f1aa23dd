/*
 * Binds a Widget into a widgets_toogle_item row by writing only its name into the widget_name
 * label; no image or other view is touched.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.model.Widget;

public class ToogleWidgetBinder implements IViewBinder<Widget> {


	@Override
	public int getViewLayoutId() {
		return R.layout.widgets_toogle_item;
	}

	@Override
	public void bindView(View view, Widget item) {
		TextView text = (TextView) view.findViewById(R.id.widget_name);
		text.setText(item.getName());
	}

}
