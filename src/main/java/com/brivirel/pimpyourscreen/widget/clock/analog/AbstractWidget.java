/*
 * Base widget whose updateWidgetUI inflates the layout resource id given to the constructor into a
 * fresh RemoteViews, with no views filled in.
 */
package com.brivirel.pimpyourscreen.widget.clock.analog;

import android.content.Context;
import android.widget.RemoteViews;

public class AbstractWidget {
	protected int layout;
	
	public AbstractWidget(int layout) {
		super();
		this.layout = layout;
	}

	public RemoteViews updateWidgetUI(Context context, int appWidgetId, boolean showCalendar) {
		return new RemoteViews(context.getPackageName(), layout);
	}
}
