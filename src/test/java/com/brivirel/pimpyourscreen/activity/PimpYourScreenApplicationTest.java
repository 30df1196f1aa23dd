/*
 * Checks what the Application sets up on start: the singleton instance, the screen-size bucket and
 * language in its settings, and the upgrade check. The upgrade is pending until ensureInitialized
 * runs. After that the stored version is 9 and the weather and widget directories exist.
 */
package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.brivirel.pimpyourscreen.AppPreferences;
import com.brivirel.pimpyourscreen.AppStorage;
import com.brivirel.pimpyourscreen.resources.Language;
import com.brivirel.pimpyourscreen.resources.ScreenSize;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PimpYourScreenApplicationTest {

	@Test
	public void startHoldsSettingsAndInstallsStorageOnFirstUse() {
		PimpYourScreenApplication app = (PimpYourScreenApplication) RuntimeEnvironment.getApplication();
		assertSame(app, PimpYourScreenApplication.getInstance());
		// 720 px short side on a phone: bucket S4
		assertEquals(ScreenSize.S4, PimpYourScreenApplication.getSettings().getScreenSize());
		assertEquals(Language.EN, PimpYourScreenApplication.getSettings().getLanguage());

		assertTrue(app.isUpgradeNeeded());
		// a version that is set but not saved does not count
		new AppPreferences(app).setVersion(9);
		assertTrue(app.isUpgradeNeeded());
		// After this call the upgrade is no longer needed, a fresh AppPreferences reads version 9,
		// and both storage directories exist.
		app.ensureInitialized();
		assertFalse(app.isUpgradeNeeded());
		assertEquals(9, new AppPreferences(app).getVersion());
		assertTrue(new File(AppStorage.getInstance().getWeatherDir()).isDirectory());
		assertTrue(new File(AppStorage.getInstance().getWidgetDir()).isDirectory());
	}
}
