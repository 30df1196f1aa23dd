/*
 * Holds one forecast day read from an XML group: its date, sunrise and sunset, and a day and a
 * night WeatherConditionData that are linked back to it as parent. parse reads the obsdate,
 * sunrise and sunset texts and builds both conditions from the daytime and nighttime children.
 * When no sunset is present, it sets a permanent-day or permanent-night flag from the caller's
 * current daylight state. isDaylight uses those flags or the sun times, and the min and max
 * temperatures combine both halves of the day.
 */
package com.brivirel.pimpyourscreen.data;

import com.brivirel.pimpyourscreen.xml.XNode;
import com.brivirel.pimpyourscreen.xml.XmlUtil;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DayWeatherData {
	private Date mDate;
	private Calendar mCDate;
	private Date mTimeSunrize;
	private Date mTimeSunset;
	private boolean mPermanentDay;
	private boolean mPermanentNight;
	private int mDateKey;
	private String mWeekday;
	
	WeatherConditionData mDayConditions;
	WeatherConditionData mNightConditions;
	String mDateRaw;
	
	/**
	 * Sun times are parsed as the obsdate text plus a space and a time such as 5:42 AM; the US
	 * locale keeps the AM/PM markers readable whatever the device locale.
	 */
	private static final SimpleDateFormat SUNRISE_FORMAT = new SimpleDateFormat("MM/dd/yyyy h:mm a",
															Locale.US);
	private static final SimpleDateFormat ABSDATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy",
				Locale.US);
	public DayWeatherData(Date date, Date sunrize, Date sunset, WeatherConditionData dayconditions,
			WeatherConditionData nightconditions) {
		mDate = date;
		mTimeSunrize = sunrize;
		mTimeSunset = sunset;
		
		mCDate = Calendar.getInstance();
		mCDate.setTime(mDate);
		
		mDayConditions = dayconditions;
		mNightConditions = nightconditions;
		mDayConditions.setParent(this);
		mNightConditions.setParent(this);
		
		// Day of year, 1 to 366, computed the same way as HourWeatherData's date key.
		mDateKey = mCDate.get(Calendar.DAY_OF_YEAR);
	}
	
	public static DayWeatherData parse(XNode group, boolean currentDaylight) throws ParseException {
		String absdate = XmlUtil.getChildValueString(group, "obsdate", null);
		XmlUtil.getChildValueString(group, "daycode", null);
		String sunrise = XmlUtil.getChildValueString(group, "sunrise", null);
		String sunset = XmlUtil.getChildValueString(group, "sunset", null);
		
		Date dsunset = null;
		Date dsunrise = null;
		boolean permaday = false;
		boolean permanight = false;
		
		if (sunset != null) {
			dsunset = SUNRISE_FORMAT.parse(absdate + " " + sunset);
			dsunrise = SUNRISE_FORMAT.parse(absdate + " " + sunrise);
		} else {
			// no sunset given: the sun does not set or rise on this day
			if (currentDaylight) {
				permaday = true;
			} else {
				permanight = true;
			}
		}
		
		// The date alone is parsed without a time, so it falls at midnight in the default time
		// zone.
		Date dabsdate = ABSDATE_FORMAT.parse(absdate);
		
		WeatherConditionData dayCondition = WeatherConditionData.parseForecastWeather(group.getChildByName("daytime"), true);
		WeatherConditionData nightCondition = WeatherConditionData.parseForecastWeather(group.getChildByName("nighttime"), false);
		
		DayWeatherData ret = new DayWeatherData(dabsdate, dsunrise, dsunset, dayCondition, nightCondition);
		ret.setDateRaw(absdate);
		ret.setPermanentDay(permaday);
		ret.setPermanentNight(permanight);
		return ret;
	}
	
	public void setPermanentDay(boolean ispermanent) {
		mPermanentDay = ispermanent;
	}
	
	public void setPermanentNight(boolean ispermanent) {
		mPermanentNight = ispermanent;
	}
	
	/**
	 * month is zero-based as in Calendar.MONTH, so March is passed as 2.
	 */
	public boolean isSameDay(int day, int month, int year) {
		int dday = mCDate.get(Calendar.DAY_OF_MONTH);
		int dmonth = mCDate.get(Calendar.MONTH);
		int dyear = mCDate.get(Calendar.YEAR);
		
		return dday == day &&
			   dmonth == month &&
			   dyear == year;
	}
	public boolean isAfterDay(Calendar c) {
		return mCDate.after(c);
	}
	/**
	 * Permanent day takes precedence over permanent night. Otherwise now, in epoch milliseconds,
	 * must lie strictly between sunrise and sunset, so the exact sunrise instant counts as night.
	 */
	public boolean isDaylight(long now) {
		boolean isDaylight = true;
		if (!mPermanentDay) {
			if (mPermanentNight) {
				isDaylight = false;
			} else {
				if (mTimeSunrize.getTime() < now &&
					now < mTimeSunset.getTime()) {
				} else {
					isDaylight = false;
				}
			}
		}
		return isDaylight;
	}
	public WeatherConditionData getDayConditions() {
		return mDayConditions;
	}
	public WeatherConditionData getNightConditions() {
		return mNightConditions;
	}
	/**
	 * Larger of the two maxima, e.g. 18 by day and 12 by night gives 18.
	 */
	public double getTempMax() {
		return Math.max(mDayConditions.getTempMax(),
					 mNightConditions.getTempMax());
	}
	public double getTempMin() {
		return Math.min(mDayConditions.getTempMin(),
				mNightConditions.getTempMin());
	}
	public void setDateRaw(String date) {
		mDateRaw = date;
	}
	public String getDateRaw() {
		return mDateRaw;
	}
	public int getDateKey() {
		return mDateKey;
	}
	public CharSequence getShortDayname() {
		// DAY_OF_WEEK runs from 1 to 7 and indexes the default-locale short weekday array
		// directly; dots are removed, so an abbreviation like "lun." shows as "lun".
		return new DateFormatSymbols().getShortWeekdays()[mCDate.get(Calendar.DAY_OF_WEEK)].replace(".", "");
	}
}
