/*
 * Base for the square clock widgets. It redraws every placed instance of the concrete provider on
 * a system update, a time or time-zone change, or one of the app's own minute, second, config or
 * configuration broadcasts. Each redraw reads the WidgetConfig for the subclass's style id, has
 * the subclass build the RemoteViews and bind its tap intent onto widget_layout, then pushes the
 * views through AppWidgetManager. onUpdate also starts ClockUpdateService.
 */
package com.brivirel.pimpyourscreen.widget.widget2x2;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.widget.clock.ClockUpdateService;

public abstract class Widget2x2 extends AppWidgetProvider {

    /**
     * Subclasses fill this in buildViews from getWeekdayIconIds before indexing it by weekday; the
     * base class never reads it.
     */
    protected int[] weekdayIcons;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action) ||
                "com.brivirel.pimpyourscreen.MINUTE".equals(action) ||
                "com.brivirel.pimpyourscreen.SECOND".equals(action) ||
                "com.brivirel.pimpyourscreen.ACTION_UPDATE_CONFIG".equals(action) ||
                Intent.ACTION_TIME_CHANGED.equals(action) ||
                Intent.ACTION_TIMEZONE_CHANGED.equals(action) ||
                "com.brivirel.pimpyourscreen.CONFIGURATION_CHANGE".equals(action)) {

            Log.d("PYS", "action: " + intent.getAction());

            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            ComponentName widget = getComponentName(context);
            // Only ids registered for this concrete provider class come back, so each style
            // redraws only its own widgets; with none placed the array is empty and nothing is
            // drawn.
            int[] ids = manager.getAppWidgetIds(widget);
            final int n = ids.length;
            for (int i = 0; i < n; i++) {
                updateWidget(context, ids[i]);
            }
        }
        // This runs for every action, so ACTION_APPWIDGET_UPDATE is also dispatched to onUpdate,
        // which draws the same widgets again and starts the clock service.
        super.onReceive(context, intent);
    }


    protected abstract ComponentName getComponentName(Context context);


    public void updateWidget(Context context, int widgetID) {
        final int style = getStyleId();
        final Context c = context.getApplicationContext();
        // The config is keyed by style id alone, so all instances of one style share the same
        // day-of-week and seconds settings.
        final WidgetConfig config = new WidgetConfig(c, style);
        RemoteViews views = createViews(context, widgetID, config.isShowDayOfWeek(), config.isShowSeconds());

        // A null result skips the push, leaving the widget's previous views and tap intent in
        // place.
        if (views != null) {
            bindClickIntent(context, views, R.id.widget_layout, style, widgetID);
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            manager.updateAppWidget(widgetID, views);
        }
    }

    protected RemoteViews createViews(Context context, int widgetID, boolean dayOfWeek, boolean showSeconds) {
        return buildViews(context, widgetID, dayOfWeek, showSeconds);
    }

    protected abstract RemoteViews buildViews(Context context, int widgetID, boolean dayOfWeek, boolean showSeconds);

    protected abstract void bindClickIntent(Context context, RemoteViews views, int viewId, int styleId, int widgetId);


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int i : appWidgetIds) {
            updateWidget(context, i);
        }
        Intent intent = new Intent(context, ClockUpdateService.class);
        context.startService(intent);

        super.onUpdate(context, appWidgetManager, appWidgetIds);

    }

    protected abstract int getStyleId();

    protected abstract int getLayoutId();

    protected abstract int[] getWeekdayIconIds();


}
