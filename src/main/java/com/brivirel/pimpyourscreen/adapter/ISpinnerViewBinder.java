/*
 * Adds a second layout id to IViewBinder, used for the rows of a spinner's drop-down list.
 */
package com.brivirel.pimpyourscreen.adapter;

public interface ISpinnerViewBinder<T> extends IViewBinder<T> {
    int getDropDownViewLayoutId();
}
