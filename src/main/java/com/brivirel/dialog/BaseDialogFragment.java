package com.brivirel.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivirel.pimpyourscreen.R;

/**
 * Base for dialogs whose whole content view is built by a DialogBuilder; subclasses only fill in
 * configureBuilder().
 */
public abstract class BaseDialogFragment extends DialogFragment {

  /** Creates the dialog with the SDL_Dialog style; its content comes from onCreateView(). */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new Dialog(getActivity(), R.style.SDL_Dialog);
  }

  /**
   * A new builder is made each time the view is created, so configureBuilder() runs again on every
   * view recreation.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    final DialogBuilder dialogBuilder = new DialogBuilder(this, getActivity(), inflater, container);
    return configureBuilder(dialogBuilder).createView();
  }
  /**
   * Set up the Dialog, as if in a Builder.
   *
   * @param builder The Builder you should configure
   * @return the configured builder
   */
  protected abstract DialogBuilder configureBuilder(DialogBuilder builder);

  @Override
  public void onDestroyView() {
    // A retained dialog would otherwise keep its dismiss message pointing at this destroyed fragment.
    if (getDialog() != null && getRetainInstance()) getDialog().setDismissMessage(null);
    super.onDestroyView();
  }
}
