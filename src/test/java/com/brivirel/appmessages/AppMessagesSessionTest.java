package com.brivirel.appmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import example.promoservice.PromoService;

@RunWith(RobolectricTestRunner.class)
public class AppMessagesSessionTest {
	static final String KEY = "test-app";
	static final String SECRET = "0123456789abcdef";

	/**
	 * Each test sets this so tearDown can stop it. The test that stops the service itself sets it
	 * back to null.
	 */
	private PromoService service;

	@After
	public void tearDown() {
		if (service != null) {
			service.stop();
		}
		// Only the key and secret are cleared here. The service URL property stays set until a
		// later test overwrites it.
		System.clearProperty("appmessages.key");
		System.clearProperty("appmessages.secret");
	}

	/** A text campaign shown once, promoting "other-app". */
	public static JSONObject campaign(int id) throws Exception {
		// Seconds are used, and the campaign runs from one hour before now to one hour after, so
		// it is live throughout the test.
		long now = System.currentTimeMillis() / 1000;
		// The instance id is id * 10, so campaign 7 has instance 70, which is the value the
		// impression check expects.
		JSONObject instance = new JSONObject().put("id", id * 10).put("title", "Title " + id).put("text", "Text " + id)
				.put("close_button_label", "Close").put("action_button_label", "Get it").put("language_code", "en")
				.put("campaign_right_button_url", "http://store.example/app" + id);
		return new JSONObject().put("id", id).put("days", 0).put("runs", 0).put("date_start", now - 3600)
				.put("date_end", now + 3600).put("promotion_app_sdk_key", "other-app").put("visibility", "ONETIME")
				.put("campaign_type", "").put("orientation_portrait", 1).put("orientation_landscape", 1)
				.put("match_runs_exactly", 0).put("each_update", 0).put("instances", new JSONArray().put(instance));
	}

	/**
	 * Calls check every 50 ms for up to 30 s. Both null and Boolean.FALSE count as not ready, so
	 * the same helper serves lookups that return null and conditions that return booleans. The
	 * first other value is returned. Past the deadline, the "timed out" assertion fails.
	 */
	private static <T> T await(Callable<T> check) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		T value;
		while ((value = check.call()) == null || Boolean.FALSE.equals(value)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
		return value;
	}

	/**
	 * Returns the first recorded event whose method matches, or null so that await keeps polling.
	 */
	private static JSONObject event(PromoService service, String method) throws Exception {
		for (JSONObject event : service.events()) {
			if (method.equals(event.getString("method"))) {
				return event;
			}
		}
		return null;
	}

	/** Starts the app, as Android does, with its messages key and secret set. */
	private static void startApp(String key, String secret) {
		System.setProperty("appmessages.key", key);
		System.setProperty("appmessages.secret", secret);
		RuntimeEnvironment.getApplication().onCreate();
	}

	/** Starts the app and resumes a screen that allows messages, as the main screen does. */
	private static void startSession() {
		startApp(KEY, SECRET);
		Robolectric.buildActivity(AppMessagesBaseActivity.class).setup();
		AppMessagesSession.allowShowMessage();
	}

	@Test
	public void campaignIsFetchedShownAndReported() throws Exception {
		service = new PromoService(new JSONArray().put(campaign(7)));
		service.addApp(KEY, SECRET);
		service.addApp("other-app", "fedcba9876543210");
		// start() returns the service's base URL, and it must be set before startSession so the
		// app contacts this service.
		System.setProperty("appmessages.url", service.start());
		final ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
		startSession();

		// The messages screen is started from background work, so the intent is polled for instead
		// of read once.
		Intent shown = await(() -> shadowApp.getNextStartedActivity());
		assertEquals(AppMessagesActivity.class.getName(), shown.getComponent().getClassName());
		JSONObject impression = await(() -> event(service, "add_impression"));
		// The key "compaignID" is spelled as the service records it. The values are campaign 7 and
		// instance 70, reported under the app's own key.
		assertEquals(7, impression.getInt("compaignID"));
		assertEquals(70, impression.getInt("instanceID"));
		assertEquals(KEY, impression.getString("applicationCode"));

		// Building the activity from the started intent is what opens the dialog that shows the
		// instance text.
		AppMessagesActivity messages = Robolectric.buildActivity(AppMessagesActivity.class, shown).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Text 7", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work posted by the click before the assertions read its
		// effects.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(messages.isFinishing());
		Intent store = shadowApp.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store intent carries the campaign's campaign_right_button_url, which for campaign 7
		// ends in app7.
		assertEquals("http://store.example/app7", store.getDataString());
		JSONObject click = await(() -> event(service, "add_click"));
		assertEquals(7, click.getInt("compaignID"));
		// The click is reported under the promoted app's key.
		assertEquals("other-app", click.getString("promotion_app_sdk_key"));

		// the promoted app starts and reaches the service, so the next start reports the download
		startApp("other-app", "fedcba9876543210");
		assertTrue(AppMessagesSession.getInstance().checkIsInitiatedAndWait());
		// startSession sets the properties back to KEY and SECRET and runs the Application's
		// onCreate again.
		startSession();
		JSONObject download = await(() -> event(service, "add_download"));
		assertEquals(7, download.getInt("compaignID"));
		assertEquals(0, download.getJSONArray("promoList").length());
	}

	@Test
	public void nothingIsShownWhileTheServiceIsDown() throws Exception {
		service = new PromoService(new JSONArray().put(campaign(7)));
		service.addApp(KEY, SECRET);
		System.setProperty("appmessages.url", service.start());
		// Stopping the service right after start leaves the app pointing at a URL where nothing
		// answers. The field is then set to null so tearDown does not stop it a second time.
		service.stop();
		service = null;
		startSession();
		final AppMessagesSession session = AppMessagesSession.getInstance();
		// the history is asked three times, 3 s apart, before the start gives up
		await(() -> session.mLazyInitiateInProgress);
		await(() -> !session.mLazyInitiateInProgress);
		assertFalse(session.mLazyInitiated.get());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
