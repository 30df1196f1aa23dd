// Stand-in for the Parse push SDK's ParseInstallation: saving does nothing.
package com.parse;

public final class ParseInstallation {
	private static final ParseInstallation current = new ParseInstallation();

	public static ParseInstallation getCurrentInstallation() {
		return current;
	}

	public void saveInBackground() {
	}
}
