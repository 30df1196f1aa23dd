/*
 * Configures a quick dial widget through its setup screen, then checks the drawn label and the
 * call its button starts. The widget is first given type 23, the value the picker test expects for
 * quick dial, and the setup screen is then opened with that widget id.
 */
package com.brivirel.pimpyourscreen.widget.togglephone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleAppWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Quick dial: the setup screen stores number and title for the placed widget, which then calls
 * that number.
 */
@RunWith(RobolectricTestRunner.class)
public class TogglePhonePreferenceActivityTest {

	@Test
	public void storedNumberAndTitleMakeTheWidgetCallThatNumber() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(ToogleAppWidgetProvider.class, R.layout.widget_toogle_layout);
		new WidgetConfig(app, id).setToggle(23);

		Intent setup = new Intent(app, TogglePhonePreferenceActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
		TogglePhonePreferenceActivity screen = Robolectric.buildActivity(TogglePhonePreferenceActivity.class, setup).setup().get();
		((EditText) screen.findViewById(R.id.edtNumber)).setText("5551234");
		((EditText) screen.findViewById(R.id.edtTitle)).setText("Call my office");
		screen.findViewById(R.id.btn_apply_text).performClick();
		// Running the main looper after Apply lets any posted work finish before the result and
		// the label are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

		TextView name = (TextView) widgets.getViewFor(id).findViewById(R.id.widget_name);
		// The 14-character title is expected to appear as its first seven characters followed by
		// three dots.
		assertEquals("Call my...", name.getText().toString());
		// Clicking the hosted button fires its pending intent, so the call shows up as the next
		// started activity, with the number as a tel URI.
		widgets.getViewFor(id).findViewById(R.id.widget_toggle_button).performClick();
		Intent call = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5551234", call.getDataString());
	}
}
