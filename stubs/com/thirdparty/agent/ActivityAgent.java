// Stand-in for an outside SDK agent that the splash screen attaches: it does nothing.
package com.thirdparty.agent;

import android.app.Activity;

public final class ActivityAgent {
	private ActivityAgent() {
	}

	public static void attach(Activity activity) {
	}
}
