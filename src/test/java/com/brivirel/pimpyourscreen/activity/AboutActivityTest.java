/*
 * Tests for AboutActivity's web view. One test covers which page each tab loads, bundled or
 * downloaded, and how the buttons toggle. It also covers how mailto and market links are turned
 * into started intents instead of being loaded. The second test checks that a device whose
 * manufacturer is HTC gets the bundled no-scroll page.
 */
package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void tabsShowCachedPagesAndLinksBecomeIntents() throws Exception {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		ShadowWebView web = shadowOf((WebView) about.findViewById(R.id.aboutWebView));
		// nothing downloaded yet: the bundled page
		assertEquals("file:///android_res/raw/gp_all_help.html", web.getLastLoadedUrl());
		// The about tab is the one showing, so its button is disabled and only the other tab can
		// be chosen.
		assertFalse(about.aboutButton.isEnabled());

		// Writing the about file before switching tabs lets the test show that switching back
		// loads the downloaded copy instead of the bundled page.
		new FileWriter(AppSettings.getAboutFilePath(about)).append("<p>help</p>").close();
		about.moreButton.performClick();
		assertEquals("file://" + AppSettings.getMoreFilePath(about), web.getLastLoadedUrl());
		assertTrue(about.aboutButton.isEnabled());
		assertFalse(about.moreButton.isEnabled());
		about.aboutButton.performClick();
		assertEquals("file://" + new File(AppSettings.getAboutFilePath(about)).getAbsolutePath(), web.getLastLoadedUrl());
		assertTrue(about.moreButton.isEnabled());

		WebView view = (WebView) about.findViewById(R.id.aboutWebView);
		// Returning true means the view handled the link itself. It becomes an ACTION_SEND whose
		// address, subject and body come from the mailto link, with the body carrying the app
		// version and API level.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "mailto:support@help.example?subject=Hi"));
		Intent mail = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("support@help.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("v. 1.0.0"));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("OS API Level: 35"));

		// A market link is handed on unchanged as the started intent's data.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "market://details?id=x"));
		assertEquals("market://details?id=x", shadowOf(about).getNextStartedActivity().getDataString());
	}

	@Test
	public void devicesThatDoNotScrollGetTheBundledNoScrollPage() {
		// The static field is changed before the activity is built, because that choice is made
		// when the screen is created.
		ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HTC");
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("file:///android_res/raw/gp_noscroll_help.html", shadowOf((WebView) about.findViewById(R.id.aboutWebView)).getLastLoadedUrl());
	}
}
