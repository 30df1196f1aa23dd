/*
 * Empty abstract base type; TemperatureLookup extends it.
 */
package com.brivirel.pimpyourscreen.images;

public abstract class WidgetBase {

}
