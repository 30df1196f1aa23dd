/*
 * Holds one hourly forecast entry read from XML. parse takes each child value, using VALUE_UNSET
 * for missing numbers, zero for a missing icon and null for missing text. The time is not parsed
 * here: setTime stores it and derives the day-of-year key, and setTimeDiff adds an offset that
 * getDeviceTime applies. Once a parent day is set, getWeatherImage asks it whether this hour is in
 * daylight to choose the icon resource.
 */
package com.brivirel.pimpyourscreen.data;

import com.brivirel.pimpyourscreen.config.RC;
import com.brivirel.pimpyourscreen.xml.XNode;
import com.brivirel.pimpyourscreen.xml.XmlUtil;

import java.util.Calendar;
import java.util.Date;

public class HourWeatherData {
	/**
	 * Default for numbers missing from the XML and the initial value of each numeric field.
	 */
	public static final double VALUE_UNSET = -1.0;
	
	private double mTemp = VALUE_UNSET;
	private double mTempFeel = VALUE_UNSET;
	private double mWindSpeed = VALUE_UNSET;
	private double mVisibility = VALUE_UNSET;
	private double mPrecipitation = VALUE_UNSET;
	private double mDewpoint = VALUE_UNSET;
	private double mWindchill = VALUE_UNSET;
	private double mWindgusts = VALUE_UNSET;
	private String mWindDirectionRaw;
	private float mWindDirectionRotation;
	private int mWeatherId;
	private String mWeatherText;
	private String mHumidity;
	private String mCloudcover;
	private String mTimeRaw;
	
	/**
	 * Holds the creation time until setTime is called, so isAfter and getWeatherImage use that
	 * time until then.
	 */
	private Date mTime = new Date();
	
	private DayWeatherData mParent;
	private long mTimeDiff;
	/**
	 * Stays 0 until setTime runs.
	 */
	private int mDateKey;
	
	public HourWeatherData(double temp, double temprealfeel,
			String humidity, String weatherText, int weatherId, double windSpeed, String windDirection,
			double visibility, double precipitation, double dewpoint, String cloudcover,
			double windchill, double windgusts, String timeRaw) {
		mTemp = temp;
		mTempFeel = temprealfeel;
		mHumidity = humidity;
		mWeatherText = weatherText;
		mWeatherId = weatherId;
		mWindSpeed = windSpeed;
		mWindDirectionRaw = windDirection;
		mVisibility = visibility;
		mPrecipitation = precipitation;
		mDewpoint = dewpoint;
		mCloudcover = cloudcover;
		mWindchill = windchill;
		mWindgusts = windgusts;
		mTimeRaw = timeRaw;
	}
	public static HourWeatherData parse(XNode group) {
		String timeRaw = group.getAttribute("time", null);
		double temp = XmlUtil.getChildValueDouble(group, "temperature", VALUE_UNSET);
		double temprealfeel = XmlUtil.getChildValueDouble(group, "realfeel", VALUE_UNSET);
		String humidity = XmlUtil.getChildValueString(group, "humidity", null);
		String weatherText = XmlUtil.getChildValueString(group, "txtshort", null);
		int weatherId = XmlUtil.getChildValueInt(group, "weathericon", 0);
		double windSpeed = XmlUtil.getChildValueDouble(group, "windspeed", VALUE_UNSET);
		String windDirection = XmlUtil.getChildValueString(group, "winddirection", null);
		double visibility = XmlUtil.getChildValueDouble(group, "visibility", VALUE_UNSET);
		double precipitation = XmlUtil.getChildValueDouble(group, "precip", VALUE_UNSET);
		double dewpoint = XmlUtil.getChildValueDouble(group, "dewpoint", VALUE_UNSET);
		String cloudcover = XmlUtil.getChildValueString(group, "cloudcover", null);
		double windchill = XmlUtil.getChildValueDouble(group, "windchill", VALUE_UNSET);
		double windgusts = XmlUtil.getChildValueDouble(group, "windgust", VALUE_UNSET);
        
		return new HourWeatherData(temp, temprealfeel, humidity, weatherText, weatherId,
				windSpeed, windDirection,
				visibility, precipitation, dewpoint, cloudcover,
				windchill, windgusts, timeRaw);
	}
	
	public String getTimeRaw() {
		return mTimeRaw;
	}
	public Date getLocalTime() {
		return mTime;
	}
	
	/**
	 * Strict comparison: an hour equal to now is not after it.
	 */
	public boolean isAfter(long now) {
		return mTime.getTime() > now;
	}
	public void setTime(Date time) {
		mTime = time;
		Calendar c = Calendar.getInstance();
		c.setTime(time);
		// Day of year, matching the key that DayWeatherData computes for its date.
		mDateKey = c.get(Calendar.DAY_OF_YEAR);
	}
	public void setTimeDiff(long tdiff) {
		mTimeDiff = tdiff;
	}
	public Date getDeviceTime() {
		// Adds the offset in milliseconds, e.g. a time of 12:00 with a diff of 3600000 gives
		// 13:00.
		return new Date(mTime.getTime() + mTimeDiff);
	}
	public int getDateKey() {
		return mDateKey;
	}
	public void setParent(DayWeatherData parent) {
		mParent = parent;
	}
	
	public double getTemp() {
		return mTemp;
	}
	public int getWeatherImage() {
		boolean isDaylight = true;
		// Without a parent the daylight variant of the icon is used.
		if (mParent != null && mTime != null) {
			isDaylight = mParent.isDaylight(mTime.getTime());
		}
		return RC.single().getResource(WeatherConditionData.getSmallImageRC(mWeatherId, isDaylight));
	}
	public String getHumidity() {
		// Appends a percent sign to the raw text, e.g. "65" becomes "65%".
		return mHumidity + "%";
	}
	public double getVisibility() {
		return mVisibility;
	}
	public double getPrecipitation() {
		return mPrecipitation;
	}
}
