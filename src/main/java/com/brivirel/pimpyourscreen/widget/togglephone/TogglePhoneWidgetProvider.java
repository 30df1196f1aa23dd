/*
 * Draws a quick-dial home screen widget from the number and title saved per widget id in the
 * "TogglePhone" preferences. An update broadcast leads to onWidgetReceive, which loads and
 * shortens the title, and then updateWidget, which builds the views through buildViews and pushes
 * them to AppWidgetManager.
 */
package com.brivirel.pimpyourscreen.widget.togglephone;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidgetAction;

public class TogglePhoneWidgetProvider extends ToogleWidgetAction {
    private String defaultLabel;

    @Override
    public void onWidgetReceive(Context context, int widgetId, Intent intent) {
        defaultLabel = context.getResources().getString(R.string.diff_image_quick_dial);
        // All actions other than the widget update are ignored.
        if (intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("TogglePhone", Context.MODE_PRIVATE);
            // A widget with no saved values falls back to 112 for both its number and its title.
            String number = prefs.getString("PHONE"+widgetId, "112");
            String title = prefs.getString("TITLE"+widgetId, "112");
            title = truncateTitle(title);
            updateWidget(context, widgetId, number, title);
        }
    }

    private String truncateTitle(String title) {
        int length = title.length();
        // Titles longer than 10 characters keep their first 7 characters plus "...", so
        // "Grandmother" (11) becomes "Grandmo..." (10). Titles of 10 characters or fewer pass
        // through unchanged.
        if (title != null && length > 10 && length > 3) {
            title = title.substring(0, 7) + "...";
        }
        return title;
    }

    public void updateWidget(Context context, int appWidgetId, String number, String title) {
        RemoteViews views = buildViews(context,appWidgetId, number, title);
        // buildViews only attaches the click, so the icon and the label are set here before the
        // views are pushed.
        views.setImageViewResource(R.id.widget_toggle_button, R.drawable.toggle_phone_preview);
        views.setTextViewText(R.id.widget_name, title);
        AppWidgetManager wManager = AppWidgetManager.getInstance(context);
        wManager.updateAppWidget(appWidgetId, views);
    }

    public RemoteViews buildViews(Context context, int widgetId, String number, String title) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);
        PendingIntent btnPI;
        Intent dialerIntent = new Intent(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:" + number);
        dialerIntent.setData(uri);
        // The button places the call directly. If building that PendingIntent throws, the click
        // opens the dialer prefilled with the number instead.
        try {
            final Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(uri);
            btnPI = PendingIntent.getActivity(context, 0, callIntent, 0);
        } catch (Exception ex) {
            btnPI = PendingIntent.getActivity(context, 0, dialerIntent, 0);
        }
        views.setOnClickPendingIntent(R.id.widget_toggle_button, btnPI);
        return views;
    }

}
