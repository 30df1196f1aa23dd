/*
 * Handles a click on a list row: it checks that row in the adapter, dismisses the dialog, and then
 * passes the row's string and index to the dialog's listener if one is set.
 */
package com.brivirel.dialog;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {

   final ListDialogFragment dialog;

   ItemClickListener(final ListDialogFragment dialog) {
     this.dialog = dialog;
   }


   @Override
   public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
     dialog.adapter.setSelectedPosition(position);
     dialog.dismiss();
     if(dialog.listener != null){
         dialog.listener.onItemSelected(dialog.getItems()[position], position);
     }
   }
 }
