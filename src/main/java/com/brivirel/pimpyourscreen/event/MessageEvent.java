/*
 * MESSAGE-type event carrying a text and a debug flag under public extra keys, so receivers can
 * read both straight from the Intent.
 */
package com.brivirel.pimpyourscreen.event;

public class MessageEvent extends GenericEvent {

    public final static String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public final static String EXTRA_IS_DEBUG = "EXTRA_IS_DEBUG";

    public MessageEvent(String message,boolean isDebug) {
        super(EventType.MESSAGE);
        putExtra(EXTRA_MESSAGE,message);
        putExtra(EXTRA_IS_DEBUG,isDebug);

    }
}
