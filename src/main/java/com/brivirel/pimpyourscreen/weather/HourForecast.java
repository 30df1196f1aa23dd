/*
 * Holds one hourly forecast entry read from an hour element. Its time is only a label like "3 PM"
 * until CityWeather.parseXml calls setTime and setDay; setTime also computes the day of year used
 * to find the matching day. updateDisplay later sets a duration, and getIconResource uses the
 * linked day to pick a day or night icon.
 */
package com.brivirel.pimpyourscreen.weather;

import com.brivirel.pimpyourscreen.resources.ResourceIdResolver;
import com.brivirel.pimpyourscreen.xml.XmlElement;
import com.brivirel.pimpyourscreen.xml.XmlValues;

import java.util.Calendar;
import java.util.Date;

/**
 * Forecast for one hour
 */
public class HourForecast {
    
    /**
     * Creation time as a placeholder, replaced by setTime.
     */
    private Date time = new Date();
    /**
     * Milliseconds added to time by getEndTime; zero until setDuration is called.
     */
    private long duration;
    private int dayOfYear;
    private DayForecast day;
    
    /**
     * -1.0 marks a value absent from the XML; fromXml uses the same default.
     */
    private double temperature = -1.0; 
    private double realFeel = -1.0;
    private String humidity;
    private String shortText;
    private int iconCode;
    private String windDirection;
    private double visibility = -1.0;
    private double precipitation = -1.0;
    private double pressure = -1.0;
    private double dewPoint = -1.0;
    private String cloudCover;
    private double windChill = -1.0;
    private double windGust = -1.0;
    private String timeText;
    
    public HourForecast(double temperature, double realFeel, String humidity, String shortText, 
            int iconCode, double windSpeed, String windDirection, double visibility, double precipitation, 
            double dewPoint, String cloudCover, double windChill, double windGust, String timeText) {
        this.temperature = temperature;
        this.realFeel = realFeel;
        this.humidity = humidity;
        this.shortText = shortText;
        this.iconCode = iconCode;
        this.windDirection = windDirection;
        this.visibility = visibility;
        this.precipitation = precipitation;
        this.dewPoint = dewPoint;
        this.cloudCover = cloudCover;
        this.windChill = windChill;
        this.windGust = windGust;
        this.timeText = timeText;
    }
    
    public static HourForecast fromXml(XmlElement node) {
        // Missing values default to -1.0, null or icon code 0; the time attribute is kept as text.
        String timeText = node.getAttribute("time", null);
        double temperature = XmlValues.getDouble(node, "temperature", -1.0);
        double realFeel = XmlValues.getDouble(node, "realfeel", -1.0);
        String humidity = XmlValues.getString(node, "humidity", null);
        String shortText = XmlValues.getString(node, "txtshort", null);
        int iconCode = XmlValues.getInt(node, "weathericon", 0);
        double windSpeed = XmlValues.getDouble(node, "windspeed", -1.0);
        String windDirection = XmlValues.getString(node, "winddirection", null);
        double visibility = XmlValues.getDouble(node, "visibility", -1.0);
        double precipitation = XmlValues.getDouble(node, "precip", -1.0);
        double dewPoint = XmlValues.getDouble(node, "dewpoint", -1.0);
        String cloudCover = XmlValues.getString(node, "cloudcover", null);
        double windChill = XmlValues.getDouble(node, "windchill", -1.0);
        double windGust = XmlValues.getDouble(node, "windgust", -1.0);
        return new HourForecast(temperature, realFeel, humidity, shortText, iconCode,
                windSpeed, windDirection, visibility, precipitation, dewPoint, cloudCover,
                windChill, windGust, timeText);
    }

    public String getTimeText() {
        return timeText;
    }
    
    public Date getTime() {
        return time;
    }
    
    public boolean isAfter(long epoch) {
        return this.time.getTime() > epoch;
    }
    
    public void setTime(Date time) {
        this.time = time;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        // Computed with a default-zone calendar, like DayForecast's day of year, so CityWeather
        // can look up the matching day by it.
        dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
    }
    
    public void setDuration(long duration) {
        this.duration = duration;
    }
    
    public Date getEndTime() {
        return new Date(time.getTime() + duration);
    }

    public int getDayOfYear() {
        return dayOfYear;
    }

    public void setDay(DayForecast day) {
        this.day = day;
    }

    public double getTemperature() {
        return temperature;
    }
    
    public int getIconResource() {
        // Without a linked day the daytime icon variant is used; otherwise the day's sunrise and
        // sunset decide.
        boolean dayTime = true;
        if (day != null && time != null) {
            dayTime = day.isDaytime(time.getTime());
        }
        
        int code = WeatherData.getWeatherSizeCode(iconCode, dayTime);
        return ResourceIdResolver.getInstance().getResourceId(code);
    }
    
    public String getHumidityText() {
        // Appends a percent sign to the raw humidity text, so "65" gives "65%".
        return humidity + "%";
    }
    
    public double getVisibility() {
        return visibility;
    }
    
    public double getPrecipitation() {
        return precipitation;
    }
}
