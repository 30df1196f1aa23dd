/*
 * Owns one AtomicBoolean that the help update passes to its HtmlSyncManager as a shared lock.
 */
package com.brivirel.pimpyourscreen.activity.support;

import java.util.concurrent.atomic.AtomicBoolean;

public class ApplicationLockManager {
	private final AtomicBoolean mHelpSyncLock = new AtomicBoolean();

	public AtomicBoolean getHelpSyncLock() {
		return mHelpSyncLock;
	}
	
}
