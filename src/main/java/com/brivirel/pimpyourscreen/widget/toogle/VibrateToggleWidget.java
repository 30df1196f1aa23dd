package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidgetAction;

/**
 * This class provides way how to toogle vibrate mode.
 */
public class VibrateToggleWidget extends ToogleWidgetAction
{
	/** String label. Set on each reciever's call */
	private String label;
	
	@Override
	public void onWidgetReceive(Context context, int appWidgetId, Intent intent) 
	{
		// The label is re-read on every broadcast because buildViews reads this field, so it must
		// be set before updateWidget runs.
		label = context.getResources().getString(R.string.diff_image_vibrate);
		
        String action = intent.getAction();
        // This is the id of the widget that was tapped. It is INVALID_APPWIDGET_ID when the extra
        // is absent, which matches no real widget.
        int senderWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        AppLog.logInfo(getClass(), "onReceive vibrate, action = " + action + " appWodgetId=" + appWidgetId);

        // The click action is in this list, so every instance redraws on a click, not only the one
        // that was tapped.
        if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)
                || AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)
                || action.equals("com.brivirel.pimpyourscreen.widget.toogle.SilentToggleVibrate.Clicked")
                || AudioManager.VIBRATE_SETTING_CHANGED_ACTION.equals(action)
                || AudioManager.RINGER_MODE_CHANGED_ACTION.equals(action) )
        {
            if (action.equals("com.brivirel.pimpyourscreen.widget.toogle.SilentToggleVibrate.Clicked")){
                AppLog.logInfo(getClass(), "toogle vibrate senderWidgetId=" + senderWidgetId + ", appWidgetId=" +appWidgetId);
                if (senderWidgetId == appWidgetId)
                {
                    // toogle vibrate only for actual widget
                    toggleVibrateMode(context);
                }
            }

            // The redraw comes after the toggle so the icon reflects the setting just written.
            updateWidget(context, appWidgetId);
        }
	
	}
	
	/**
     * Toogle between vibrate true and false. Method call AudioManager.setVibrateSetting Method.
     * @param context 
     */
	private void toggleVibrateMode(Context context) 
	{
		final AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		 
		int vibrateOnCall = am.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
		int vibrateOnNotification = am.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION);
		// Vibrate counts as on if either the ringer or the notification setting is
		// VIBRATE_SETTING_ON. Both are turned on only when neither is on; otherwise both are
		// turned off. This matches getVibrateState, so the next redraw shows the opposite icon.
		if (vibrateOnCall != AudioManager.VIBRATE_SETTING_ON && vibrateOnNotification != AudioManager.VIBRATE_SETTING_ON) {
			am.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_ON);
			am.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, AudioManager.VIBRATE_SETTING_ON);
			AppLog.logInfo(getClass(), "toogle vibrate" + am + " off->on");
		} else {
			am.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF);
			am.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, AudioManager.VIBRATE_SETTING_OFF);
			AppLog.logInfo(getClass(), "toogle vibrate" + am + " on->off");
		}

	}
	
	 /**
     * Get vibrate state
     * @return 1 if vibrate is on for ringer or notifications, 0 otherwise.
     */
    private int getVibrateState(Context context) 
    {
        int vibrateState = 0;
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
 
        int vibrateOnCall = am.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
        int vibrateOnNotification = am.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION);
        // This uses the same either-one rule as toggleVibrateMode. Values other than
        // VIBRATE_SETTING_ON, such as VIBRATE_SETTING_ONLY_SILENT, count as off.
        if (vibrateOnCall == AudioManager.VIBRATE_SETTING_ON || vibrateOnNotification == AudioManager.VIBRATE_SETTING_ON) {
             vibrateState = 1;
        } else {
             vibrateState = 0;
        }
 
        return vibrateState;
    }
    
    /**
	 * Update widget in widget panel.
	 * @param context Application context.
	 * @param appWidgetId Id of updating widget.
	 */
	public void updateWidget(Context context, int appWidgetId) 
	{
		AppLog.logInfo(getClass(), "update widget, id="+appWidgetId);
		RemoteViews views = buildViews(context, appWidgetId);

		AppWidgetManager gm = AppWidgetManager.getInstance(context);
		gm.updateAppWidget(appWidgetId, views);
	}

	/**
	 * Construct current widget.
	 * @param context App context.
	 * @param appWidgetId Id of widget.
	 * @return Widget icon in panel.
	 */
	private RemoteViews buildViews(Context context, int appWidgetId) 
	{
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);
		PendingIntent pendingIntent = createPendingBroadcast(context, appWidgetId, "com.brivirel.pimpyourscreen.widget.toogle.SilentToggleVibrate.Clicked");
		views.setOnClickPendingIntent(R.id.widget_toggle_button, pendingIntent);
		views.setTextViewText(R.id.widget_name, label);
		applyVibrateIcon(views, context);
		return views;
	}
	
	/**
	 * Apply correct icon from widget's drawble folder.
	 * @param views
	 * @param context App context
	 */
	private void applyVibrateIcon(RemoteViews views, Context context)
	{
		int vibrateState = getVibrateState(context);
		// getVibrateState returns only 0 or 1, so these two cases cover every result.
		switch (vibrateState) 
		{
			case 0:
				setVibrateOffIcon(views);
				break;
			case 1:
				setVibrateOnIcon(views);
				break;
		}
	}
	
	/**
	 * Set vibrate off icon.
	 * @param views
	 */
	private void setVibrateOffIcon(RemoteViews views) 
	{
		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_vibrate_off);
	}
	
	/**
	 * Set vibrate on icon.
	 * @param views
	 */
	private void setVibrateOnIcon(RemoteViews views) 
	{
		views.setImageViewResource(R.id.widget_toggle_button,R.drawable.widget_toggle_vibrate_on);
	}
}
