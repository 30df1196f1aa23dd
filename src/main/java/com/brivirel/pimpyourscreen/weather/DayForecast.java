/*
 * Represents one forecast day parsed from a day element, with its date, sunrise and sunset, and
 * two WeatherData halves for day and night that point back to it. CityWeather finds the current
 * day with isSameDate and isAfter, chooses a half with isDaytime, and links hours to the day
 * through getDayOfYear. All dates are read in the default time zone.
 */
package com.brivirel.pimpyourscreen.weather;

import com.brivirel.pimpyourscreen.xml.XmlElement;
import com.brivirel.pimpyourscreen.xml.XmlValues;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Weather forecast for one day.
 * For each day there are two forecasts - daytime and nighttime.
 */
public class DayForecast {

    /**
     * Sunrise and sunset are parsed as the obsdate plus a clock time in "h:mm a" form, such as
     * "6:42 AM".
     */
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.US);
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

    private Date dayDate;
    private Date sunrise;
    private Date sunset;
    private boolean polarDay;
    private boolean polarNight;
    /**
     * Holds dayDate and backs the date comparisons, the weekday and the day of year.
     */
    private Calendar calendar;
    private int dayOfYear;
    WeatherData daytime;
    WeatherData nighttime;
    String obsDate;

    /**
     * Each WeatherData gets setDay(this), so both halves must be non-null.
     */
    public DayForecast(Date dayDate, Date sunrise, Date sunset, WeatherData daytime, WeatherData nighttime) {
        this.dayDate = dayDate;
        this.sunrise = sunrise;
        this.sunset = sunset;
        calendar = Calendar.getInstance();
        calendar.setTime(this.dayDate);
        this.daytime = daytime;
        this.nighttime = nighttime;
        this.daytime.setDay(this);
        this.nighttime.setDay(this);
        dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Parses element with forecast from xml
     * @param node the day element
     * @param couldBeDay used when the element has no sunset: true means polar day, false polar night
     * @return the parsed day
     * @throws ParseException if a date in the element can't be parsed
     */
    public static DayForecast fromXml(XmlElement node, boolean couldBeDay) throws ParseException {
        boolean polarNight = false;
        boolean polarDay = false;
        Date sunset = null;
        Date sunrise = null;
        String obsDate = XmlValues.getString(node, "obsdate", null);
        XmlValues.getString(node, "daycode", null);
        String sSunrise = XmlValues.getString(node, "sunrise", null);
        String sSunset = XmlValues.getString(node, "sunset", null);
        // Sunrise is parsed only when a sunset exists. Without one, both stay null and a polar
        // flag is set instead, which isDaytime checks before touching the dates.
        if (sSunset != null) {
            sunset = dateTimeFormat.parse(obsDate + " " + sSunset);
            sunrise = dateTimeFormat.parse(obsDate + " " + sSunrise);
        } else if (couldBeDay) {
            polarDay = true;
        } else {
            polarNight = true;
        }
        Date dayDate = dateFormat.parse(obsDate);
        WeatherData daytime = WeatherData.fromDailyProperties(node.child("daytime"), true);
        WeatherData nighttime = WeatherData.fromDailyProperties(node.child("nighttime"), false);
        DayForecast day = new DayForecast(dayDate, sunrise, sunset, daytime, nighttime);

        day.setObsDate(obsDate);
        day.setPolarDay(polarDay);
        day.setPolarNight(polarNight);
        
        return day;
    }

    public void setPolarDay(boolean polarDay) {
        this.polarDay = polarDay;
    }

    public void setPolarNight(boolean polarNight) {
        this.polarNight = polarNight;
    }

    public boolean isSameDate(int day, int month, int year) {
        int calDay = calendar.get(Calendar.DATE);
        int calMonth = calendar.get(Calendar.MONTH);
        int calYear = calendar.get(Calendar.YEAR);
        return (calDay == day) && (calMonth == month) && (calYear == year);
    }

    public boolean isAfter(Calendar now) {
        return calendar.after(now);
    }

    public boolean isDaytime(long epoch) {
        // The polar flags take precedence. Otherwise it is daytime only strictly between sunrise
        // and sunset, so an epoch equal to either one counts as night.
        if (polarDay) {
            return true;
        }
        if (polarNight) {
            return false;
        }
        return sunrise.getTime() < epoch && epoch < sunset.getTime();
    }

    public WeatherData getDaytime() {
        return daytime;
    }

    public WeatherData getNighttime() {
        return nighttime;
    }

    public double getMaxTemp() {
        // The higher of the two halves' highs; getMinTemp takes the lower of the two lows the same
        // way.
        return Math.max(daytime.getHighTemperature(), nighttime.getHighTemperature());
    }

    public double getMinTemp() {
        return Math.min(daytime.getLowTemperature(), nighttime.getLowTemperature());
    }

    public void setObsDate(String obsDate) {
        this.obsDate = obsDate;
    }

    public String getObsDate() {
        return obsDate;
    }

    public int getDayOfYear() {
        return dayOfYear;
    }

    public CharSequence getShortWeekday() {
        // Uses the default locale's short names, indexed by Calendar.DAY_OF_WEEK (1 is Sunday),
        // with periods removed, so an abbreviation like "lun." becomes "lun".
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        DateFormatSymbols symbols = new DateFormatSymbols();
        String shortWeekday = symbols.getShortWeekdays()[dayOfWeek];
        shortWeekday = shortWeekday.replace(".", "");
        
        return shortWeekday;
    }
}
