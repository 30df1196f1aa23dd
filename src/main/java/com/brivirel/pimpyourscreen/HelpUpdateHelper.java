/*
 * Refreshes the help page only when AppSettings reports it is out of date. It builds an
 * HtmlSyncManager with the application-wide help lock and the temp folder. It then registers the
 * help URL to be written as help.html in the help folder and starts the update. The current time
 * is stored only when the result handler's onSuccess runs.
 */
package com.brivirel.pimpyourscreen;

import android.content.Context;

import com.brivirel.common.htmlsync.AsyncResultHandler;
import com.brivirel.common.htmlsync.HtmlSyncManager;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;

import java.util.concurrent.atomic.AtomicBoolean;

public class HelpUpdateHelper {
	
	private static final String TAG = HelpUpdateHelper.class.getSimpleName();
	
	public static void update(Context context) {
		// Check help file is up to date
		if (!AppSettings.single().isHelpUpToDate()) {
			// The lock comes from the application's lock manager, so every call to update() hands
			// the same AtomicBoolean to its own HtmlSyncManager.
			AtomicBoolean mLock = PimpYourScreenApplication.single().getLockManager().getHelpSyncLock();
			HtmlSyncManager mgr = new HtmlSyncManager(mLock, EnvironmentHandler.single().getTempFolder(), true);
			mgr.addUrl(EnvironmentHandler.single().getHelpUrl(), 
						"help.html", 
						EnvironmentHandler.single().getHelpFolder());
			mgr.update(new AsynHelpResultHandler());
		}
	}
	
	/**
	 * On success it stamps and commits the current time. onError is empty, so a failed sync leaves
	 * the stored timestamp unchanged.
	 */
	private static class AsynHelpResultHandler implements AsyncResultHandler {
		public AsynHelpResultHandler() { }

		@Override
		public void onSuccess(Object results) {
			// Mark that help is up-to-date
			AppSettings.single().setHelpUpdated(System.currentTimeMillis()).commit();
		}

		@Override
		public void onError(HtmlSyncManager.UpdateTarget target, Exception ex) { }
	}
}
