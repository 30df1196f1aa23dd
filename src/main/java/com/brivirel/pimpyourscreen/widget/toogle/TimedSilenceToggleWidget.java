/*
 * Silences the phone's ringer for a period chosen by tapping a home-screen toggle, and restores
 * normal ringing when that period runs out. Each tap moves to the next period in a fixed cycle,
 * sets the ringer and schedules an alarm broadcast. Each alarm broadcast steps a five-step
 * countdown, re-arms itself and at the end turns silence off. The chosen period and the remaining
 * minutes live in two static fields: onReceive reloads them from shared preferences before
 * handling an action, saves them afterwards and redraws the widget from them. Any ringer-mode
 * change that leaves the ringer not silent cancels the countdown.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleAppWidgetProvider;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidget;

public class TimedSilenceToggleWidget extends ToogleWidget {
	
	private static final String SILENT_CLICK_ACTION = "com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.CLICK";
    private static final String SILENT_STATE_CHANGED_ACTION = "com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_CHANGED";
    private static final String ANDROID_MEDIA_RINGER_MODE_CHANGED = "android.media.RINGER_MODE_CHANGED";
    
    /**
     * Together with the next constant this turns minutes into milliseconds for AlarmManager;
     * because both are long, the product is computed in long arithmetic.
     */
    private static final long SECONDS_IN_MINUTE = 60;
    private static final long MILISECONDS_IN_SECOND = 1000;

	
	/**
	 * Each period holds five remaining-minute marks, starting at the full length and dropping by a
	 * fifth each step. For example, MINUTES_15 runs 15, 12, 9, 6, 3. OFF holds only zeros.
	 */
	public enum STATE {
		OFF(new int[]{0,0,0,0,0}),
	    MINUTES_15(new int[]{15,12,9,6,3}),
	    MINUTES_30(new int[]{30,24,18,12,6}),
		HOUR_1(new int[]{60,48,36,24,12}),
		HOUR_2(new int[]{120,96,72,48,24}),
		HOUR_8(new int[]{480,384,288,192,96}),
		HOUR_10(new int[]{600,480,360,240,120}),
		HOUR_12(new int[]{720,576,432,288,144});

		// remaining minutes at each step, counting down
		private int[] times = null;
		
		private STATE(int[] times) {
			this.times = times;
		}
		
		/**
		 * Returns the mark after currentTime. If currentTime is the last mark or matches no mark,
		 * it wraps to the first mark. For example, 12 in MINUTES_15 gives 9, 3 gives 15, and 0
		 * gives 15.
		 */
		public int getNextTime(int currentTime) {
			for (int i = 0; i < times.length; i++) {
				if (currentTime == times[i]) {
					// The pre-increment also advances the loop index, so when the match is the
					// last element the loop ends and the method falls through to times[0].
					if (++i < times.length) return times[i];
				}
			}
			return times[0];
		}

		/**
		 * Reads the outer class's CURRENT_STATE, so loadState must run first. The cycle is OFF, 15
		 * min, 30 min, 1 h, 2 h, 8 h, 10 h, 12 h, then OFF again.
		 */
		public static STATE getNextState() {
			return (CURRENT_STATE.equals(MINUTES_15) ? MINUTES_30 : 
				(CURRENT_STATE.equals(MINUTES_30) ? HOUR_1 :
					(CURRENT_STATE.equals(HOUR_1) ? HOUR_2 :
						(CURRENT_STATE.equals(HOUR_2) ? HOUR_8 :
							(CURRENT_STATE.equals(HOUR_8) ? HOUR_10 :
								(CURRENT_STATE.equals(HOUR_10) ? HOUR_12 :
									(CURRENT_STATE.equals(HOUR_12) ? OFF : 
										(CURRENT_STATE.equals(OFF) ? MINUTES_15 : OFF))))))));
		}		
		
		public int[] getTimes() {
			return times;
		}
	}
	
	/**
	 * These two fields are static, so every instance in the process shares one period and one
	 * countdown value. The preferences file is what keeps them between broadcasts.
	 */
	private static STATE CURRENT_STATE = STATE.OFF;
	
	private static int CURRENT_TIME = 0;

	private static final String PREFS_NAME = "com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget";

	private void loadState(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// The state is stored by enum constant name. valueOf throws IllegalArgumentException if
		// the stored name is not one of the constants.
		CURRENT_STATE = STATE.valueOf(prefs.getString("state", STATE.OFF.name()));
		CURRENT_TIME = prefs.getInt("time", 0);
	}

	private void saveState(Context context) {
		// commit writes synchronously, so the values are on disk before the widget is redrawn.
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
			.putString("state", CURRENT_STATE.name()).putInt("time", CURRENT_TIME).commit();
	}

	@Override
	public void onReceive(Context context, int appWidgetId, Intent intent) {
		final String action = intent.getAction();
		
		// Actions not listed here are ignored entirely, with no load, save or redraw.
		if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)
                || AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)
                || ANDROID_MEDIA_RINGER_MODE_CHANGED.equals(action)
                || SILENT_STATE_CHANGED_ACTION.equals(action) 
                || SILENT_CLICK_ACTION.equals(action)) {
			
			loadState(context);
			// A missing extra reads as 0. Click and alarm broadcasts act only when the id they
			// carry equals the widget being handled.
			int senderWidgetID = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

	    	if (SILENT_CLICK_ACTION.equals(action) && senderWidgetID == appWidgetId) {
	    		onClick(context, appWidgetId);
	    	}
	    	
	    	if (SILENT_STATE_CHANGED_ACTION.equals(action) && senderWidgetID == appWidgetId) {
	    		onStateChanged(context, appWidgetId);
	    	}

	    	// Only RINGER_MODE_SILENT counts as silent, so switching to vibrate or normal returns
	    	// the widget to OFF and cancels its alarm.
	    	if (ANDROID_MEDIA_RINGER_MODE_CHANGED.equals(action) && !isSilentOn(context)) {
	    		reset(context, appWidgetId);
	    	}
	    	
	    	// Saving happens for every handled action, even when no branch above changed anything.
	    	saveState(context);
	    	updateWidgetUI(context, appWidgetId);
		}
		
	}
	
	private void updateWidgetUI(Context context, int appWidgetId) {
		RemoteViews widgetUI = buildUpdate(context, CURRENT_STATE, CURRENT_TIME, appWidgetId);
		 AppWidgetManager manager = AppWidgetManager.getInstance(context);
		 manager.updateAppWidget(appWidgetId, widgetUI);
	}
	
	/**
	 * Builds fresh RemoteViews on every call, and re-attaches the click intent each time so the
	 * tap carries this widget's id.
	 */
	public RemoteViews buildUpdate(Context context, STATE state, int currentTime, int appWidgetId) {
		 RemoteViews views = new RemoteViews(context.getPackageName(),
	                R.layout.widget_toogle_layout);
		 
		 final PendingIntent onClickIntent = getClickPendingIntent(context, appWidgetId);
		 views.setOnClickPendingIntent(R.id.widget_toggle_button, onClickIntent);
		 
		 views.setTextViewText(R.id.widget_name, "Timed Silence");
		 
		 updateButtons(views, context, state, currentTime);

	     return views;
	}
	
	/**
	 * The drawable suffix _5 to _1 matches positions 0 to 4 of the state's marks. If currentTime
	 * matches no mark, no image is set and the layout's own image stays.
	 */
	private void updateButtons(RemoteViews views, Context context, STATE state, int currentTime) {

		switch (state) {
		
			// Every constant has its own case, so default only matters if a constant is added
			// without a case here; such a constant would show the off image.
			default:
			case OFF:
				views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_off);
				break;
			case MINUTES_15:
				switch (currentTime) {
				case 15:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_15min_5); break;
				case 12:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_15min_4); break;
				case 9:		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_15min_3); break;
				case 6:		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_15min_2); break;
				case 3:		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_15min_1); break;
				}
				break;
			case MINUTES_30:
				switch (currentTime) {
				case 30:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_30min_5); break;
				case 24:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_30min_4); break;
				case 18:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_30min_3); break;
				case 12:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_30min_2); break;
				case 6:		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_30min_1); break;
				}
				break;
			case HOUR_1:
				switch (currentTime) {
				case 60:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_1h_5); break;
				case 48:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_1h_4); break;
				case 36:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_1h_3); break;
				case 24:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_1h_2); break;
				case 12:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_1h_1); break;
				}
				break;
			case HOUR_2:
				switch (currentTime) {
				case 120: 	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_2h_5); break;
				case 96:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_2h_4); break;
				case 72:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_2h_3); break;
				case 48:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_2h_2); break;
				case 24:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_2h_1); break;
				}
				break;
			case HOUR_8:
				switch (currentTime) {
				case 480: 	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_8h_5); break;
				case 384:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_8h_4); break;
				case 288:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_8h_3); break;
				case 192:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_8h_2); break;
				case 96:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_8h_1); break;
				}
				break;
			case HOUR_10:
				switch (currentTime) {
				case 600: 	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_10h_5); break;
				case 480:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_10h_4); break;
				case 360:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_10h_3); break;
				case 240:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_10h_2); break;
				case 120:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_10h_1); break;
				}
				break;
			case HOUR_12:
				switch (currentTime) {
				case 720: 	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_12h_5); break;
				case 576:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_12h_4); break;
				case 432:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_12h_3); break;
				case 288:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_12h_2); break;
				case 144:	views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_12h_1); break;
				}
				break;
		}
		
	}
	
	private void switchSilenceOn(Context context) {
		AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
	}
	
	/**
	 * Reads the current ringer mode rather than CURRENT_STATE, so it reflects changes made
	 * anywhere on the device.
	 */
	private boolean isSilentOn(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int silentState = am.getRingerMode();
        return (silentState == AudioManager.RINGER_MODE_SILENT);
	}
	
	private void switchSilenceOff(Context context) {
		AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
	}

	private PendingIntent getStateChangedPendingIntent(Context context, int appWidgetId) {
		final Intent onIntent = new Intent(SILENT_STATE_CHANGED_ACTION);
        onIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		// Uses request code 1 and the same action each time, so a freshly built intent here
		// matches the alarm scheduled earlier and can be passed to AlarmManager.cancel.
		final PendingIntent onClick = PendingIntent.getBroadcast(context, 1, onIntent, PendingIntent.FLAG_ONE_SHOT);
	    return onClick;
	}
	
	private PendingIntent getClickPendingIntent(Context context, int appWidgetId) {
		 // This intent is addressed explicitly to the provider class, unlike the alarm intent,
		 // which carries only its action string and the widget id.
		 final Intent onIntent = new Intent(context, ToogleAppWidgetProvider.class);
		 onIntent.setAction(SILENT_CLICK_ACTION);
		 onIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		 final PendingIntent onDotPendingIntent = PendingIntent.getBroadcast(context, 0, onIntent, PendingIntent.FLAG_ONE_SHOT);
		 return onDotPendingIntent;
	}
	
	/**
	 * This sets the state to OFF but leaves CURRENT_TIME as it is. The off image does not depend
	 * on the time value.
	 */
	private void reset(Context context, int appWidgetId) {
		CURRENT_STATE = STATE.OFF;
	    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	    am.cancel(getStateChangedPendingIntent(context, appWidgetId));
	}

	private void onClick(Context context, int appWidgetId) {
		final STATE previousState = CURRENT_STATE;
		// After this, CURRENT_TIME is reset to 0, so the next getNextTime call always starts from
		// the first mark of the new period.
		CURRENT_STATE = STATE.getNextState();
		CURRENT_TIME = 0;
		
		if (CURRENT_STATE == STATE.OFF) {
			switchSilenceOff(context);
		} else {
			switchSilenceOn(context);
		}
		
	    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	    
		// Cancels any countdown left from the previous period before a new one is scheduled.
		if (previousState != STATE.OFF) {
			am.cancel(getStateChangedPendingIntent(context, appWidgetId));
		}
		
		if (CURRENT_STATE != STATE.OFF) {
			// The first alarm fires after one step. For example, in MINUTES_15 the time becomes
			// 15, and 15 minus getNextTime(15), which is 12, gives 3 minutes, so the alarm is set
			// for now + 3 × 60 × 1000 ms.
			CURRENT_TIME = CURRENT_STATE.getNextTime(CURRENT_TIME);
			int timeToNotificationInMinutes = CURRENT_TIME - CURRENT_STATE.getNextTime(CURRENT_TIME);
			am.set(AlarmManager.RTC, System.currentTimeMillis() + (timeToNotificationInMinutes * SECONDS_IN_MINUTE * MILISECONDS_IN_SECOND), 
					getStateChangedPendingIntent(context, appWidgetId));
		}
		
	}

	/**
	 * Runs on each alarm broadcast. It either ends the countdown or moves to the next mark and
	 * schedules the following alarm.
	 */
	private void onStateChanged(Context context, int appWidgetId) {
		
		if (CURRENT_STATE != STATE.OFF) {
			// When the last mark has already been shown, its step has now elapsed, so the period
			// is over. In MINUTES_15, time 3 at this point means 15 minutes have passed since the
			// tap.
			if (CURRENT_TIME == CURRENT_STATE.getTimes()[CURRENT_STATE.getTimes().length - 1]) {
				CURRENT_STATE = STATE.OFF;
				CURRENT_TIME = 0;
			} else {
			    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
				CURRENT_TIME = CURRENT_STATE.getNextTime(CURRENT_TIME);
				// Each step's delay is the difference between the new mark and the one after it.
				// For example, 12 → 9 gives 3 minutes.
				int timeToNotificationInMinutes = CURRENT_TIME - CURRENT_STATE.getNextTime(CURRENT_TIME);
				// At the last mark, getNextTime wraps to the first mark: for 3 it returns 15,
				// which would give a negative delay. The last step therefore waits the mark's own
				// value instead, here 3 minutes.
				if (CURRENT_TIME == CURRENT_STATE.getTimes()[CURRENT_STATE.getTimes().length - 1]) {
					timeToNotificationInMinutes = CURRENT_TIME;
				}
				am.set(AlarmManager.RTC, System.currentTimeMillis() + (timeToNotificationInMinutes * SECONDS_IN_MINUTE * MILISECONDS_IN_SECOND), 
						getStateChangedPendingIntent(context, appWidgetId));
			}
		}
		
		// Also covers arriving here with the state already OFF, so the ringer is set back to
		// normal in either case.
		if (CURRENT_STATE == STATE.OFF) {
			switchSilenceOff(context);
		}
	}
	
}
