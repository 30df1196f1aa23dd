// Stand-in for the Google Play services advertising-ID client: this host has no Play services, so the
// info it gives holds no advertising ID, and the messages requests go without one.
package com.brivirel.appmessages.utils;

import android.content.Context;

public final class AdvertisingIdClient {
	private AdvertisingIdClient() {
	}

	public static AdInfo getAdvertisingIdInfo(Context context) throws Exception {
		return new AdInfo(null);
	}

	public static final class AdInfo {
		private final String advertisingId;

		AdInfo(String advertisingId) {
			this.advertisingId = advertisingId;
		}

		public String getId() {
			return advertisingId;
		}
	}
}
