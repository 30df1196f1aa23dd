/*
 * Callback a list dialog uses to report the clicked item's string and its position in the items
 * array.
 */
package com.brivirel.dialog;

public interface SelectionListener {
    void onItemSelected(final String item, int position);
}
