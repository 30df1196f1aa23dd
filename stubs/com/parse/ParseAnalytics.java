// Stand-in for the Parse push SDK's ParseAnalytics: nothing is tracked.
package com.parse;

import android.content.Intent;

public final class ParseAnalytics {
	private ParseAnalytics() {
	}

	public static void trackAppOpened(Intent intent) {
	}
}
