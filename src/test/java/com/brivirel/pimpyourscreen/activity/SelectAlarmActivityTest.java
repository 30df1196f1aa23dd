/*
 * Tests for SelectAlarmActivity, the screen started by tapping a clock widget. tapWidget binds
 * widget id 6 to the Cmotion 2x2 provider and sends the MINUTE broadcast so the widget's views are
 * drawn. It then clicks the layout and returns the intent that the click started. Without a clock
 * app installed, the activity opens that widget's settings and then finishes. With a clock app
 * installed, its launcher activity is opened instead.
 */
package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.clock.analog.cmotion.CmotionWidgetPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.widget2x2.WidgetCmotion2x2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class SelectAlarmActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private Intent tapWidget() {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		// Id 6 comes back as the appWidgetId extra of the settings intent.
		widgets.bindAppWidgetId(6, new ComponentName(app, WidgetCmotion2x2.class));
		app.sendBroadcast(new Intent("com.brivirel.pimpyourscreen.MINUTE"));
		shadowOf(Looper.getMainLooper()).idle();
		// The views are only available after the MINUTE broadcast has been handled by idling the
		// looper.
		widgets.getViewFor(6).findViewById(R.id.widget_layout).performClick();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void aWidgetTapOpensThatWidgetsSettingsAndFinishes() {
		Intent tap = tapWidget();
		SelectAlarmActivity activity = Robolectric.buildActivity(SelectAlarmActivity.class, tap).setup().get();

		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals(CmotionWidgetPreferenceActivity.class.getName(), settings.getComponent().getClassName());
		assertEquals(6, settings.getIntExtra("appWidgetId", -1));
		// Two milliseconds of looper time let the delayed finish run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void anInstalledClockAppOpensInstead() {
		ComponentName clock = new ComponentName("com.brivirel.myclockfree", "com.brivirel.myclockfree.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(clock);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		// The clock activity needs a MAIN/LAUNCHER filter before the package manager will resolve
		// it as a launchable app.
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(clock, launcher);

		SelectAlarmActivity activity = Robolectric.buildActivity(SelectAlarmActivity.class, tapWidget()).setup().get();
		assertEquals(clock, shadowOf(activity).getNextStartedActivity().getComponent());
	}
}
