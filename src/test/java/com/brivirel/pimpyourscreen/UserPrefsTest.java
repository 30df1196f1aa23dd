/*
 * Checks how UserPrefs chooses the app language. A device locale that is listed maps directly, as
 * Swedish does here. An unlisted one falls back to the user.locale stored in shared preferences,
 * and to English when nothing is stored.
 */
package com.brivirel.pimpyourscreen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.content.Context;

import com.brivirel.pimpyourscreen.resources.Language;

@RunWith(RobolectricTestRunner.class)
public class UserPrefsTest {

	@Test
	@Config(qualifiers = "sv")
	public void swedishDeviceGetsSwedish() {
		assertEquals(Language.SW, new UserPrefs(RuntimeEnvironment.getApplication()).getAppLanguage());
	}

	@Test
	@Config(qualifiers = "th")
	public void unlistedDeviceLanguageFallsBackToStoredLocaleThenEnglish() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(Language.EN, new UserPrefs(context).getAppLanguage());
		// commit writes synchronously, so the new UserPrefs created on the next line already sees
		// the stored locale.
		context.getSharedPreferences("com.brivirel.kfweather.user", Context.MODE_PRIVATE).edit()
				.putString("user.locale", Language.DE.toString()).commit();
		assertEquals(Language.DE, new UserPrefs(context).getAppLanguage());
	}
}
