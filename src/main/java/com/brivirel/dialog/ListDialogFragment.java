package com.brivirel.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * A DialogFragment that shows a title and a list of strings, with one selected item.
 * If the user clicks an item, it closes and reports the item to the listener.
 */
public class ListDialogFragment extends BaseDialogFragment {

    /**
     * Used as the fragment tag when showing the dialog.
     */
    public static String TAG = ListDialogFragment.class.getSimpleName();
    // the title and items are stored in the arguments bundle
    private static String KEY_TITLE = "title";
    private static String KEY_ITEMS = "items";
    private static String KEY_SELECTED_INDEX = "selectedIndex";
    /**
     * Set only by show(). Unlike the title, items and selected index, it is not in the arguments
     * bundle, so a dialog restored after its activity is recreated has none.
     */
    SelectionListener listener;
    /**
     * Kept so ItemClickListener can move the check mark.
     */
    ItemListAdapter adapter;

    /**
     * Create and show a list dialog.
     * @param activity the activity whose fragment manager shows the dialog
     * @param title the dialog title
     * @param items what to show to the user for each selectable item
     * @param selectedIndex which of the items to show as selected
     * @param listener notified when an item is clicked
     */
  public static void show(final FragmentActivity activity, final String title, final String[] items, int selectedIndex, final SelectionListener listener) {
    final ListDialogFragment dialog = new ListDialogFragment();
      dialog.listener = listener;

    // Pack the arguments:
    Bundle args = new Bundle();
    args.putString(KEY_TITLE, title);
    args.putStringArray(KEY_ITEMS, items);
    args.putInt(KEY_SELECTED_INDEX, selectedIndex);
    // Arguments are set before show(), so getDialogTitle(), getItems() and the selected index can
    // be read once the view is created.
    dialog.setArguments(args);

    // Fire away!
    dialog.show(activity.getSupportFragmentManager(), TAG);
  }


  /**
   * Sets the title, the item list and a cancel button.
   *
   * @param builder The Builder you should configure
   * @return the configured builder
   */
  @Override public DialogBuilder configureBuilder(final DialogBuilder builder) {
        builder.setTitle(getDialogTitle());
        final int selectedIndex = getArguments().getInt(KEY_SELECTED_INDEX);
        // The same selectedIndex feeds both the adapter's check mark and the list's initial
        // position.
        adapter = new ItemListAdapter(getActivity(), getItems(), selectedIndex);
        builder.setItems(adapter, selectedIndex, new ItemClickListener(this))
               .setFirstButton(android.R.string.cancel, new CancelClickListener(this));
        return builder;
    }

    private String getDialogTitle() {
        // Null when show() got a null title; DialogBuilder then hides the title row.
        return getArguments().getString(KEY_TITLE);
    }

    /**
     * Package-private so ItemClickListener can map a clicked position back to its string.
     */
    final String[] getItems() {
        return getArguments().getStringArray(KEY_ITEMS);
    }
}
