package com.brivirel.pimpyourscreen.slide;

import com.brivirel.pimpyourscreen.Const;
import com.brivirel.pimpyourscreen.data.WeatherConditionData;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryIndex {
	/**
	 * Category names as written in the index text; a name missing from this table gives null, and
	 * the parsers then store its slides under a null HashMap key.
	 */
	public static HashMap<String, WeatherType> NAME_TO_TYPE = new HashMap<String, WeatherType>(
		WeatherType.values().length
	);
	static {
		NAME_TO_TYPE.put("sunny", WeatherType.SUNNY);
		NAME_TO_TYPE.put("cloudy", WeatherType.CLOUDY);
		NAME_TO_TYPE.put("partly-cloudy", WeatherType.PARTLYCLOUDY);
		NAME_TO_TYPE.put("overcast", WeatherType.OVERCAST);
		NAME_TO_TYPE.put("freezing-rain", WeatherType.FREEZINGRAIN);
		NAME_TO_TYPE.put("rain", WeatherType.RAIN);
		NAME_TO_TYPE.put("light-rain", WeatherType.LIGHTRAIN);
		NAME_TO_TYPE.put("heavy-rain", WeatherType.HEAVYRAIN);
		NAME_TO_TYPE.put("ice-pellets", WeatherType.ICEPELLETS);
		NAME_TO_TYPE.put("blowing-snow", WeatherType.BLOWINGSNOW);
		NAME_TO_TYPE.put("snow", WeatherType.SNOW);
		NAME_TO_TYPE.put("heavy-snow", WeatherType.HEAVYSNOW);
		NAME_TO_TYPE.put("light-snow", WeatherType.LIGHTSNOW);
		NAME_TO_TYPE.put("fog", WeatherType.FOG);
		NAME_TO_TYPE.put("thunderstorm", WeatherType.THUNDERSTORM);
		NAME_TO_TYPE.put("clear-night", WeatherType.CLEARNIGHT);
		NAME_TO_TYPE.put("night-clouds", WeatherType.NIGHTCLOUDS);
		NAME_TO_TYPE.put("night-partly-cloudy", WeatherType.NIGHTPARTLYCLOUDY);
		NAME_TO_TYPE.put("night-rain", WeatherType.NIGHTRAIN);
		NAME_TO_TYPE.put("night-blizzard", WeatherType.NIGHTBLIZZARD);
		NAME_TO_TYPE.put("night-snow", WeatherType.NIGHTSNOW);
		NAME_TO_TYPE.put("night-light-snow", WeatherType.NIGHTLIGHTSNOW);
		NAME_TO_TYPE.put("night-fog", WeatherType.NIGHTFOG);
		NAME_TO_TYPE.put("night-thunderstorm", WeatherType.NIGHTTHUNDERSTORM);
	}
	
	private HashMap<WeatherType,int[]> mTypeMapping;
	private HashMap<Integer, String> mUrlMapping;
	
	/**
	 * Reached only through the parse methods; urlMap stays null for a version 1 index.
	 */
	private CategoryIndex(HashMap<WeatherType,int[]> slideMap, HashMap<Integer, String> urlMap) {
		mTypeMapping = slideMap;
		mUrlMapping = urlMap;
	}
	
	public static CategoryIndex parse(String content) {
		if (content.contains("http://")) {
			return parseV2(content);
		}
		else {
			return parseV1(content);
		}
	}
	
	public static CategoryIndex parseV1(String content) {
		HashMap<WeatherType, int[]> mapping = new HashMap<WeatherType, int[]> (
			WeatherType.values().length
		);

		String[] categories = content.split("\n");
		for (String elem : categories) {
			
			// Only lines starting with a letter are read, as name,id,id,...; "rain-new, 4, 7"
			// gives RAIN mapped to {4, 7}, since -new is dropped and each id is trimmed before
			// parsing. A line holding a name alone is skipped, and a non-numeric id throws
			// NumberFormatException.
			if (elem.length() > 0 && Character.isLetter(elem.charAt(0))){
				String[] catcontent = elem.split(",");
								
				if (catcontent.length > 1) {
					String key = catcontent[0];
					if (key.contains("-new")){
						key = key.replace("-new", "");
					}
					
					int[] val = new int[catcontent.length - 1];
					for (int i = 1; i < catcontent.length; i++) {
						val[i - 1] = Integer.parseInt(catcontent[i].trim());
					}
					
					// A later line for the same type replaces the earlier ids.
					mapping.put(NAME_TO_TYPE.get(key), val);
				}
			}
		}
		
		return new CategoryIndex(mapping, null);
	}
	
	public static CategoryIndex parseV2 (String content) {
		HashMap<WeatherType, int[]> mapping = new HashMap<WeatherType, int[]> (
			WeatherType.values().length
		);
		HashMap<Integer, String> urlMap = new HashMap<Integer, String>();

		String[] lines = content.split("\n");
		
		String categoryName = null;
		ArrayList<Integer> categorySlides = new ArrayList<Integer>();
		int[] val;
		
		for (String elem : lines) {
			// define the current category name
			if (elem.length() > 0 && Character.isLetter(elem.charAt(0))){
				categoryName = elem.replace(":","").trim();
			}
			else {
				// if this is link info, get link and image num, update urlmap
				if (elem.length() > 0 && Character.isDigit(elem.charAt(0))){
					String[] slidecontent = elem.split(",");
					int slideIdx = Integer.parseInt(slidecontent[0]);
					String url = slidecontent[1];
					// trim removes surrounding whitespace, a trailing carriage return included.
					url = url.trim();
					url.replace("\r", "");
					url.replace("\n", "");
					
					categorySlides.add(slideIdx);
					urlMap.put(slideIdx, url);
				}
				
				// save current category
				if (elem.length () < 3 && categoryName != null) {					
					// A blank line, or one like "\r" left by CRLF text, is under three characters
					// and closes the open block; with no open name it does nothing.
					val = new int[categorySlides.size()];
					for (int i = 0; i < categorySlides.size(); i++) {
						val[i] = categorySlides.get(i);
					}
					mapping.put(NAME_TO_TYPE.get(categoryName), val);
					categoryName = null;
					// The ids were already copied into val, so clearing lets the next block start
					// empty.
					categorySlides.clear();
				}
			}
		}
		
		// Text that ends without a short line still saves its last block here.
		if (categoryName != null) {
			val = new int[categorySlides.size()];
			for (int i = 0; i < categorySlides.size(); i++) {
				val[i] = categorySlides.get(i);
			}
			mapping.put(NAME_TO_TYPE.get(categoryName), val);
		}
		return new CategoryIndex(mapping, urlMap);
	}
	
	/**
	 * Returns slide list for give weather code and weather is day or not
	 * 
	 * @param weatherId is weather code
	 * @param dayly is day of weaher or not
	 * 
	 * @return ids of slides to be displayed
	 */
	public int[] getSlideListForWeatherType(int weatherId, boolean dayly) {
		// default list for undefined weather code(0)
		// and for failed async task (-1)
		if (weatherId == 0 || weatherId == -1) {
			// The shared constant array itself is returned, not a copy.
			return Const.SLIDE_LIST_DEFAULT;
		}
		else {
			WeatherType wt = WeatherConditionData.getWeatherType(weatherId, dayly);
			// Gives null when the index has no entry for the resolved type.
			return mTypeMapping.get(wt);
		}
	}
	/**
	 * This returns slide url for a given index
	 * It is guaranteed to work only with "real" slides
	 *  (it will return null for shared slides)
	 * @param idToFetch
	 * @return
	 */
	public String getSlideUrl (int idToFetch) {
		// A version 1 index has no URL map, so each id gives null there; otherwise ids absent from
		// the map also give null.
		if (mUrlMapping != null) {	
			return mUrlMapping.get(idToFetch);
		}
		else {
			return null;
		}
	}
}
