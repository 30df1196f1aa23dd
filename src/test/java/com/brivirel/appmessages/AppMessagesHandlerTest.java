/*
 * Robolectric tests of how the session's handler picks a campaign, run against a local
 * PromoService holding the test app key. setUp starts the service, points the session at it, waits
 * for initialisation and sets the run count to 1; holder builds campaigns active for one hour
 * either side of now.
 */
package com.brivirel.appmessages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import example.promoservice.PromoService;

@RunWith(RobolectricTestRunner.class)
public class AppMessagesHandlerTest {
	private PromoService service;
	private AppMessagesSession session;

	@Before
	public void setUp() throws Exception {
		service = new PromoService(new JSONArray());
		service.addApp(AppMessagesSessionTest.KEY, AppMessagesSessionTest.SECRET);
		// Set before init; the missing-image test also builds its URL from this property.
		System.setProperty("appmessages.url", service.start());
		AppMessagesSession.init(RuntimeEnvironment.getApplication(), AppMessagesSessionTest.KEY,
				AppMessagesSessionTest.SECRET, 1, false);
		session = AppMessagesSession.getInstance();
		// Tests start only after initialisation has finished.
		assertTrue(session.checkIsInitiatedAndWait());
		runs(1);
	}

	@After
	public void tearDown() {
		service.stop();
	}

	private void runs(int runs) {
		// Sets the count under both values of the flag, so the handler sees the same count
		// whichever it reads.
		session.setAppRuns(runs, false);
		session.setAppRuns(runs, true);
	}

	private static CampainHolder holder(int id, CampainVisibility visibility) {
		// Seconds since the epoch, so a window of plus or minus 3600 is one hour either side of
		// now.
		long now = System.currentTimeMillis() / 1000;
		CampainHolder holder = new CampainHolder();
		holder.id = id;
		holder.visibility = visibility;
		holder.type = CampainType.CT_UNKNOWN;
		holder.date_start = now - 3600;
		holder.date_end = now + 3600;
		// A key other than the session's own KEY.
		holder.promotion_app_sdk_key = "other-app";
		return holder;
	}

	private CampainHolder best(CampainHolder... compains) {
		return session.mHandler.getBestCompain(new ArrayList<CampainHolder>(Arrays.asList(compains)), null);
	}

	@Test
	public void oneTimeComesFirstThenEveryNthRunThenOngoing() {
		CampainHolder once = holder(1, CampainVisibility.CV_ONETIME);
		CampainHolder every = holder(2, CampainVisibility.CV_EVERY);
		every.every = 2;
		CampainHolder ongoing = holder(3, CampainVisibility.CV_ONGOING);
		// At run 1 the one-time campaign wins; once it is marked shown, run 1 is not due for every
		// = 2, so ongoing wins; at run 2 the every-2 campaign is due and beats ongoing.
		assertSame(once, best(once, every, ongoing));
		session.setShowedCompain(1);
		assertSame(ongoing, best(once, every, ongoing));
		runs(2);
		assertSame(every, best(once, every, ongoing));
	}

	@Test
	public void everyZeroRunsCampaignIsSkipped() {
		CampainHolder every = holder(1, CampainVisibility.CV_EVERY);
		// every = 0 must never make the campaign due, so ongoing is picked.
		every.every = 0;
		CampainHolder ongoing = holder(2, CampainVisibility.CV_ONGOING);
		assertSame(ongoing, best(every, ongoing));
	}

	@Test
	public void imageCampaignWhoseImageIsMissingIsNotShown() {
		CampainMessage message = new CampainMessage();
		message.language_code = "en";
		message.isImage = true;
		message.PORTRAIT = new CampainImageHolder();
		// This path was never added to the service, so the image can't load and showMessage
		// returns false.
		message.PORTRAIT.image_url = System.getProperty("appmessages.url") + "/missing.png";
		CampainHolder image = holder(1, CampainVisibility.CV_ONGOING);
		image.instances.add(message);
		assertFalse(session.mHandler.showMessage(image));
	}

	@Test
	public void campaignsOutOfDateBeforeTheirRunsOrWaitingForAnEventAreNotPicked() {
		CampainHolder expired = holder(1, CampainVisibility.CV_ONGOING);
		// An end equal to the start leaves no active window, and it lies an hour in the past.
		expired.date_end = expired.date_start;
		CampainHolder later = holder(2, CampainVisibility.CV_ONGOING);
		// Needs run 5 while the session is at run 1.
		later.runs = 5;
		CampainHolder event = holder(3, CampainVisibility.CV_EVENT);
		// Waits for event 2, which no test fires.
		event.eventNum = 2;
		assertNull(best(expired, later, event));
	}

	@Test
	public void rateCampaignIsShownOncePerAppVersion() {
		CampainHolder rate = holder(1, CampainVisibility.CV_ONGOING);
		rate.type = CampainType.CT_RATE;
		assertSame(rate, best(rate));
		session.setRateShowedInCurrentAppRevision();
		assertNull(best(rate));
		// Overwriting the stored revision with 0.9 makes the rate campaign eligible again.
		session.mSDCardVault.put("rate_rev", "0.9");
		assertSame(rate, best(rate));
	}

	@Test
	public void eachUpdateOneTimeCampaignReturnsAfterAnAppUpdate() {
		CampainHolder once = holder(1, CampainVisibility.CV_ONETIME);
		once.each_update = 1;
		session.setShowedCompain(1);
		assertNull(best(once));
		// The record now claims the showing happened under version 0.9, so a campaign with
		// each_update set returns.
		session.mSDCardVault.put("showedCompains", "[{\"id\":1,\"AppVer\":\"0.9\"}]");
		assertSame(once, best(once));
	}
}
