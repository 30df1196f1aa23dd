/*
 * Wraps a broadcast for this app's own package, tagged with a widget id, in an immutable
 * PendingIntent.
 */
package com.brivirel.pimpyourscreen.widget.togglebar;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

public abstract class ToggleBarBase {

    protected PendingIntent createBroadcast(Context context, int widgetId, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The request code is the current time cut to an int, so calls made in different
        // milliseconds get separate PendingIntents rather than FLAG_UPDATE_CURRENT overwriting the
        // extras of one shared intent.
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
