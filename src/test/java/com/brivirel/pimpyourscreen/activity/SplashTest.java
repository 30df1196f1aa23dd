package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brivirel.pimpyourscreen.AppPreferences;
import com.brivirel.pimpyourscreen.device.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Test
	public void firstStartFetchesContentAndHelpThenLaterStartsCleanUp() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		StartRunner.startServers();
		StartRunner.startContent();
		// Clearing the AppPreferences singleton makes it load again for this test's application.
		ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
		String cache = AppSettings.getCachePath(app);
		File stale = new File(cache + "stale.jpg");
		// A cached file created before the first start shows whether a start cleans the cache.
		stale.createNewFile();

		Splash first = start();
		// the first-run flag was read as true and cleared; a first run keeps the cache
		assertTrue(first.firstRun);
		assertFalse(AppSettings.isFirstRun());
		assertTrue(stale.exists());
		assertTrue(first.isFinishing());
		assertTrue(new File(cache + "requests/").listFiles().length > 0);
		assertTrue(new File(cache + "liveWallpapers/").isDirectory());

		// help and "more" pages with their image, the links rewritten to the local copy; a collection on the way
		// loses nothing that the update still needs
		for (int i = 0; i < 200 && app.getSharedPreferences("com.brivirel.pimpyourscreen.app", Context.MODE_PRIVATE).getLong("app.help_update_time", 0) == 0; i++) {
			System.gc();
			StartRunner.idle(50);
		}
		assertTrue(app.getSharedPreferences("com.brivirel.pimpyourscreen.app", Context.MODE_PRIVATE).getLong("app.help_update_time", 0) > 0);
		// Each of the eight language pages must refer to the header image by its local file name.
		for (String lang : new String[] {"en", "ru", "it", "fr", "pt", "ja", "es", "de"}) {
			String page = new String(Files.readAllBytes(new File(cache + "about_main_" + lang + ".html").toPath()), StandardCharsets.UTF_8);
			assertTrue(lang, page.contains("src=\"help_header.png\""));
		}
		assertTrue(new File(AppSettings.getMoreFilePath(app)).isFile());
		assertTrue(new File(cache + "help_header.png").isFile());

		Splash second = start();
		assertFalse(second.firstRun);
		assertFalse(stale.exists());
	}

	/**
	 * Builds the splash, gives it window focus, waits until MainTabActivity is started, and
	 * returns the splash so the test can read its state.
	 */
	private static Splash start() throws InterruptedException {
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
		splash.windowFocusChanged(true);
		StartRunner.next(MainTabActivity.class);
		return splash.get();
	}
}
