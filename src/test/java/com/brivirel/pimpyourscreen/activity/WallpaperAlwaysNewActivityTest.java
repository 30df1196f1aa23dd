/*
 * Drives the always-new wallpaper screen and what it starts. One test picks a delay and a category
 * from list dialogs and applies them. It then runs the started service, fires its repeating alarm
 * until a wallpaper is set, and stops everything from a fresh screen. The other test checks that a
 * picker dialog left open across recreation keeps its checked row. Setup starts the local
 * wallpaper server and makes AsyncTask bodies run inline. The main looper is paused, so each UI
 * step is followed by idle() to run what it posted.
 */
package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivirel.dialog.ListDialogFragment;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.RecordingWallpaperManager;
import com.brivirel.pimpyourscreen.service.AlwaysNewWallpaperService;
import com.brivirel.pimpyourscreen.service.LocalWallpaperServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWallpaperManager.class)
public class WallpaperAlwaysNewActivityTest {

	/**
	 * Application context, reused to read started and stopped services, the alarm manager and the
	 * default preferences.
	 */
	private Application app;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		LocalWallpaperServer.start(app);
		// Running AsyncTask bodies directly on the thread that submits them lets background loads
		// finish inside the click or idle() that started them.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private static void idle() {
		// Runs every task already due on the paused main looper; without it, posted dialog shows
		// and click results would never happen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens a picker row and clicks the item at the given position of its list dialog. */
	private static void pick(WallpaperAlwaysNewActivity activity, int rowId, int position) {
		// The row click only posts the dialog's show, so idle() must run before the fragment can
		// be found by its tag.
		activity.findViewById(rowId).performClick();
		idle();
		DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ListDialogFragment.TAG);
		ListView list = findList(dialog.getDialog().getWindow().getDecorView());
		// The position is passed as child index, position and id. The item must already be laid
		// out among the list's children, or getChildAt returns null.
		list.performItemClick(list.getChildAt(position), position, position);
		// Lets the pick's posted work run, so the row text is updated before the caller reads it.
		idle();
	}

	/**
	 * Depth-first search that returns the first ListView in tree order, or null when the tree has
	 * none. A view that is not a ViewGroup fails the loop condition at once.
	 */
	private static ListView findList(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView found = findList(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Polls at most 200 times, 50 ms apart (about 10 s), idling the main looper each round so that
	 * values posted from other threads can land. On timeout it returns the last value, possibly
	 * null, and the caller's assertion then fails.
	 */
	private static <T> T waitFor(java.util.function.Supplier<T> value) throws InterruptedException {
		for (int i = 0; i < 200 && value.get() == null; i++) {
			idle();
			Thread.sleep(50);
		}
		return value.get();
	}

	@Test
	public void applySchedulesTheChangeWhoseBroadcastSetsTheNextWallpaperAndStopCancelsIt() throws Exception {
		WallpaperAlwaysNewActivity activity = Robolectric.buildActivity(WallpaperAlwaysNewActivity.class).setup().get();
		idle();
		// Position 0 of the delay list is the hourly choice, checked through the row text.
		pick(activity, R.id.btnAlwaysNewPictureDelay_click, 0);
		assertEquals("Every hour", ((TextView) activity.findViewById(R.id.btnAlwaysNewPictureDelay_text)).getText().toString());
		// NEW, POPULAR, then the built-in categories 1, 2, 3, ...
		pick(activity, R.id.btnAlwaysNewPictureCategory_click, 4);
		// Position 4 skips NEW and POPULAR and lands on built-in category 3, which is why the
		// stored category below is 3.
		assertEquals("HOLIDAYS", ((TextView) activity.findViewById(R.id.btnAlwaysNewPictureCategory_text)).getText().toString());

		activity.findViewById(R.id.view_button_panel_apply).performClick();
		idle();
		assertEquals(3, AppSettings.getAnwpCath());
		// getNextStartedService removes the intent from the shadow's queue. Robolectric does not
		// run the service itself, so the intent is captured here.
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(AlwaysNewWallpaperService.class.getName(), start.getComponent().getClassName());

		// Builds the service from the captured intent and delivers one start command, with flags 0
		// and start id 1.
		ServiceController<AlwaysNewWallpaperService> service = Robolectric.buildService(AlwaysNewWallpaperService.class, start).create().startCommand(0, 1);
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// The alarm may be scheduled off the main thread, so the test waits for it instead of
		// reading it at once.
		ScheduledAlarm alarm = waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm());
		assertEquals(AlarmManager.RTC, alarm.getType());
		// 60 × 60 × 1000 = 3,600,000 ms, the "Every hour" picked above.
		assertEquals(60L * 60 * 1000, alarm.getIntervalMs());

		// the alarm's broadcast reaches the manifest receiver, whose thread sets the wallpaper
		alarm.operation.send();
		// The shadow stores the bitmap in a volatile static, so a value set on the receiver's
		// thread is visible here.
		assertNotNull(waitFor(() -> RecordingWallpaperManager.wallpaper));

		// A fresh screen reads the running state, which is why its stop panel is shown.
		WallpaperAlwaysNewActivity again = Robolectric.buildActivity(WallpaperAlwaysNewActivity.class).setup().get();
		assertEquals(View.VISIBLE, again.findViewById(R.id.view_button_panel_stop_layout).getVisibility());
		again.findViewById(R.id.view_button_panel_stop).performClick();
		assertEquals(AlwaysNewWallpaperService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// Stopping resets the start time to 0. The default of -1 tells a missing key apart from a
		// reset one.
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getLong("autochangeStartTime", -1));
		service.destroy();
		// Destroying the service is what clears its repeating alarm.
		assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
	}

	@Test
	public void anOpenPickerKeepsItsCheckedRowWhenTheScreenIsRecreated() {
		// The controller is kept so the same activity can be recreated later.
		ActivityController<WallpaperAlwaysNewActivity> controller = Robolectric.buildActivity(WallpaperAlwaysNewActivity.class).setup();
		idle();
		pick(controller.get(), R.id.btnAlwaysNewPictureDelay_click, 2);
		// Reopens the picker after choosing position 2, so a dialog is showing when the activity
		// is recreated.
		controller.get().findViewById(R.id.btnAlwaysNewPictureDelay_click).performClick();
		idle();
		// Recreation destroys the activity and builds a new one; the dialog is looked up again
		// from the new fragment manager.
		controller.recreate();
		idle();
		DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag(ListDialogFragment.TAG);
		ListView list = findList(dialog.getDialog().getWindow().getDecorView());
		// getView builds a fresh row for position 2 from the restored adapter, so the check reads
		// the restored selection, not an old view.
		assertTrue(((CheckedTextView) list.getAdapter().getView(2, null, list).findViewById(R.id.item)).isChecked());
	}
}
