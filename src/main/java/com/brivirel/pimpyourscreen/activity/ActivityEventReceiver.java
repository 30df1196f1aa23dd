/*
 * Receives broadcasts for a GenericActivity, wraps each Intent in a GenericEvent, logs the event
 * type's name and passes the event to the activity's onGenericEvent.
 */
package com.brivirel.pimpyourscreen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.event.GenericEvent;

class ActivityEventReceiver extends BroadcastReceiver {
    final GenericActivity activity;

    ActivityEventReceiver(GenericActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final GenericEvent event = new GenericEvent(intent);
        // getEventType() must not be null here, or name() throws before the activity sees the
        // event.
        AppLog.logInfo(getClass(), event.getEventType().name());
        activity.onGenericEvent(event);
    }
}
