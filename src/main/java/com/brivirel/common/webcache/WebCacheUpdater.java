/*
 * Collects page targets and runs one UpdateTask over them at a time, using the caller's
 * AtomicBoolean as a lock. update() launches a task only when it flips the flag from false to
 * true, and the task clears it when finished.
 */
package com.brivirel.common.webcache;

import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class WebCacheUpdater {
	
	static final String TAG = WebCacheUpdater.class.getSimpleName();
	static boolean DEBUG = false; 

	private static final Pattern IMG_PATTERN = Pattern
			.compile(
					"<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>",Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	
	private boolean useTimestamp;
	private AtomicBoolean running;
	private String cacheDir;
	
	LinkedList<PageTarget> targets = new LinkedList<PageTarget>();


	public WebCacheUpdater(AtomicBoolean running, String cacheDir,boolean useTimestamp){
		this.running = running;
		this.cacheDir = cacheDir;
		this.useTimestamp = useTimestamp;
	}
	
	public void addTarget(String url,String name,String dir){
		targets.add(new PageTarget(url, name, dir));
	}
	
	public void update(UpdateListener listener){
		if(DEBUG){
			Log.v(TAG, "Trying to accure lock");
		}
		// A call made while an update is running is silently ignored, and its listener is never
		// notified.
		if(running.compareAndSet(false, true)){
			if(DEBUG){
				Log.v(TAG, "success");
			}
			new UpdateTask(running, cacheDir, targets, listener, useTimestamp).execute((Void) null);			
		}else{
			if(DEBUG){
				Log.v(TAG, "failed");
			}			
		}
		
	}
	

}
