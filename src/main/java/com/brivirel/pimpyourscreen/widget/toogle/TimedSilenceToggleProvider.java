/*
 * Runs a widget button that silences the ringer for a chosen interval and counts it down in steps,
 * drawing one image per step. onWidgetReceive loads the interval and elapsed minutes from
 * SharedPreferences into the static fields ToggleBar2.silenceState and ToggleBar2.timedMinutes,
 * dispatches on the intent action, and saves both back before returning. A CLICK from this widget
 * goes through advanceDuration, which sets the ringer and arms an AlarmManager alarm. Each alarm's
 * STATE_CHANGED broadcast reaches onTimedStateChanged, which steps the count or ends the silence.
 * A ringer change that leaves silent mode switches the state to OFF, and updateWidget rebuilds the
 * RemoteViews after most actions.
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
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.widget.togglebar.ToggleBar2;
import com.brivirel.pimpyourscreen.widget.togglebar.ToggleInterval;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleAppWidgetProvider;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidgetAction;

public class TimedSilenceToggleProvider extends ToogleWidgetAction {
    /**
     * Gates the STATE_UPDATE broadcast in setButtonImage: false makes each redraw announce the
     * current interval and minutes. The ACTION_UPDATE_WIDGETS branch leaves it untouched, so there
     * it keeps its value from an earlier call on this instance, or false if there was none.
     */
    private boolean silenceActive;
    /**
     * Context of the current receive. setButtonImage and the APPWIDGET_UPDATE branch send their
     * broadcasts through this field, so it must be assigned before updateWidget runs.
     */
    private Context context;
    /**
     * Widget caption read from resources at the start of each receive and shown by createViews. It
     * stays null if createViews is called on an instance that has not yet received an intent.
     */
    private String silenceLabel;

    /**
     * Copies the persisted interval name and minute count into ToggleBar2's static fields,
     * defaulting to OFF and 0 when nothing was saved. valueOf throws IllegalArgumentException if
     * the stored name matches no ToggleInterval constant.
     */
    private static void loadTimedState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("timedSilenceState", Context.MODE_PRIVATE);
        ToggleBar2.silenceState = ToggleInterval.valueOf(prefs.getString("state", ToggleInterval.OFF.name()));
        ToggleBar2.timedMinutes = prefs.getInt("minutes", 0);
    }

    /**
     * Writes both static fields back under the same file and keys that loadTimedState reads.
     * commit writes synchronously, so the values are stored before onWidgetReceive returns.
     */
    private static void saveTimedState(Context context) {
        context.getSharedPreferences("timedSilenceState", Context.MODE_PRIVATE).edit()
                .putString("state", ToggleBar2.silenceState.name()).putInt("minutes", ToggleBar2.timedMinutes).commit();
    }

    @Override
    public void onWidgetReceive(Context context, int appWidgetId, Intent intent) {
        // Load first: every branch below reads or rewrites the static interval and minutes, and
        // the final saveTimedState persists whatever they hold at the end.
        loadTimedState(context);
        // Must precede any updateWidget call, because createViews puts this label on the widget.
        silenceLabel = context.getResources().getString(R.string.diff_image_timed_silence);

        final String action = intent.getAction();

        // Also required before any redraw, since setButtonImage broadcasts through this field
        // rather than through its own context parameter.
        this.context = context;

        AppLog.logDebug(getClass(), "action = " + action);

        // A plain redraw from the stored state; none of the ringer, alarm or silenceActive logic
        // runs on this path.
        if ("com.brivirel.pimpyourscreen.widget.toogle.ACTION_UPDATE_WIDGETS".equals(action)) {
            AppLog.logDebug(getClass(), "ACTION_UPDATE_WIDGETS");

            this.updateWidget(context, appWidgetId);

        } else {

            // Default for every other action: redraws do not rebroadcast STATE_UPDATE unless a
            // branch below clears this flag.
            this.silenceActive = true;

            // Applies an interval and minute count sent by another component. Nothing happens
            // unless HOUR is present and MINUTES is non-zero; getInt returns 0 when MINUTES is
            // missing.
            if ("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_UPDATE".equals(action)) {
                if (intent.getExtras().getString("HOUR") != null) {
                    silenceActive = true;
                    if (intent.getExtras().getInt("MINUTES") != 0) {
                        // HOUR is compared with each interval's toString. If no comparison
                        // matches, silenceState keeps its loaded value, while timedMinutes is
                        // still replaced below.
                        if (intent.getExtras().getString("HOUR").equals(ToggleInterval.MINUTES_15.toString())) {
                            ToggleBar2.silenceState = ToggleInterval.MINUTES_15;
                        }
                        if (intent.getExtras().getString("HOUR").equals(ToggleInterval.MINUTES_30.toString())) {
                            ToggleBar2.silenceState = ToggleInterval.MINUTES_30;
                        }
                        if (intent.getExtras().getString("HOUR").equals(ToggleInterval.HOUR_1.toString())) {
                            ToggleBar2.silenceState = ToggleInterval.HOUR_1;
                        }
                        if (intent.getExtras().getString("HOUR").equals(ToggleInterval.HOUR_10.toString())) {
                            ToggleBar2.silenceState = ToggleInterval.HOUR_10;
                        }
                        if (intent.getExtras().getString("HOUR").equals(ToggleInterval.HOUR_12.toString())) {
                            ToggleBar2.silenceState = ToggleInterval.HOUR_12;
                        }
                        if (intent.getExtras().getString("HOUR").equals(ToggleInterval.HOUR_2.toString())) {
                            ToggleBar2.silenceState = ToggleInterval.HOUR_2;
                        }
                        if (intent.getExtras().getString("HOUR").equals(ToggleInterval.HOUR_8.toString())) {
                            ToggleBar2.silenceState = ToggleInterval.HOUR_8;
                        }
                        ToggleBar2.timedMinutes = intent.getExtras().getInt("MINUTES");
                        // silenceActive is true at this point, so this redraw does not broadcast
                        // another STATE_UPDATE in reply.
                        this.updateWidget(context, appWidgetId);
                        ToggleBar2.sendSyncBroadcast(context);
                    }
                }
            }
            AppLog.logDebug(getClass(), "action = " + action);

            // Actions that end in the redraw at the bottom of this block; any other action only
            // gets the final save.
            if ("android.appwidget.action.APPWIDGET_ENABLED".equals(action) ||
                    "android.appwidget.action.APPWIDGET_UPDATE".equals(action) ||
                    "com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_UPDATE_REQUEST".equals(action) ||
                    "android.media.RINGER_MODE_CHANGED".equals(action) ||
                    "com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_CHANGED".equals(action) ||
                    "com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.CLICK".equals(action)) {
                // A system update asks for the current state by broadcasting STATE_UPDATE_REQUEST.
                // Clearing the flag makes the redraw below announce the loaded state as well.
                if ("android.appwidget.action.APPWIDGET_UPDATE".equals(action)) {
                    final Intent updateRequest = new Intent("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_UPDATE_REQUEST");
                    this.context.sendBroadcast(updateRequest);
                    this.silenceActive = false;
                }
                // While a timed silence runs, a request is answered by the STATE_UPDATE broadcast
                // from the redraw below. With OFF the flag stays true and nothing is sent.
                if ("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_UPDATE_REQUEST".equals(action)) {
                    if (ToggleBar2.silenceState != ToggleInterval.OFF) {
                        this.silenceActive = false;
                    }
                }

                // Defaults to 0 when the intent carries no widget id, so such an intent matches
                // only a widget whose id is 0.
                final int senderWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
                AppLog.logDebug(getClass(), "senderWidgetID = " + senderWidgetId + ", appWidgetId = " + appWidgetId);
                // Only the widget whose id the click carries advances; other widgets handling the
                // same broadcast just redraw. advanceDuration already sends a sync broadcast, so
                // this sends a second one.
                if ("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.CLICK".equals(action) && (senderWidgetId == appWidgetId)) {
                    this.silenceActive = false;
                    advanceDuration(context, appWidgetId);
                    ToggleBar2.sendSyncBroadcast(context);
                }

                // Alarm broadcast built by createStateChangePendingIntent. It is accepted when it
                // names this widget or carries -5 as the sender id.
                if ("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_CHANGED".equals(action)) {
                    this.silenceActive = true;
                    if (senderWidgetId == appWidgetId || senderWidgetId == -5) {
                        final SharedPreferences pref = context.getSharedPreferences("lastTimedUpdateTime", Context.MODE_PRIVATE);
                        // Reads 0 when nothing was stored yet, so the first change is accepted.
                        final long lastTimedUpdateTime = pref.getLong("lastTimedUpdateTime_2", 0);
                        final long currentTimeMillis = System.currentTimeMillis();

                        // Ignore state changes arriving within a second of the previous one
                        if (currentTimeMillis - lastTimedUpdateTime > 1000) {
                            // Only an accepted change stores its time, so the window counts from
                            // the last accepted change. With 10,000 ms stored, 10,900 is ignored
                            // (difference 900) and 11,001 is accepted. Exactly 11,000 is ignored
                            // because the test is strictly greater.
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putLong("lastTimedUpdateTime_2", currentTimeMillis);
                            editor.commit();
                            onTimedStateChanged(context, appWidgetId);
                        }
                    }
                }
                // Any ringer change, including those made by this class. Leaving silent mode for
                // normal or vibrate switches the state to OFF; entering silent changes nothing.
                if ("android.media.RINGER_MODE_CHANGED".equals(action)) {
                    this.silenceActive = true;
                    if (!isSilentMode(context)) {
                        turnOff(context, appWidgetId);
                    }
                }
                // Redraw for every listed action. silenceActive, as set above, decides whether
                // this redraw also broadcasts STATE_UPDATE.
                updateWidget(context, appWidgetId);
            }
        }
        // Runs on every path, including ACTION_UPDATE_WIDGETS and unlisted actions, so the statics
        // changed above survive until the next loadTimedState.
        saveTimedState(context);
    }

    /**
     * Pushes freshly built views for one widget id. The views are drawn from the static interval
     * and minutes rather than from any parameter.
     */
    private void updateWidget(Context context, int appWidgetId) {
        RemoteViews views = createViews(context, ToggleBar2.silenceState, ToggleBar2.timedMinutes, appWidgetId);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.updateAppWidget(appWidgetId, views);
    }


    /**
     * Builds the whole widget from the passed interval and minutes. The click target, caption and
     * button image are set on a new RemoteViews each time, so nothing carries over from an earlier
     * draw.
     */
    public RemoteViews createViews(Context context, ToggleInterval toggleInterval, int minutes, int appWidgetId) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);

        // The click intent carries this widget's id so the CLICK branch can tell which widget was
        // tapped.
        rv.setOnClickPendingIntent(R.id.widget_toggle_button, createClickPendingIntent(context, appWidgetId));
        rv.setTextViewText(R.id.widget_name, silenceLabel);

        setButtonImage(rv, context, toggleInterval, minutes);

        return rv;
    }

    /**
     * Picks the button image for the interval and its elapsed minutes. When silenceActive is
     * false, it first broadcasts those two values.
     */
    private void setButtonImage(RemoteViews rv, Context context, ToggleInterval toggleInterval, int minutes) {
        AppLog.logDebug(getClass(), "updateButtons");


        if (!this.silenceActive) {
            // This action string contains a ".bar." segment, so it differs from the STATE_UPDATE
            // action that onWidgetReceive matches.
            final Intent stateUpdate = new Intent("com.brivirel.pimpyourscreen.bar.widget.toogle.TimedSilenceToggleWidget.STATE_UPDATE");
            stateUpdate.putExtra("HOUR", toggleInterval.toString());
            stateUpdate.putExtra("MINUTES", minutes);
            this.context.sendBroadcast(stateUpdate);

        }


        // Each interval has five images keyed to exact minute counts that step by a fifth of the
        // last one. For MINUTES_15 that is 3, 6, 9, 12 and 15, mapped to images 1 to 5.
        switch (toggleInterval) {

            case MINUTES_15: {
                switch (minutes) {
                    case 3: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_15min_1);
                        break;
                    }
                    case 6: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_15min_2);
                        break;
                    }
                    case 9: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_15min_3);
                        break;
                    }
                    case 12: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_15min_4);
                        break;
                    }
                    case 15: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_15min_5);
                        break;
                    }

                    // Any other count, such as 0 or 7, sets no image, so the button shows whatever
                    // image the layout itself defines.
                    default:
                }
                break;
            }
            case MINUTES_30: {
                switch (minutes) {
                    case 6: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_30min_1);
                        break;
                    }
                    case 12: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_30min_2);
                        break;
                    }
                    case 18: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_30min_3);
                        break;
                    }
                    case 24: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_30min_4);
                        break;
                    }
                    case 30: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_30min_5);
                        break;
                    }
                    default:
                }
                break;
            }
            case HOUR_1: {
                switch (minutes) {
                    case 12: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_1h_1);
                        break;
                    }
                    case 24: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_1h_2);
                        break;
                    }
                    case 36: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_1h_3);
                        break;
                    }
                    case 48: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_1h_4);
                        break;
                    }
                    case 60: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_1h_5);
                        break;
                    }
                    default:
                }
                break;
            }
            case HOUR_2: {
                switch (minutes) {
                    case 24: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_2h_1);
                        break;
                    }
                    case 48: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_2h_2);
                        break;
                    }
                    case 72: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_2h_3);
                        break;
                    }
                    case 96: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_2h_4);
                        break;
                    }
                    case 120: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_2h_5);
                        break;
                    }
                    default:
                }
                break;
            }
            // Steps of 96 here, because 480 / 5 = 96.
            case HOUR_8: {
                switch (minutes) {
                    case 96: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_8h_1);
                        break;
                    }
                    case 192: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_8h_2);
                        break;
                    }
                    case 288: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_8h_3);
                        break;
                    }
                    case 384: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_8h_4);
                        break;
                    }
                    case 480: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_8h_5);
                        break;
                    }
                    default:
                }
                break;
            }
            case HOUR_10: {
                switch (minutes) {
                    case 120: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_10h_1);
                        break;
                    }
                    case 240: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_10h_2);
                        break;
                    }
                    case 360: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_10h_3);
                        break;
                    }
                    case 480: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_10h_4);
                        break;
                    }
                    case 600: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_10h_5);
                        break;
                    }
                    default:
                }
                break;
            }
            case HOUR_12: {
                switch (minutes) {
                    case 144: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_12h_1);
                        break;
                    }
                    case 288: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_12h_2);
                        break;
                    }
                    case 432: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_12h_3);
                        break;
                    }
                    case 576: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_12h_4);
                        break;
                    }
                    case 720: {
                        rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_12h_5);
                        break;
                    }
                    default:
                }
                break;
            }
            // OFF, and any interval without its own case, gets the off image whatever the minute
            // count.
            default: {
                rv.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_timed_silence_off);
            }
        }

    }

    /**
     * Changing the ringer mode makes the system send RINGER_MODE_CHANGED. After this call
     * isSilentMode is true, so that branch of onWidgetReceive leaves the state alone.
     */
    private void setSilentMode(Context context) {
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    /**
     * Only RINGER_MODE_SILENT counts; vibrate mode reads as not silent.
     */
    private boolean isSilentMode(Context context) {
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT;
    }

    /**
     * Used when the state becomes OFF. The resulting RINGER_MODE_CHANGED takes the turnOff path in
     * onWidgetReceive, since the ringer is no longer silent.
     */
    private void setNormalMode(Context context) {
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
    }

    /**
     * Builds the alarm's broadcast. PendingIntent identity ignores extras, so with the fixed
     * action and request code 1, each call yields a PendingIntent that cancel matches against the
     * alarm armed earlier. FLAG_UPDATE_CURRENT rewrites its widget id extra.
     */
    private PendingIntent createStateChangePendingIntent(Context context, int appWidgetId) {
        AppLog.logStackTrace(getClass());

        Intent intent = new Intent("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.STATE_CHANGED");
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The click broadcast is addressed explicitly to ToogleAppWidgetProvider. The CLICK branch of
     * onWidgetReceive then compares its widget id extra with the receiving widget's id.
     */
    private PendingIntent createClickPendingIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, ToogleAppWidgetProvider.class);
        intent.setAction("com.brivirel.pimpyourscreen.widget.toogle.TimedSilenceToggleWidget.CLICK");
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Cancels the alarm and sets OFF but leaves timedMinutes and the ringer mode as they are. It
     * is called after the ringer has already left silent mode.
     */
    private void turnOff(Context context, int appWidgetId) {
        ToggleBar2.silenceState = ToggleInterval.OFF;

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A newly built PendingIntent equal to the armed one is enough for cancel; if no alarm is
        // armed, cancel does nothing.
        alarmManager.cancel(createStateChangePendingIntent(context, appWidgetId));
        ToggleBar2.sendSyncBroadcast(context);
    }

    /**
     * Handles a tap. It moves silenceState to ToggleInterval.next(), restarts the count at 0 and
     * sets the ringer to match. It then cancels any running alarm and, unless the new state is
     * OFF, arms one for the first step.
     */
    private void advanceDuration(Context context, int appWidgetId) {
        final ToggleInterval oldState = ToggleBar2.silenceState;
        ToggleBar2.silenceState = ToggleInterval.next();
        // Reset before arming so the first step is computed from 0.
        ToggleBar2.timedMinutes = 0;

        if (ToggleBar2.silenceState == ToggleInterval.OFF) {
            setNormalMode(context);
        } else {
            setSilentMode(context);
        }

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // An alarm can only be pending when the previous state was not OFF.
        if (oldState != ToggleInterval.OFF) {
            alarmManager.cancel(createStateChangePendingIntent(context, appWidgetId));
        }

        if (ToggleBar2.silenceState != ToggleInterval.OFF) {
            // timedMinutes becomes the value nextValue gives after 0. The alarm delay is that
            // value minus the value after it, converted to milliseconds.
            ToggleBar2.timedMinutes = ToggleBar2.silenceState.nextValue(ToggleBar2.timedMinutes);

            int minutes = ToggleBar2.timedMinutes - ToggleBar2.silenceState.nextValue(ToggleBar2.timedMinutes);

            AppLog.logDebug(this.getClass(), "minutes = " + minutes);
            // The 60L and 1000L keep the product in long arithmetic. RTC uses wall-clock time and
            // does not wake a sleeping device, so the alarm can be delivered late.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + minutes * 60L * 1000L, createStateChangePendingIntent(context, appWidgetId));
        }
        ToggleBar2.sendSyncBroadcast(context);
    }

    /**
     * Runs on each accepted STATE_CHANGED alarm. A count already at the interval's last step ends
     * the silence; otherwise the count advances one step and the next alarm is armed. Every
     * non-OFF interval needs a non-empty getSteps(), since its last element is read at index
     * length - 1.
     */
    private void onTimedStateChanged(Context context, int appWidgetId) {
        if (ToggleBar2.silenceState != ToggleInterval.OFF) {


            // Reaching this point at the final step means the last alarm has fired, so the state
            // and count reset to OFF and 0.
            if (ToggleBar2.timedMinutes == ToggleBar2.silenceState.getSteps()[ToggleBar2.silenceState.getSteps().length - 1]) {
                ToggleBar2.silenceState = ToggleInterval.OFF;
                ToggleBar2.timedMinutes = 0;
            } else {
                final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                ToggleBar2.timedMinutes = ToggleBar2.silenceState.nextValue(ToggleBar2.timedMinutes);
                // Same delay formula as in advanceDuration.
                int minutes = ToggleBar2.timedMinutes - ToggleBar2.silenceState.nextValue(ToggleBar2.timedMinutes);

                // When this advance lands on the last step, the delay is the whole count instead,
                // so the alarm that ends the silence waits timedMinutes minutes.
                if (ToggleBar2.timedMinutes == ToggleBar2.silenceState.getSteps()[ToggleBar2.silenceState.getSteps().length - 1]) {
                    minutes = ToggleBar2.timedMinutes;
                }
                AppLog.logDebug(getClass(), "onStateChanged(): minutes = " + minutes);
                alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + minutes * 60L * 1000L, createStateChangePendingIntent(context, appWidgetId));
            }
        }

        // Also true when silenceState was already OFF on entry, so a late alarm resets the ringer
        // to normal as well.
        if (ToggleBar2.silenceState == ToggleInterval.OFF) {
            setNormalMode(context);
        }

        // Sent on every call, whether or not the state changed.
        ToggleBar2.sendSyncBroadcast(context);
    }


}
