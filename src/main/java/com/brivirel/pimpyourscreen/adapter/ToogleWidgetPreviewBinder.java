/*
 * Binds a Widget into a toogle_preview_item row. The name goes into the toogle_text label and the
 * widget's image id into the toggle_image view.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.model.Widget;

public class ToogleWidgetPreviewBinder implements IViewBinder<Widget> {


	@Override
	public int getViewLayoutId() {
		return R.layout.toogle_preview_item;
	}

	@Override
	public void bindView(View view, Widget item) {
		TextView text = (TextView) view.findViewById(R.id.toogle_text);
		text.setText(item.getName());
		ImageView image = (ImageView)view.findViewById(R.id.toggle_image);
		// The id goes to setImageResource as is, so it must name a drawable resource.
		image.setImageResource(item.getImageId());
	}

}
