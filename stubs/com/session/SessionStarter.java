// Stand-in for an outside session SDK that the splash screen starts: it does nothing.
package com.session;

import android.content.Context;

public final class SessionStarter {
	private SessionStarter() {
	}

	public static void start(Context context, String appId, String appKey) {
	}
}
