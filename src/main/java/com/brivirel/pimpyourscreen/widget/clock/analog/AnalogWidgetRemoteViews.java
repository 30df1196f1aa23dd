/*
 * Holds one layout resource id and turns it into a RemoteViews bound to the calling context's
 * package, the form Android uses to send a widget layout to the home screen.
 */
package com.brivirel.pimpyourscreen.widget.clock.analog;

import android.content.Context;
import android.widget.RemoteViews;

public class AnalogWidgetRemoteViews {

	protected int layoutId;
	public AnalogWidgetRemoteViews(int layoutId){
		this.layoutId=layoutId;
	}

	public RemoteViews createRemoteViews(Context context, int widgetId,
		
			boolean showSeconds, boolean showWeekdays) {
		final String packageName = context.getPackageName();

		final RemoteViews updateViews = new RemoteViews(packageName, layoutId);

		return updateViews;
	}

}
