/*
 * App widget provider that, for each placed instance of itself, loads the WidgetConfig and logs
 * the toggle type. It also constructs a ToggleBar, without passing it the intent. The base class
 * then dispatches lifecycle callbacks. onDisabled stores the "toggle flash" preference as false
 * and starts FlashLightActivity with state false.
 */
package com.brivirel.pimpyourscreen.widget.togglebar;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.widget.toogle.FlashLightActivity;

public class ToggleBarWidgetProvider extends AppWidgetProvider  {


    public void onReceive(Context context, Intent intent) {
        ComponentName componentName = new ComponentName(context,ToggleBarWidgetProvider.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Only this provider's instance ids are returned; an empty array skips the loop.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        int N = appWidgetIds.length;
        for(int i=0; i<N; i++) {
            int appWidgetId = appWidgetIds[i];
            WidgetConfig config = new WidgetConfig(context, appWidgetId);
            // The toggle type is read only for logging.
            int toggleType = config.getToggle();
            AppLog.logInfo(getClass(),"onReceive appWidgetId="+appWidgetId+", widgetType="+toggleType);
            // The returned ToggleBar is not kept, and no context or intent is handed to it.
            createToggleBar();

        }

        AppLog.logInfo(getClass(), "ToogleAppWidgetProvider onReceive action=" + intent.getAction());
        // The base class dispatches the widget lifecycle actions, such as onDisabled.
        super.onReceive(context, intent);
    }

    @Override
    public void onDisabled(Context context) {
        // Invoked when the final instance of this provider is removed.
        super.onDisabled(context);
        Intent myIntent = new Intent(context, FlashLightActivity.class);
        myIntent.putExtra("state", false);
        // NEW_TASK is needed because the context is not an activity; CLEAR_TASK clears the target
        // task first.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        SharedPreferences sharedPref=context.getSharedPreferences("toggle flash", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPref.edit();
        editor.putBoolean("toggle flash", false);
        // The synchronous commit stores the false flag before the activity launch below.
        editor.commit();
        context.startActivity(myIntent);
    }


    /**
     * Returns a new ToggleBar on every call.
     */
    private ToggleBar createToggleBar() {
        return new ToggleBar();
    }

}
