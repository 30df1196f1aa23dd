/*
 * Callback that receives an int identifying the currently selected page.
 */
package com.brivirel.pimpyourscreen.view;

public interface PageSelectionListener {

    void onPageSelected(int currentSelection);

}
