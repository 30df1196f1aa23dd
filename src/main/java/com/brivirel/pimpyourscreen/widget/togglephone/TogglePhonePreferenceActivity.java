/*
 * Drives the configuration screen for a quick-dial widget, where the user enters a phone number
 * and a title. It reads the widget id from the launching intent and records analytics campaign or
 * referrer data. It then fills the fields with defaults and attaches the helper listeners, which
 * reach back into widgetId, phoneField, titleField and titleUnfocused.
 */
package com.brivirel.pimpyourscreen.widget.togglephone;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.activity.GenericActivity;
import com.brivirel.pimpyourscreen.view.ButtonPanel;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.Locale;

public class TogglePhonePreferenceActivity extends GenericActivity {

    /**
     * Stays INVALID_APPWIDGET_ID when the launching intent has no widget id, and then
     * ApplyClickListener saves nothing.
     */
    protected int widgetId;
    protected ButtonPanel buttonPanel;
    EditText phoneField;
    EditText titleField;
    /**
     * Shared with TitleFocusListener so it can tell the first focus on the title from later ones.
     */
    protected boolean titleUnfocused = true;

    protected void onStart() {
        super.onStart();
        // Paired with activityStop in onStop, so analytics sees each visible span of the activity.
        EasyTracker.getInstance().activityStart(this);
    }

    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance().activityStop(this);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        Uri uri = getIntent().getData();
        EasyTracker.getInstance().setContext(this);
        if (uri != null){
            // A utm_source parameter makes the whole URI the campaign, and then any referrer
            // parameter is ignored.
            if (uri.getQueryParameter("utm_source") != null) {
                EasyTracker.getTracker().setCampaign(uri.toString());
            } else {
                if (uri.getQueryParameter("referrer") != null) {
                    EasyTracker.getTracker().setReferrer(uri.getQueryParameter("referrer"));
                }
            }
        }
        // Own layout, with the text view hidden
        setContentView(R.layout.toggle_phone_preview);
        findViewById(R.id.text).setVisibility(View.GONE);
        buttonPanel = (ButtonPanel) findViewById(R.id.button_togglepreview);
        buttonPanel.setOnApplyClickListener(new ApplyClickListener(this));
        setNavigationAll(getText(R.string.app_name), new AboutClickListener(this), null, null);
        phoneField = (EditText) findViewById(R.id.edtNumber);
        titleField = (EditText) findViewById(R.id.edtTitle);
        // The default title is set before titleWatcher is attached, so the watcher does not see
        // this text.
        titleField.setText("Call");
        titleField.addTextChangedListener(titleWatcher);
        // Both watchers already exist here because field initializers run while the object is
        // built, before onCreate.
        phoneField.addTextChangedListener(phoneWatcher);
        final Configuration configuration = getApplicationContext().getResources().getConfiguration();
        // Only a US locale presets 911. In other locales the number field stays empty, and
        // phoneWatcher, attached above, sees the preset text.
        if (configuration.locale.getCountry().equals(Locale.US.getCountry())) {
            phoneField.setText("911");
        }
        titleField.setOnFocusChangeListener(new TitleFocusListener(this));
        phoneField.setOnFocusChangeListener(new NumberFocusListener(this));
    }

    private final TextWatcher phoneWatcher = new PhoneTextWatcher(this);

    private final TextWatcher titleWatcher = new TitleTextWatcher(this);
}
