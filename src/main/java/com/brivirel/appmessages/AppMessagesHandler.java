/*
 * Runs an in-app promotion flow on a Handler's looper. A start message launches a background
 * thread that fetches campaign data and a promotion/installed-app list in parallel over encrypted
 * HTTP POST. That thread then reports promotions that are already installed as download events,
 * picks a campaign and a localized instance, preloads its image and asks the session to show an
 * activity. Impression, click and download reports come back to this handler as messages and are
 * uploaded from a single-thread pool that retries until the server answers with error 0. Shared
 * state such as remote lists, run and day counters and shown campaigns lives in the session
 * object.
 */
package com.brivirel.appmessages;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Base64InputStream;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AppMessagesHandler extends Handler {

	/**
	 * Used as both the connect and socket timeout in sendRequest. Plus 1000 ms, it is also how
	 * long showCampain waits for its two parallel fetches.
	 */
	protected static final int CONNECTION_DATA_TIMEOUT = 20 * 1000;
	/**
	 * Upper bound that showMessage waits for the chosen instance image to finish downloading.
	 */
	protected static final int CONNECTION_IMAGES_TIMEOUT = 60 * 1000;

	// Messages
	protected static final int MSG_APP_START = 1;
	/**
	 * Event reports, each handled by queuing a retrying upload on mSendEventsPool.
	 */
	protected static final int MSG_SEND_IMPRESSION = 2;
	protected static final int MSG_SEND_CLICK = 3;
	protected static final int MSG_SEND_DOWNLOAD = 4;

	/**
	 * One thread, so uploads run one at a time in submission order, and a report that keeps
	 * retrying holds back the ones queued after it.
	 */
	private ExecutorService mSendEventsPool = Executors.newFixedThreadPool(1);

	AppMessagesSession mSession;
	/**
	 * Set when a showCampain thread starts and cleared when it finishes; MSG_APP_START is declined
	 * while it is true.
	 */
	final AtomicBoolean mIntentStarted = new AtomicBoolean(false);

	public AppMessagesHandler(Looper looper, AppMessagesSession session) {
		super(looper);
		mSession = session;
	}

	/**
	 * Fetches campaigns and the app lists concurrently, then stops on timeout, interruption or any
	 * fetch error. Only after both fetches succeed does it touch session counters, report
	 * installed promotions, parse campaigns and try to show one.
	 */
	final void showCampain() {
		final AtomicBoolean hasError = new AtomicBoolean(false);
		// Two threads so the two requests run at the same time instead of adding up their
		// timeouts.
		ExecutorService pool = Executors.newFixedThreadPool(2);

		pool.submit(new Runnable() {

			@Override
			public void run() {
				getCompaigns(hasError);
			}
		});

		pool.submit(new Runnable() {

			@Override
			public void run() {
				getAppList(hasError);
			}
		});

		boolean allDone = true;

		try {
			// wait for both requests, each of them is bounded by the connection timeout
			mSession.logDebug("pool start");
			pool.shutdown();
			// shutdown lets the two submitted tasks finish, and awaitTermination waits at most
			// 21000 ms. A false return from that wait, or a failure flagged by either fetch, ends
			// the flow.
			allDone = pool.awaitTermination(CONNECTION_DATA_TIMEOUT + 1000, TimeUnit.MILLISECONDS) && !hasError.get();
			mSession.logDebug("pool end");
		} catch (InterruptedException e) {
			allDone = false;
		}

		mSession.logDebug("allDone: " + allDone);

		if (!allDone) {
			return;
		}

		// Reached only after a successful fetch, so a failed or timed-out attempt does not count
		// as an app run.
		mSession.preventNextWindowOpen();
		mSession.increaseAppRuns();

		JSONArray compains = mSession.getRemoteCompains();

		// Without campaigns the method returns before any download reporting or orientation check.
		if (compains.length() == 0) {
			return;
		}
		ArrayList<String> installedApps = mSession.getRemoteInstalledApps();
		// Each pass finds the first promo entry whose key is in the installed list, posts a
		// download report for it and stores the remaining entries back in the session. Example:
		// promo [A,B,C] with B installed sends B with promoList [A,C], stores [A,C], and the next
		// pass finds no match and breaks. Every entry with the matched key is dropped on each
		// pass, so the loop ends.
		while (true) {
			JSONArray appList = mSession.getRemotePromoApps();
			int idToMessage = -1;
			// After the inner break this still holds the matched key, which the next loop uses to
			// split the list. If several entries share that key, the message keeps the ids of the
			// last one.
			String app_sdk_key = "";

			for (int i = 0; i < appList.length(); i++) {
				try {
					app_sdk_key = appList.getJSONObject(i).getString("promotion_app_sdk_key");
					if (installedApps.contains(app_sdk_key)) {
						idToMessage = i;
						break;
					}
				} catch (JSONException ignored) {}
			}

			if (idToMessage >= 0) {
				JSONArray promoList = new JSONArray();
				Message msg = new Message();
				msg.what = MSG_SEND_DOWNLOAD;
				for (int j = 0; j < appList.length(); j++) {
					try {
						if (app_sdk_key.equals(appList.getJSONObject(j).getString("promotion_app_sdk_key"))) {
							msg.getData().putInt("compaignID", appList.getJSONObject(j).getInt("compaignID"));
							msg.getData().putInt("instanceID", appList.getJSONObject(j).getInt("instanceID"));
							msg.getData().putString("promotion_app_sdk_key", appList.getJSONObject(j).getString("promotion_app_sdk_key"));
						}
						else {
							promoList.put(appList.getJSONObject(j));
						}
					} catch (JSONException ignored) {}
				}

				msg.getData().putString("promoList", promoList.toString());
				sendMessage(msg);
				mSession.setRemotePromoApps(promoList);
			}
			else {
				break;
			}
		}

		mSession.logDebug("Cheack orientation");
		int currentOrientationType = AppMessagesUtil.getInstance().getOrientation();
		// The flow stops here when the device's current orientation is one the session does not
		// support.
		if ((currentOrientationType == Configuration.ORIENTATION_LANDSCAPE && !mSession.supportLandscape())
				|| (currentOrientationType == Configuration.ORIENTATION_PORTRAIT && !mSession.supportPortrait()))
			return;
		mSession.logDebug("Cheack orientation ok");

		// A campaign with any required field missing throws JSONException and is dropped as a
		// whole; the other campaigns are still parsed.
		ArrayList<CampainHolder> remote_compains = new ArrayList<CampainHolder>();
		for (int i = 0; i < compains.length(); i++) {
			try {
				JSONObject compain = compains.getJSONObject(i);
				CampainHolder holder = new CampainHolder();

				holder.id = compain.getInt("id");
				holder.days = compain.getInt("days");
				holder.runs = compain.getInt("runs");
				holder.date_start = compain.getLong("date_start");
				holder.date_end = compain.getLong("date_end");
				holder.promotion_app_sdk_key = compain.getString("promotion_app_sdk_key");

				String visibility = compain.getString("visibility");

				// For CV_EVERY, the text after the CV_EVERY name is parsed as the run interval
				// stored in every. Other values map through fromString, and event campaigns also
				// read event_num.
				if (visibility != null && visibility.startsWith(CampainVisibility.CV_EVERY.toString())) {
						holder.every = Integer.parseInt(visibility.substring(CampainVisibility.CV_EVERY.toString().length()));
						holder.visibility = CampainVisibility.CV_EVERY;
				}
				else {
					holder.visibility = CampainVisibility.fromString(visibility);
					if (holder.visibility == CampainVisibility.CV_EVENT)
						holder.eventNum = compain.getInt("event_num");
				}

				holder.type = CampainType.fromString(compain.getString("campaign_type"));
				holder.orientation_portrait = compain.getInt("orientation_portrait");
				holder.orientation_landscape = compain.getInt("orientation_landscape");

				holder.match_runs_exactly = compain.getInt("match_runs_exactly");
				holder.each_update = compain.getInt("each_update");

				JSONArray instances = compain.getJSONArray("instances");

				for (int k = 0; k < instances.length(); k++) {
					JSONObject instance_obj = instances.getJSONObject(k);
					CampainMessage message = new CampainMessage();

					message.id = instance_obj.getInt("id");
					message.title = instance_obj.getString("title");
					message.text = instance_obj.getString("text");
					message.close_button_label = instance_obj.getString("close_button_label");
					message.action_button_label = instance_obj.getString("action_button_label");
					message.language_code = instance_obj.getString("language_code");
					message.campaign_right_button_url = instance_obj.getString("campaign_right_button_url");

					JSONObject portrait = instance_obj.optJSONObject("PORTRAIT");
					JSONObject landscape = instance_obj.optJSONObject("LANDSCAPE");
					// An instance with a PORTRAIT or LANDSCAPE object is an image instance. It is
					// kept only when graphic instances are enabled; instances without either
					// object are kept as text instances.
					if (portrait != null || landscape != null) {
						if (AppMessagesSession.mGraphicInstancesEnabled) {
							if (instance_obj.optJSONObject("PORTRAIT") != null) {
								CampainImageHolder image = new CampainImageHolder();
								image.orientation = instance_obj.getJSONObject("PORTRAIT").getString("orientation");
								image.mime_type = instance_obj.getJSONObject("PORTRAIT").getString("mime_type");
								image.image_url = instance_obj.getJSONObject("PORTRAIT").getString("image_url");
	
								message.PORTRAIT = image;
							}
	
							if (instance_obj.optJSONObject("LANDSCAPE") != null) {
								CampainImageHolder image = new CampainImageHolder();
								image.orientation = instance_obj.getJSONObject("LANDSCAPE").getString("orientation");
								image.mime_type = instance_obj.getJSONObject("LANDSCAPE").getString("mime_type");
								image.image_url = instance_obj.getJSONObject("LANDSCAPE").getString("image_url");
	
								message.LANDSCAPE = image;
							}
	
							message.isImage = true;
						}
						else {
							// Skips only this instance; the campaign is still added even if this
							// leaves its instances empty.
							continue;
						}
					}

					holder.instances.add(message);
				}

				remote_compains.add(holder);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		mSession.logDebug("AppRuns: " + mSession.getAppRuns(false) + ", Days: " + mSession.getDays(false));

		CampainHolder bestCompain = null;
		ArrayList<Integer> showed = new ArrayList<Integer>();
		// Each campaign that showMessage declines is excluded and selection repeats. The loop ends
		// when one is shown or getBestCompain finds nothing left, and it is finite because every
		// pass excludes one more id.
		while ((bestCompain = getBestCompain(remote_compains, showed)) != null) {
			if (showMessage(bestCompain))
				break;
			else {
				showed.add(bestCompain.id);
			}
		}
	}

	/**
	 * Runs showMessage on its own thread, since it can block for up to the image timeout.
	 */
	public void showMessageAsync(final CampainHolder bestCompain) {
		new Thread(new Runnable() {
			public void run() {
				showMessage(bestCompain);
			}
		}).start();
	}

	/**
	 * Returns true when an activity request was made. A campaign qualifies only if it promotes
	 * this app itself or an app not in the installed list.
	 */
	final boolean showMessage(final CampainHolder bestCompain) {
		boolean needToShow = false;

		ArrayList<String> installedApps = mSession.getRemoteInstalledApps();

		if (bestCompain.promotion_app_sdk_key.equals(mSession.APP_SDK_KEY)
			|| !installedApps.contains(bestCompain.promotion_app_sdk_key)) {

			mSession.logDebug("bestCompain getBestInstance");

			final CampainMessage message = getBestInstance(bestCompain);

			if (message == null) {
				mSession.logDebug("message == nul");
				return needToShow;
			}

			// Rejects an image instance when the app supports a single orientation and the
			// instance has no image for it.
			if (message.isImage && ( (mSession.supportLandscape() && message.LANDSCAPE == null && !mSession.supportPortrait()) || (mSession.supportPortrait() && message.PORTRAIT == null && !mSession.supportLandscape())))
				return needToShow;

			final AtomicBoolean hasError = new AtomicBoolean(false);

			mSession.logDebug("message.isImage: " + message.isImage);

			if (message.isImage) {
				ExecutorService pool = Executors.newFixedThreadPool(2);

				if (!hasError.get()) {
					if (message.LANDSCAPE == null && message.PORTRAIT == null) {
						hasError.set(true);
					}
					else {
						int currentOrientationType = AppMessagesUtil.getInstance().getOrientation();
						// Landscape wins when it is supported and either the device is landscape
						// or there is no portrait image; portrait is chosen under the mirrored
						// rule. If neither matches, needToShow stays false and hasError is set
						// after the wait.
						if ((message.LANDSCAPE != null && mSession.supportLandscape()) && (currentOrientationType == Configuration.ORIENTATION_LANDSCAPE || message.PORTRAIT == null)) {
							message.isPortraitActive = false;
							needToShow = true;

							pool.execute(new Runnable() {

								@Override
								public void run() {
									Long t = System.currentTimeMillis();

									if (!AppMessagesImageCache.get().loadImage(message.LANDSCAPE.image_url))
										hasError.set(true);

									mSession.logDebug("image time 1: " + (System.currentTimeMillis() - t));
								}
							});
						}
						else if ((message.PORTRAIT != null && mSession.supportPortrait()) && (currentOrientationType == Configuration.ORIENTATION_PORTRAIT || message.LANDSCAPE == null)) {
							message.isPortraitActive = true;
							needToShow = true;
							pool.execute(new Runnable() {
	
								@Override
								public void run() {
									Long t = System.currentTimeMillis();
	
									if (!AppMessagesImageCache.get().loadImage(message.PORTRAIT.image_url))
										hasError.set(true);
	
									mSession.logDebug("image time 1: " + (System.currentTimeMillis() - t));
								}
							});
						}

						boolean allDone = true;

						try {
							// wait for the image download, bounded by the images timeout
							pool.shutdown();
							// Waits up to 60000 ms for the image download. A timeout, or having
							// picked no image, counts as an error so nothing is shown.
							allDone = pool.awaitTermination(CONNECTION_IMAGES_TIMEOUT, TimeUnit.MILLISECONDS);

							if (!allDone || !needToShow) {
								hasError.set(true);
							}
						} catch (InterruptedException e) {}
					}
				}
			}

			mSession.logDebug("new Intent();");
			// Built in every case, but handed to showActivity only when no error occurred.
			Intent i = new Intent();
			i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
			i.putExtra("CampainHolder", bestCompain);
			i.putExtra("CampainMessage", message);

			if (!hasError.get()) {
				mSession.logDebug("show message");
				// The callback records the campaign as shown, marks the rate event for CT_RATE
				// campaigns and posts an impression report back to this handler.
				mSession.showActivity(i, new Runnable() {

					public void run() {
						mSession.setShowedCompain(bestCompain.id);
						if (bestCompain.type == CampainType.CT_RATE)
							mSession.setEventShowedStats();

						Message msg = new Message();
						msg.what = MSG_SEND_IMPRESSION;
						Bundle data = msg.getData();
						data.putParcelable("CampainHolder", bestCompain);
						data.putParcelable("CampainMessage", message);

						sendMessage(msg);
					}
				});
			}

			// For text instances hasError is never set, so they always return true here.
			return !hasError.get();
		}
		return needToShow;
	}

	@Override
	public void handleMessage(Message msg) {
		mSession.logDebug("Message: " + msg.what);

		final Bundle data = msg.getData();

		try {
			switch (msg.what) {
				case MSG_APP_START: {
					// check net
					if (!AppMessagesUtil.getInstance().isOnline())
						break;

					// Nothing is done unless the session reports that it is initiated.
					if (mSession.checkIsInitiatedAndWait()) {
						// Check of duplications
						boolean needMakeRequest = false;
						// Check-and-set under one lock, so two start messages cannot both launch
						// showCampain.
						synchronized (mIntentStarted) {
							needMakeRequest = !mIntentStarted.get() ? true : false;
							mIntentStarted.set(true);
						}

						// Make request
						if (needMakeRequest) {
							mSession.logDebug("MSG_APP_START PASSED!");
							// showCampain blocks on network waits; running it on the looper would
							// also stall the report messages it posts to this handler.
							Thread t = new Thread(new Runnable() {

								@Override
								public void run() {

									showCampain();

									// Cleared after showCampain returns, whatever its outcome, so
									// a later start message can run again.
									synchronized (mIntentStarted) {
										mIntentStarted.set(false);
									}
								}
							});
							t.start();
						}
						else {
							mSession.logDebug("MSG_APP_START DECLINE!");
						}
					}

					break;
				}
				case MSG_SEND_IMPRESSION: {
					// The runnable captures the message Bundle. It waits until online, sends the
					// impression and retries after 180 ms until it succeeds; interruption during
					// the sleep ends the retries.
					mSendEventsPool.execute(new Runnable() {
						public void run() {
							while (true) {
								while (!AppMessagesUtil.getInstance().isOnline());

								CampainHolder camp = data.getParcelable("CampainHolder");
								CampainMessage instance = data.getParcelable("CampainMessage");

								if (sendImpression(camp.id, instance.id)) {
									break;
								}
								else {
									try {
										Thread.sleep(180);
									} catch (InterruptedException e) {
										break;
									}
								}
							}
						}
					});

					break;
				}
				case MSG_SEND_CLICK: {
					// Same retry scheme as impressions, also sending the promoted app key.
					mSendEventsPool.execute(new Runnable() {
						public void run() {
							while (true) {
								while (!AppMessagesUtil.getInstance().isOnline());

								CampainHolder camp = data.getParcelable("CampainHolder");
								CampainMessage instance = data.getParcelable("CampainMessage");

								if (sendClick(camp.id, instance.id, camp.promotion_app_sdk_key)) {
									break;
								}
								else {
									try {
										Thread.sleep(180);
									} catch (InterruptedException e) {
										break;
									}
								}
							}
						}
					});

					break;
				}
				case MSG_SEND_DOWNLOAD: {
					mSendEventsPool.execute(new Runnable() {
						public void run() {
							while (true) {
								while (!AppMessagesUtil.getInstance().isOnline());

								int compaignID = data.getInt("compaignID");
								int instanceID = data.getInt("instanceID");
								String app_sdk_key = data.getString("promotion_app_sdk_key");
								String promoList = data.getString("promoList");
								if (sendDownload(compaignID, instanceID, app_sdk_key, promoList)) {
									break;
								}
								else {
									try {
										// Download reports retry every 180000 ms (3 minutes)
										// instead of 180 ms.
										Thread.sleep(3 * 60 * 1000);
									} catch (InterruptedException e) {
										break;
									}
								}
							}
						}
					});

					break;
				}
				default: {
					super.handleMessage(msg);
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calendar millis are an absolute instant, and setting a zone only changes how fields are
	 * read. The result therefore equals the System.currentTimeMillis value it started from.
	 */
	public Long currentTimeMillis() {
		final Long t = System.currentTimeMillis();
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(t);
		cal.setTimeZone(TimeZone.getTimeZone("GMT+0"));
		return cal.getTimeInMillis();
	}

	/**
	 * Shown campaigns are stored with string ids that are parsed to int for comparison; entries
	 * that fail to read are skipped.
	 */
	public boolean compainShowed(int id) {
		boolean showed = false;
		JSONArray shows = mSession.getShowedCompains();
		for (int i = 0; i < shows.length(); i++) {
			try {
				if (Integer.parseInt(shows.getJSONObject(i).getString("id")) == id)
					return true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return showed;
	}

	/**
	 * Filters campaigns into one-time, every-N, event and ongoing groups, hands the event group to
	 * the session and returns a random member of the first non-empty group in that priority order.
	 * Event campaigns are never returned here, and null means no candidate.
	 */
	public CampainHolder getBestCompain(ArrayList<CampainHolder> compains, ArrayList<Integer> toExclude) {
		ArrayList<CampainHolder> compains_onetime = new ArrayList<CampainHolder>();
		ArrayList<CampainHolder> compains_every = new ArrayList<CampainHolder>();
		ArrayList<CampainHolder> compains_event = new ArrayList<CampainHolder>();
		ArrayList<CampainHolder> compains_ongoing = new ArrayList<CampainHolder>();

		for (CampainHolder compain : compains) {
			if (toExclude != null && toExclude.contains(compain.id)) {
				continue;
			}
			// Check compain for availability
			if (!((compain.date_start * 1000) < currentTimeMillis() && (compain.date_end * 1000) > currentTimeMillis())) {
				continue;
			}

			boolean isEveryUpdate = false;
			// Campaigns flagged each_update use the since-update run and day counters. When the
			// session reports an update for one, its stored record is deleted.
			if (compain.each_update == 1) {
				isEveryUpdate = true;
				if (mSession.appUpdatedForCompain(compain.id)) {
					mSession.deleteCompain(compain.id);
				}
			}

			// Check compain for show in current revision
			if (compain.type == CampainType.CT_RATE && mSession.isRateShowedInCurrentAppRevision())
				continue;

			// check if runs = 0 then runs = 1
			if (compain.runs == 0)
				compain.runs = 1;

			//For event campain
			if (compain.visibility == CampainVisibility.CV_EVENT) {
				mSession.logDebug("event campaint runs:" + compain.eventNum);
				if (compainShowed(compain.id)) {
					continue;
				}
				if (!mSession.isAppUpdatedWithEvents()) {
					if (mSession.getEventRuns() <= compain.eventNum) {
						mSession.logDebug("compains_event.add(compain);");
						compains_event.add(compain);
					}

					continue;
				}
				else {
					mSession.logDebug("isAppUpdatedWithEvents=true");
					if (mSession.isEventShowedInCurrentAppRevision()) {
						mSession.logDebug("isEventShowedInCurrentAppRevision=true");
						continue;
					}
					else if ((mSession.getAppRuns(false) - mSession.getEventShowedRuns() >= 3) && (mSession.getDays(false) - mSession.getEventShowedDays() >= 3)) {
						compains_event.add(compain);
					}
					else {
						mSession.setEventShowedAppRevision();
					}
				}
			}

			// While runs and days are still within the campaign's limits, the campaign is recorded
			// for future use. Once either limit is passed, it survives only if it was recorded
			// earlier. Example: runs 5, days 2 is recorded at run 3 on day 1, so it still
			// qualifies at run 6.
			if (compain.match_runs_exactly == 1) {
				if (mSession.getAppRuns(isEveryUpdate) <= compain.runs && mSession.getDays(isEveryUpdate) <= compain.days) {
					mSession.setCompainForFuture(compain.id);
				}
				else {
					if (!mSession.isCompainRecordedForFuture(compain.id)) {
						continue;
					}
				}
			}

			// check one time, every or ongoing
			if (compain.days <= mSession.getDays(isEveryUpdate) && compain.runs <= mSession.getAppRuns(isEveryUpdate)) {
				switch (compain.visibility) {
					case CV_ONETIME: {
						if (!compainShowed(compain.id))
							compains_onetime.add(compain);
						break;
					}
					case CV_ONGOING: {
						compains_ongoing.add(compain);
						break;
					}
					case CV_EVERY: {
						// Chosen only on runs that are a multiple of every; every 3 qualifies at
						// runs 3, 6 and 9. The zero check avoids a modulo by zero.
						if (compain.every != 0 && (mSession.getAppRuns(isEveryUpdate) % compain.every) == 0) {
							compains_every.add(compain);
						}
						break;
					}
				}
			}
		}

		mSession.logDebug("updateEventList");
		mSession.updateEventList(compains_event);

		Random random = new Random(System.currentTimeMillis());

		// One-time campaigns beat every-N campaigns, which beat ongoing ones; ties are broken at
		// random.
		if (compains_onetime.size() > 0) {
			return compains_onetime.get(random.nextInt(compains_onetime.size()));
		}
		else {
			if (compains_every.size() > 0) {
				return compains_every.get(random.nextInt(compains_every.size()));
			}
			else {
				if (compains_ongoing.size() > 0) {
					return compains_ongoing.get(random.nextInt(compains_ongoing.size()));
				}
			}
		}

		return null;
	}

	/**
	 * Prefers instances in the device language and falls back to English. Returns null when
	 * neither exists, which makes showMessage decline the campaign.
	 */
	public CampainMessage getBestInstance(CampainHolder compain) {
		ArrayList<CampainMessage> intances_users = new ArrayList<CampainMessage>();
		ArrayList<CampainMessage> intances_default = new ArrayList<CampainMessage>();

		String devLang = AppMessagesUtil.getInstance().getLanguage();

		for (CampainMessage instance : compain.instances) {
			if (instance.language_code.equals(devLang))
				intances_users.add(instance);
			else if ("en".equals(instance.language_code))
				intances_default.add(instance);
		}

		Random random = new Random(System.currentTimeMillis());

		if (intances_users.size() > 0) {
			return intances_users.get(random.nextInt(intances_users.size()));
		}
		else if (intances_default.size() > 0) {
			return intances_default.get(random.nextInt(intances_default.size()));
		}

		return null;
	}

	/**
	 * Copies the first lenght bytes of src. A lenght greater than src.length throws from
	 * arraycopy.
	 */
	protected byte[] truncateByteArray(byte[] src, int lenght) {
		byte[] new_bytes = new byte[lenght];
		System.arraycopy(src, 0, new_bytes, 0, new_bytes.length);
		return new_bytes;
	}

	/**
	 * Posts the request AES-encrypted with the secret key and identifies the app by a header. The
	 * response body is Base64-decoded and decrypted to text. The endpoint comes from the
	 * appmessages.url system property, with a built-in default.
	 */
	protected String sendRequest(String requestData) throws IOException {
		mSession.logDebug("execute request: " + requestData);

		// Initiate HTTP Client
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, CONNECTION_DATA_TIMEOUT);
		HttpConnectionParams.setSoTimeout(httpParameters, CONNECTION_DATA_TIMEOUT);

		// A new client is created per call, and its connection manager is shut down in the finally
		// block.
		HttpClient httpClient = new DefaultHttpClient(httpParameters);

		// Making HTTP Post Request
		String url = System.getProperty("appmessages.url", "http://promo-service.example");

		HttpPost post = new HttpPost(url);

		post.setHeader("Content-Type", "application/x-www-form-urlencoded");
		post.setHeader("amApplicationCode", mSession.APP_SDK_KEY);

		HttpEntity postData = new ByteArrayEntity(mSession.AES128Encrypt(requestData, mSession.APP_SDK_SECRET_KEY));
		post.setEntity(postData);

		String responseString = "";

		try {
		// making POST request.
		HttpResponse response = httpClient.execute(post);

		// read the Base64 encoded response body
		BufferedInputStream bis = new BufferedInputStream(new DataInputStream(response.getEntity().getContent()));
		Base64InputStream b64 = new Base64InputStream(bis, Base64.DEFAULT);
		// The decoded body is read in 512-byte chunks until end of stream.
		byte data[] = new byte[512];
		ByteArrayOutputStream outData = new ByteArrayOutputStream();

		int count = 0;
		while(-1 != (count = b64.read(data))){
			outData.write(data, 0, count);
		}

		b64.close();

		// Get the actual response
		responseString = mSession.AES128Decrypt(outData.toByteArray(), mSession.APP_SDK_SECRET_KEY);

		} finally {
			// shut the connection down
			httpClient.getConnectionManager().shutdown();
		}

		return responseString;
	}

	/**
	 * Needs an array of at least three elements. On success it holds flag, days and runs, and on
	 * any failure it is left unchanged.
	 */
	public void getHistory(int[] result_data) {
		try {
			JSONObject post_data = mSession.getCommonParams("get_history");

			String responseString = sendRequest(post_data.toString());

			mSession.logDebug("get_history: " + responseString);

			// process data json
			JSONObject data_obj = new JSONObject(responseString);
			if (data_obj.getInt("error") == 0) {
				int days = (Integer) data_obj.getJSONObject("data").get("days");
				int runs = (Integer) data_obj.getJSONObject("data").get("runs");
				// 1 marks the history as loaded
				result_data[0] = 1;
				result_data[1] = days;
				result_data[2] = runs;
			}
			else
				throw new JSONException("error = " + data_obj.getInt("error") + ", data: " + responseString);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the installed and promotion lists in the session and sets hasError on network,
	 * protocol or JSON failure. A nonzero server error is turned into a JSONException so it is
	 * flagged too; the returned object is always empty.
	 */
	public JSONObject getAppList(AtomicBoolean hasError) {
		mSession.logDebug("getAppList start");

		try {
			JSONObject post_data = mSession.getCommonParams("get_service_info");

			String responseString = sendRequest(post_data.toString());

			mSession.logDebug("get_service_info: " + responseString);

			// process data json
			JSONObject data_obj = new JSONObject(responseString);
			if (data_obj.getInt("error") == 0) {
				mSession.setRemoteInstalledApps(data_obj.getJSONArray("installed_list"));
				mSession.setRemotePromoApps(data_obj.getJSONArray("promotion_list"));
			}
			else
				throw new JSONException("error = " + data_obj.getInt("error") + ", data: " + responseString);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			hasError.set(true);
		} catch (IOException e) {
			e.printStackTrace();
			hasError.set(true);
		} catch (JSONException e) {
			e.printStackTrace();
			hasError.set(true);
		}

		mSession.logDebug("getAppList end");

		return new JSONObject();
	}

	public JSONObject getCompaigns(AtomicBoolean hasError) {
		mSession.logDebug("getCompaigns start");

		try {
			JSONObject post_data = mSession.getCommonParams("get_data");

			String responseString = sendRequest(post_data.toString());

			mSession.logDebug("get_data: " + responseString);

			// process data json
			JSONObject data_obj = new JSONObject(responseString);
			// A response without a data array is stored as an empty list, which makes showCampain
			// return early rather than fail.
			if (data_obj.getInt("error") == 0) {
				try {
					mSession.setRemoteCompains(data_obj.getJSONArray("data"));
				} catch (JSONException e) {
					mSession.setRemoteCompains(new JSONArray());
				}
			}
			else
				throw new JSONException("error = " + data_obj.getInt("error") + ", data: " + responseString);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			hasError.set(true);
		} catch (IOException e) {
			e.printStackTrace();
			hasError.set(true);
		} catch (JSONException e) {
			e.printStackTrace();
			hasError.set(true);
		}

		mSession.logDebug("getCompaigns end");

		return new JSONObject();
	}

	/**
	 * True only when the server answers error 0; network and JSON failures return false so the
	 * caller retries.
	 */
	public boolean sendImpression(int compaignID, int instanceID) {
		boolean res = false;

		JSONObject post_data = mSession.getCommonParams("add_impression");

		try {
			post_data.put("compaignID", compaignID);
			post_data.put("instanceID", instanceID);

			String responseString = sendRequest(post_data.toString());

			// process data json
			JSONObject data_obj = new JSONObject(responseString);
			if (data_obj.getInt("error") == 0)
				res = true;
		} catch (JSONException e) {
		} catch (IOException e) {
		}
		return res;
	}

	public boolean sendClick(int compaignID, int instanceID, String promotion_app_sdk_key) {
		// Every path reassigns res, so the result is true exactly when the server answers error 0.
		boolean res = true;

		JSONObject post_data = mSession.getCommonParams("add_click");

		try {
			post_data.put("compaignID", compaignID);
			post_data.put("instanceID", instanceID);
			post_data.put("promotion_app_sdk_key", promotion_app_sdk_key);
			post_data.put("storePromotion", 1);

			String responseString = sendRequest(post_data.toString());

			// process data json
			JSONObject data_obj = new JSONObject(responseString);
			res = data_obj.getInt("error") == 0;
		} catch (JSONException e) {
			res = false;
		} catch (IOException e) {
			res = false;
		}
		return res;
	}

	/**
	 * promotions is the JSON array text built in showCampain, parsed back into an array for the
	 * request.
	 */
	public boolean sendDownload(int compaignID, int instanceID, String promotion_app_sdk_key, String promotions) {
		boolean res = false;

		JSONObject post_data = mSession.getCommonParams("add_download");

		try {
			post_data.put("compaignID", compaignID);
			post_data.put("instanceID", instanceID);
			post_data.put("promotion_app_sdk_key", promotion_app_sdk_key);
			post_data.put("promoList", new JSONArray(promotions));

			String responseString = sendRequest(post_data.toString());

			// process data json
			JSONObject data_obj = new JSONObject(responseString);
			if (data_obj.getInt("error") == 0)
				res = true;
		} catch (JSONException e) {
		} catch (IOException e) {
		}
		return res;
	}
}
