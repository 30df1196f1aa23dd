/*
 * Error event that stores an exception's message as an extra and can be rebuilt from a received
 * Intent so the message can be read back.
 */
package com.brivirel.pimpyourscreen.event;

import android.content.Intent;

public class ExceptionEvent extends GenericEvent {

    private final static String ERROR_MESSAGE = "ERROR_MESSAGE";

    public ExceptionEvent(Exception e) {
        super(EventType.ERROR);
        // If the exception has no message, null is stored and getErrorMessage returns null.
        putExtra(ERROR_MESSAGE,e.getMessage());

    }

    public ExceptionEvent(Intent intent) {
        super(intent);
    }

    public final String getErrorMessage(){
        return getStringExtra(ERROR_MESSAGE);
    }

}
