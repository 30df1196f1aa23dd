// Stand-in for the Parse push SDK's PushService: no push ever arrives here.
package com.parse;

import android.app.Activity;
import android.content.Context;

public final class PushService {
	private PushService() {
	}

	public static void setDefaultPushCallback(Context context, Class<? extends Activity> cls) {
	}

	public static void subscribe(Context context, String channel, Class<? extends Activity> cls) {
	}
}
