/*
 * Downloads the help page in the background when the stored settings say it is out of date.
 * update2 returns early if it is current; otherwise it builds an HtmlSyncManager around the
 * application-wide help lock and registers the help URL to be saved as help.html in the help
 * folder. The result handler records the time of a successful download and ignores errors.
 */
package com.brivirel.pimpyourscreen.activity.support;

import android.content.Context;

import com.brivirel.common.htmlsync.AsyncResultHandler;
import com.brivirel.common.htmlsync.HtmlSyncManager;
import com.brivirel.pimpyourscreen.AppSettings;
import com.brivirel.pimpyourscreen.EnvironmentHandler;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;

import java.util.concurrent.atomic.AtomicBoolean;

public class HelpUpdateHelper {
	
	private final static String TAG = HelpUpdateHelper.class.getSimpleName();
	
	public static void update2(Context ctx) {
		if (AppSettings.single().isHelpUpToDate())
			return;
		
		// Taking the lock from the application singleton means every call shares one
		// AtomicBoolean.
		AtomicBoolean lock = PimpYourScreenApplication.single().getLockManager().getHelpSyncLock();
		
		HtmlSyncManager manager = new HtmlSyncManager(lock, EnvironmentHandler.single().getTempFolder(), true);
		
		manager.addUrl(EnvironmentHandler.single().getHelpUrl(), "help.html", EnvironmentHandler.single().getHelpFolder());
		
		manager.update(new AsynHelpResultHandler());
	}
	
	private static class AsynHelpResultHandler implements AsyncResultHandler {

		@Override
		public void onSuccess(Object obj) {
			//Here we write that updated successfully
			//Just write current date.
			
			AppSettings.single().setHelpUpdated(System.currentTimeMillis()).commit();
		}

		@Override
		public void onError(HtmlSyncManager.UpdateTarget target, Exception e) {
			//Here we just skip it, no update for now.
		}
		
	}
	
}
