package com.brivirel.pimpyourscreen.exception;

/**
 * Checked exception that can carry a second text, detail, apart from the message.
 */
public class AppException extends Exception {

	/**
	 * No constructor or setter here changes this, so getSilent() returns false.
	 */
	private boolean silent = false;

	private String detail;
	public AppException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}

	/**
	 * Only this constructor sets detail; with the others getDetail() returns null.
	 */
	public AppException(final String detailMessage, final String detail) {
		super(detailMessage);
		this.detail = detail;
	}

	public AppException(final String detailMessage) {
		super(detailMessage);
	}

	public boolean getSilent() {
		return silent;
	}

	public String getDetail() {
		return detail;
	}
}
