/*
 * Application exception with an optional cause or an optional detail string; its message can also
 * be looked up as a string resource.
 */
package com.brivirel.pimpyourscreen.exception;

import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;

public class AppException extends Exception {

	private boolean silent = false;

	/**
	 * Set only by the two-string constructor; null for every other constructor.
	 */
	private String detail;
	public AppException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}

	public AppException(final String detailMessage, final String detail) {
		super(detailMessage);
		this.detail = detail;
	}

	public AppException(final String detailMessage) {
		super(detailMessage);
	}

	/**
	 * The message is the app's string with the given resource id.
	 */
	public AppException(final int messageId) {
		// Needs the application instance to exist, since the message is fetched through it at
		// construction time.
		super(PimpYourScreenApplication.getInstance().getString(messageId));
	}

	public boolean getSilent() {
		return silent;
	}

	public String getDetail() {
		return detail;
	}
}
