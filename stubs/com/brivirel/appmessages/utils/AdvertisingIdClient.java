// Stand-in for the advertising-id client of Google Play services: no advertising-id service
// exists here, so every request fails and the caller goes on without an id.
package com.brivirel.appmessages.utils;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {
	private AdvertisingIdClient() {
	}

	public static AdInfo getAdvertisingIdInfo(Context context) throws IOException {
		throw new IOException("advertising id service not available");
	}

	public interface AdInfo {
		String getId();
	}
}
