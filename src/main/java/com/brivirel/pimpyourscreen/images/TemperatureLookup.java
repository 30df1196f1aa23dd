/*
 * Maps a level index from 0 to 9 to a resource id: convert looks the index up in lowLevels and
 * passes the stored number to ResourceIdResolver.
 */
package com.brivirel.pimpyourscreen.images;

import android.content.SharedPreferences;

import com.brivirel.pimpyourscreen.resources.ResourceIdResolver;

import java.util.HashMap;

public class TemperatureLookup extends WidgetBase implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	/**
	 * Both static tables are filled once at class load, with keys 0 to 9 and values rising in
	 * steps of 200.
	 */
	private static final HashMap<Integer, Integer> highLevels = new HashMap<Integer, Integer>();
	private static final HashMap<Integer, Integer> lowLevels = new HashMap<Integer, Integer>();
	    	    	    
	static{

	    highLevels.put(0, 3300);
	    highLevels.put(1, 3500);
	    highLevels.put(2, 3700);
	    highLevels.put(3, 3900);
	    highLevels.put(4, 4100);
	    highLevels.put(5, 4300);	    
	    highLevels.put(6, 4500);
	    highLevels.put(7, 4700);
	    highLevels.put(8, 4900);
	    highLevels.put(9, 5100);
	    
	    lowLevels.put(0, 3200);
	    lowLevels.put(1, 3400);
	    lowLevels.put(2, 3600);
	    lowLevels.put(3, 3800);
	    lowLevels.put(4, 4000);
	    lowLevels.put(5, 4200);	    
	    lowLevels.put(6, 4400);
	    lowLevels.put(7, 4600);
	    lowLevels.put(8, 4800);
	    lowLevels.put(9, 5000);

	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	}
	
	
	/**
	 * An index of 3 looks up 3800; indices outside 0 to 9 give null from the map.
	 */
	public static Integer convert(int temperature) { 		

		 return ResourceIdResolver.getInstance().getResourceId(lowLevels.get(temperature));
	}
}
