/*
 * Dismisses the given list dialog when its cancel button is clicked, without calling the selection
 * listener.
 */
package com.brivirel.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
  final ListDialogFragment dialog;

  CancelClickListener(final ListDialogFragment dialog) {
    this.dialog = dialog;
  }


  @Override
  public void onClick(final View v) {
    dialog.dismiss();
  }
}
