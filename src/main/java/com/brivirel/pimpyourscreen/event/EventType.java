/*
 * Kinds of event that a GenericEvent broadcast can carry.
 */
package com.brivirel.pimpyourscreen.event;

public enum EventType {
    ERROR,
    SET_WALLPAPER,
    MESSAGE

}
