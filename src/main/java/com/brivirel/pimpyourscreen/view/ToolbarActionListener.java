/*
 * Receives the toolbar's save, next and previous button clicks from ToolbarClickListener.
 */
package com.brivirel.pimpyourscreen.view;

public interface ToolbarActionListener {

    void onSaveClicked();

    void onNextClicked();

    void onPrevClicked();

}
