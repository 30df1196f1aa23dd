/*
 * Base Intent for in-app events: every instance uses this class's simple name as its action, so
 * the single FILTER matches all of them, and the EventType travels as a serializable extra.
 */
package com.brivirel.pimpyourscreen.event;

import android.content.Intent;
import android.content.IntentFilter;

public class GenericEvent extends Intent{

    public static final IntentFilter FILTER = new IntentFilter(GenericEvent.class.getSimpleName());


    private final static String EVENT_TYPE = "EVENT_TYPE";

    public GenericEvent(EventType type) {
        super(GenericEvent.class.getSimpleName());

        putExtra(EVENT_TYPE,type);

    }

    /**
     * Wraps a received Intent so its type can be read; getEventType returns null if the extra is
     * absent.
     */
    public GenericEvent(Intent intent) {
        super(intent);
    }

    public final EventType getEventType(){
        return (EventType) getSerializableExtra(EVENT_TYPE);
    }

}
