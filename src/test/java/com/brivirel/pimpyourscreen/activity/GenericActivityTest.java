/*
 * Checks that a GenericActivity shows an error dialog and sets errorShown when an ExceptionEvent
 * is broadcast to it.
 */
package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import com.brivirel.pimpyourscreen.event.ExceptionEvent;

@RunWith(RobolectricTestRunner.class)
public class GenericActivityTest {

	/**
	 * An empty subclass, so Robolectric can build and run GenericActivity's own behaviour.
	 */
	public static class Screen extends GenericActivity {
	}

	@Test
	public void broadcastErrorEventShowsErrorDialog() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		screen.sendBroadcast(new ExceptionEvent(new Exception("no display")));
		// Idling lets the broadcast reach the screen's receiver before the dialog is checked.
		ShadowLooper.idleMainLooper();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(screen.errorShown);
	}
}
