/*
 * Opens the toggle configuration screen for a new widget id, clicks a list row by its label, and
 * checks the stored type, the screen's result and, for the rotate row, the drawn icon. For quick
 * dial, the screen first starts TogglePhonePreferenceActivity for a result and is checked for
 * finishing only after that result arrives.
 */
package com.brivirel.pimpyourscreen.widget.toogle.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.widget.togglephone.TogglePhonePreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The configuration screen of a placed toggle: a row stores the toggle type, and the widget draws
 * it; quick dial first opens its own setup screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ToogleWidgetPreferenceActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

	private ToogleWidgetPreferenceActivity configure(int id) {
		Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
		return Robolectric.buildActivity(ToogleWidgetPreferenceActivity.class, intent).setup().get();
	}

	private void pick(ToogleWidgetPreferenceActivity screen, String label) {
		// Labels come from string resources, so the row is found in whatever language the
		// resources resolve to.
		ListView list = (ListView) screen.findViewById(R.id.toogleWidgetsListView);
		shadowOf(list).clickFirstItemContainingText(label);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pickedToggleIsStoredAndDrawn() {
		int id = widgets.createWidget(ToogleAppWidgetProvider.class, R.layout.widget_toogle_layout);
		ToogleWidgetPreferenceActivity screen = configure(id);
		pick(screen, app.getString(R.string.diff_image_rotate));

		// Picking the rotate row is expected to store type 6 for this widget.
		assertEquals(6, new WidgetConfig(app, id).getToggle());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());
		ImageView button = (ImageView) widgets.getViewFor(id).findViewById(R.id.widget_toggle_button);
		int icon = shadowOf(button.getDrawable()).getCreatedFromResId();
		// Either rotate icon is accepted because this test does not set the rotation setting, so
		// only the drawn toggle type is checked.
		assertTrue(icon == R.drawable.widget_toggle_rotate_on || icon == R.drawable.widget_toggle_rotate_off);
	}

	@Test
	public void quickDialOpensItsSetupAndFinishesOnItsResult() {
		int id = widgets.createWidget(ToogleAppWidgetProvider.class, R.layout.widget_toogle_layout);
		ToogleWidgetPreferenceActivity screen = configure(id);
		pick(screen, app.getString(R.string.diff_image_quick_dial));

		assertEquals(23, new WidgetConfig(app, id).getToggle());
		// The quick dial row is expected to start TogglePhonePreferenceActivity for a result; the
		// recorded request is read here.
		Intent setup = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(TogglePhonePreferenceActivity.class.getName(), setup.getComponent().getClassName());
		// receiveResult delivers RESULT_OK to the waiting screen as if the setup screen had
		// returned, after which the screen must set its own RESULT_OK and finish.
		shadowOf(screen).receiveResult(setup, Activity.RESULT_OK, new Intent());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());
	}
}
