/*
 * Sends two analytics events through FlurryAgent, the delete-all-files and no-memory events. Both
 * carry the same four storage parameters, built by one shared private method.
 */
package com.brivirel.pimpyourscreen.util;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class FlurryHelper {
	
	public static final String FLURRY_EVENT_DELETE_ALL_FILES = "delete_all_files";
	public static final String FLURRY_EVENT_NO_MEMORYS = "no_memory";
	
	public static void sendDeleteOldFilesEvent(int maxFilesCount, int filesCount, long freeMemory, boolean isSdCardUsed){
		FlurryAgent.logEvent(FLURRY_EVENT_DELETE_ALL_FILES, 
				createMemoryInfoParameters(maxFilesCount, filesCount, freeMemory, isSdCardUsed));
	}
	
	public static void sendNotEnoughMemoryEvent(int maxFilesCount, int filesCount, long freeMemory, boolean isSdCardUsed){
		FlurryAgent.logEvent(FLURRY_EVENT_NO_MEMORYS,
				createMemoryInfoParameters(maxFilesCount, filesCount, freeMemory, isSdCardUsed));
	}
	
	private static Map<String, String> createMemoryInfoParameters(int maxFilesCount, int filesCount, long freeMemory, boolean isSdCardUsed){
		Map<String, String> params = new HashMap<String, String>();
		// The key "N" carries maxFilesCount; every value is converted to a string because the
		// event parameters map strings to strings.
		params.put("N", String.valueOf(maxFilesCount));
		params.put("Files count", String.valueOf(filesCount));
		params.put("Free memory on storage", String.valueOf(freeMemory));
		// The boolean becomes a readable storage label instead of "true" or "false".
		params.put("Memory type", isSdCardUsed ? "sd-card" : "internal phone memory");
		
		return params;
	}
}
