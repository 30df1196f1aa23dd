package com.brivirel.dialog;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;

/**
 * Fluent builder that collects dialog parts and assembles them into a single view. Parts left null
 * are left out of the view entirely.
 */
public class DialogBuilder {

  private CharSequence title = null;
  private CharSequence message;
  private ViewGroup container;
  private LayoutInflater inflater;
  private CharSequence progressMessage;
  private ListAdapter listAdapter;
  private View customView;
  private int checkedItem;
  private DialogFragment fragment;
  private CharSequence firstButtonText;
  private View.OnClickListener firstButtonListener;
  private CharSequence secondButtonText;
  private View.OnClickListener secondButtonListener;
  private CharSequence thirdButtonText;
  private View.OnClickListener thirdButtonListener;
  private Button firstButton;
  private boolean hasCustomPadding;
  private int customPaddingLeft;
  private int customPaddingTop;
  private int customPaddingRight;
  private int customPaddingBottom;
  private AdapterView.OnItemClickListener itemClickListener;
  protected Context context;

  /**
   * The inflater and container are used for every part; the context resolves button text ids.
   */
  public DialogBuilder(DialogFragment fragment, Context context, LayoutInflater inflater, ViewGroup container) {
    this.fragment = fragment;
    this.context = context;
    this.container = container;
    this.inflater = inflater;
  }
  
  /**
   * Set the title.  May be omitted if you don't need it.
   * @param title the title
   * @return the fluent builder
   */
  public DialogBuilder setTitle(final CharSequence title) {
    this.title = title;
    return this;
  }


  /**
   * Add the first button.
   * @param textID the text id, such as android.R.string.ok
   * @param listener you get this if the button is ever pressed
   * @return the fluent builder
   */
  public DialogBuilder setFirstButton(final int textID, final View.OnClickListener listener) {
    // The text is resolved at once, so the context must already be set when this is called.
    firstButtonText = context.getText(textID);
    firstButtonListener = listener;
    return this;
  }

  /**
   * Configures the dialog to show an item list.
   * @param adapter the adapter for the items
   * @param checkedItem the item to select, or -1 for none
   * @param listener you get this when an item is clicked
   * @return the fluent builder
   */
  public DialogBuilder setItems(final ListAdapter adapter, final int checkedItem, final AdapterView.OnItemClickListener listener) {
    this.listAdapter = adapter;
    this.itemClickListener = listener;
    // ListView.INVALID_POSITION is -1, which createView() treats as "no selection".
    this.checkedItem = checkedItem;
    return this;
  }

  /**
   * Create the actual view (title, content, buttons) for the Dialog.
   * @return the view
   */
  public View createView() {

    // The title layout is the root of the whole dialog. The other parts go into its content panel
    // in a fixed order: message, progress, custom view, list, buttons.
    final View titleView = createTitleView();
    LinearLayout contentPanel = (LinearLayout) titleView.findViewById(R.id.sdl__content);

    // Now, we need to add the contents:
    if (message != null) {

      // Message
      final View messageView = inflater.inflate(R.layout.dialog_part_message, contentPanel, false);
      // Each part is inflated against contentPanel only to get its layout params; it is attached
      // by the addView that follows.
      final PimpYourScreenTextViewNormal messageText = (PimpYourScreenTextViewNormal) messageView.findViewById(R.id.sdl__message);
      messageText.setText(message);
      contentPanel.addView(messageView);
    }

    if (progressMessage != null) {
      // Progress bar message.
      final View progressMessageView = inflater.inflate(R.layout.dialog_part_progressbar, contentPanel, false);
      ((PimpYourScreenTextViewNormal) progressMessageView.findViewById(R.id.sdl__message)).setText(progressMessage);
      contentPanel.addView(progressMessageView);
    }

    if (customView != null) {
      // Custom view.
      final FrameLayout customPart = (FrameLayout) inflater.inflate(R.layout.dialog_part_custom, contentPanel, false);
      final FrameLayout customWrapper = (FrameLayout) customPart.findViewById(R.id.sdl__custom);
      // The custom view fills its wrapper. addView throws if the view already has a parent, so the
      // same view cannot be reused while it is attached.
      customWrapper.addView(customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

      //If a custom padding has been declared, use it
      if (hasCustomPadding) {
        // The padding goes on the wrapper, not on the custom view itself.
        customWrapper.setPadding(customPaddingLeft, customPaddingTop, customPaddingRight, customPaddingBottom);
      }

      contentPanel.addView(customPart);
    }

    if (listAdapter != null) {
      // a list of items in the dialog
      ListView listView = (ListView) inflater.inflate(R.layout.dialog_part_list, contentPanel, false);

      listView.setAdapter(listAdapter);
      listView.setOnItemClickListener(itemClickListener);

      // setSelection only positions the list; any check mark is up to the adapter.
      if (checkedItem != ListView.INVALID_POSITION)
        listView.setSelection(checkedItem);

      contentPanel.addView(listView);
    }


    addButtonPanel(contentPanel);

    return titleView;
  }


  /**
   * @return the root of the title view
   */
  private View createTitleView() {

    // Not attached to the container, because the caller returns it from onCreateView for the
    // fragment to attach.
    final View titleBody = inflater.inflate(R.layout.dialog_part_title, container, false);

    final PimpYourScreenTextViewNormal titleText = (PimpYourScreenTextViewNormal) titleBody.findViewById(R.id.sdl__title);
    final View titleDivider = titleBody.findViewById(R.id.sdl__titleDivider);
    if (title != null) {
      titleText.setText(title);
    } else {
      // With no title, both the text and the divider are GONE, so the content starts at the top.
      titleText.setVisibility(View.GONE);
      titleDivider.setVisibility(View.GONE); //Sets divider to not occupy any space
    }
    return titleBody;
  }

  private void addButtonPanel(final LinearLayout contentPanel) {

    // The panel is added only if at least one button has text.
    if (thirdButtonText != null || secondButtonText != null || firstButtonText != null) {
      // We have some buttons
      final View buttonPartRoot = inflater.inflate(R.layout.dialog_part_button_panel, contentPanel, false);
      final LinearLayout buttonPanel = (LinearLayout) buttonPartRoot.findViewById(R.id.dialog_button_panel);

      if (firstButtonText != null) {
        // Only the first button is also kept in a field.
        final Button button = firstButton = (Button) inflater.inflate(R.layout.dialog_part_button, buttonPanel, false);
        button.setText(firstButtonText);
        button.setOnClickListener(firstButtonListener);
        buttonPanel.addView(button);
      }

      if (secondButtonText != null) {
        // Separators go only between buttons: one button gets none, three get two.
        if (firstButtonText != null)
          addButtonSeparator(buttonPanel);
        final Button button = (Button) inflater.inflate(R.layout.dialog_part_button, buttonPanel, false);
        button.setText(secondButtonText);
        button.setOnClickListener(secondButtonListener);
        buttonPanel.addView(button);
      }

      if (thirdButtonText != null) {
        if (firstButtonText != null || secondButtonText != null)
          addButtonSeparator(buttonPanel);
        final Button button = (Button) inflater.inflate(R.layout.dialog_part_button, buttonPanel, false);
        button.setText(thirdButtonText);
        button.setOnClickListener(thirdButtonListener);
        buttonPanel.addView(button);
      }


      contentPanel.addView(buttonPartRoot);
    }
  }


  private void addButtonSeparator(final ViewGroup buttonPanel) {
    // attachToRoot is true, so the separator is appended at the panel's current end. It must
    // therefore be added between the addView calls for the buttons.
    inflater.inflate(R.layout.dialog_part_button_separator, buttonPanel, true);
  }

}
