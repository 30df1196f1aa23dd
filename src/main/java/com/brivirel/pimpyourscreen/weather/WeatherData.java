/*
 * Holds one weather reading, either current conditions or one forecast period, and maps weather
 * ids to drawable icons and size codes. The two static factories read named child values from an
 * XmlElement through XmlValues, using 0 or null for any that are missing, and pass them to the
 * full constructor. That constructor widens high and low to include the temperature and normalizes
 * the wind direction through the two compass tables. Values the constructor does not take are then
 * filled in through setters. Accessors clamp high and low again against the current temperature,
 * and getIconDimension passes getWeatherSizeCode's result to ResourceIdResolver.
 */
package com.brivirel.pimpyourscreen.weather;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.resources.ResourceIdResolver;
import com.brivirel.pimpyourscreen.xml.XmlElement;
import com.brivirel.pimpyourscreen.xml.XmlValues;

import java.util.Date;
import java.util.HashMap;

public class WeatherData {

    /**
     * Maps each of the sixteen lowercase compass point names to its bearing in degrees, in steps
     * of 22.5; it is used when the wind direction arrives as a name.
     */
    private static final HashMap<String, Float> DEGREES_BY_NAME = new HashMap<String, Float>();

    /**
     * Exact inverse of DEGREES_BY_NAME, keyed by the same sixteen Float values; only those exact
     * bearings match, so 22.5f gives "nne" but 20f gives null.
     */
    private static final HashMap<Float, String> NAMES_BY_DEGREES;

    static {
        DEGREES_BY_NAME.put("n", 0.0f);
        DEGREES_BY_NAME.put("nne", 22.5f);
        DEGREES_BY_NAME.put("ne", 45f);
        DEGREES_BY_NAME.put("ene", 67.5f);
        DEGREES_BY_NAME.put("e", 90f);
        DEGREES_BY_NAME.put("ese", 112.5f);
        DEGREES_BY_NAME.put("se", 135f);
        DEGREES_BY_NAME.put("sse", 157.5f);
        DEGREES_BY_NAME.put("s", 180f);
        DEGREES_BY_NAME.put("ssw", 202.5f);
        DEGREES_BY_NAME.put("sw", 225f);
        DEGREES_BY_NAME.put("wsw", 247.5f);
        DEGREES_BY_NAME.put("w", 270f);
        DEGREES_BY_NAME.put("wnw", 292.5f);
        DEGREES_BY_NAME.put("nw", 315f);
        DEGREES_BY_NAME.put("nnw", 337.5f);

        NAMES_BY_DEGREES = new HashMap<Float, String>();
        NAMES_BY_DEGREES.put(0.0f, "n");
        NAMES_BY_DEGREES.put(22.5f, "nne");
        NAMES_BY_DEGREES.put(45f, "ne");
        NAMES_BY_DEGREES.put(67.5f, "ene");
        NAMES_BY_DEGREES.put(90f, "e");
        NAMES_BY_DEGREES.put(112.5f, "ese");
        NAMES_BY_DEGREES.put(135f, "se");
        NAMES_BY_DEGREES.put(157.5f, "sse");
        NAMES_BY_DEGREES.put(180f, "s");
        NAMES_BY_DEGREES.put(202.5f, "ssw");
        NAMES_BY_DEGREES.put(225f, "sw");
        NAMES_BY_DEGREES.put(247.5f, "wsw");
        NAMES_BY_DEGREES.put(270f, "w");
        NAMES_BY_DEGREES.put(292.5f, "wnw");
        NAMES_BY_DEGREES.put(315f, "nw");
        NAMES_BY_DEGREES.put(337.5f, "nnw");
    }

    /**
     * Numeric readings default to 0, which is also what the factories substitute for any value
     * missing from the XML.
     */
    private double temperature = 0;
    private double realFeel = 0;
    private double highTemperature = 0;
    private double lowTemperature = 0;
    private double precip = 0;
    private double visibility = 0;
    private double pressure = 0;
    private double windSpeed = 0;
    private double dewPoint = 0;
    private double windChill = 0;
    private double windGusts = 0;
    private double precipProbability = 0;

    /**
     * Kept as text that may contain a percent sign, which getHumidity strips.
     */
    private String humidity;
    private String weatherText;
    /**
     * getIconResource and getWeatherSizeCode accept only the ids listed in their switches and
     * throw for any other.
     */
    private int weatherId;
    private String directionName;
    private float directionDegrees;
    /**
     * Selects the day or night variants of icons and size codes.
     */
    private boolean daylight;
    private String cloudCover;
    private Date date;
    private WeatherSource source;
    /**
     * Set only through setDay; nothing else in this class reads or copies it.
     */
    private DayForecast day;

    /**
     * Leaves every field at its default; callers fill it through setters or copyFrom.
     */
    public WeatherData() {
    }

    /**
     * Full constructor used by both factories. directionName must be non-null and non-empty,
     * because its first character decides whether it is read as a bearing or as a compass name.
     */
    public WeatherData(double temperature, double realFeel, double high, double low, String humidity, double precip,
                       double visibility, double pressure, int weatherId, String weatherText, double windSpeed, String directionName, boolean daylight) {
        super();
        this.temperature = temperature;
        this.realFeel = realFeel;
        // High and low are widened to include the current temperature, so temperature -5 with high
        // and low of 0 gives high 0 and low -5.
        this.highTemperature = Math.max(this.temperature, high);
        this.lowTemperature = Math.min(this.temperature, low);
        this.humidity = humidity;
        this.precip = precip;
        this.visibility = visibility;
        this.pressure = pressure;
        this.weatherId = weatherId;
        this.weatherText = weatherText;

        this.windSpeed = windSpeed;
        // A leading digit means a numeric bearing: "225" parses to 225f and maps back to "sw"; a
        // bearing not in the table, such as "200", leaves directionName null.
        if (Character.isDigit(directionName.charAt(0))){
            directionDegrees = Float.parseFloat(directionName);
            this.directionName = NAMES_BY_DEGREES.get(directionDegrees);
        } else {
            // Names are lowercased to match the table keys, so "SW" becomes "sw" and 225f; a name
            // missing from the table makes unboxing the null lookup throw NullPointerException.
            this.directionName = directionName.toLowerCase();
            this.directionDegrees = DEGREES_BY_NAME.get(this.directionName);
        }
        this.daylight = daylight;
    }

    /**
     * Overwrites every reading of this object with that one's and shares the same Date and source
     * references; the day link is left unchanged.
     */
    public void copyFrom(WeatherData that) {
        this.temperature = that.temperature;
        this.realFeel = that.realFeel;
        this.highTemperature = that.highTemperature;
        this.lowTemperature = that.lowTemperature;
        this.humidity = that.humidity;
        this.precip = that.precip;
        this.visibility = that.visibility;
        this.pressure = that.pressure;
        this.weatherId = that.weatherId;
        this.weatherText = that.weatherText;
        this.windSpeed = that.windSpeed;
        this.directionName = that.directionName;
        this.directionDegrees = that.directionDegrees;
        this.dewPoint = that.dewPoint;
        this.cloudCover = that.cloudCover;
        this.windChill = that.windChill;
        this.windGusts = that.windGusts;
        this.precipProbability = that.precipProbability;

        this.daylight = that.daylight;
        this.date = that.date;
        this.source = that.source;
    }

    /**
     * Builds current conditions from the child values of e. High and low are passed as 0, so the
     * constructor sets them to max(temperature, 0) and min(temperature, 0). Humidity, text,
     * direction and cloud cover are null when absent.
     */
    public static WeatherData fromCurrentProperties(XmlElement e) {
        double pressure = XmlValues.getDouble(e, "pressure", 0d);
        double temperature = XmlValues.getDouble(e, "temperature", 0d);
        double realFeel = XmlValues.getDouble(e, "realfeel", 0d);

        String humidity = XmlValues.getString(e, "humidity", null);
        String weatherText = XmlValues.getString(e, "weathertext", null);
        int weatherId = XmlValues.getInt(e, "weathericon", 0);
        double windSpeed = XmlValues.getDouble(e, "windspeed", 0d);
        String windDirection = XmlValues.getString(e, "winddirection", null);
        double visibility = XmlValues.getDouble(e, "visibility", 0d);
        double precip = XmlValues.getDouble(e, "precip", 0d);

        double dewPoint = XmlValues.getDouble(e, "dewpoint", 0d);
        String cloudCover = XmlValues.getString(e, "cloudcover", null);
        double windChill = XmlValues.getDouble(e, "windchill", 0d);
        double windGusts = XmlValues.getDouble(e, "windgusts", 0d);
        // A missing daylight attribute falls back to "False"; the text is lowercased before
        // parsing, so "True" yields true.
        boolean daylight = Boolean.parseBoolean(e.getAttribute("daylight","False").toLowerCase());

        // Dew point, cloud cover, wind chill and gusts are not constructor parameters, so they are
        // set after construction.
        WeatherData weatherData = new WeatherData(temperature, realFeel, 0, 0, humidity, precip, visibility, pressure, weatherId, weatherText, windSpeed, windDirection, daylight);
        weatherData.setDewPoint(dewPoint);
        weatherData.setCloudCover(cloudCover);
        weatherData.setWindChill(windChill);
        weatherData.setWindGusts(windGusts);
        return weatherData;
    }

    /**
     * Builds one forecast period from the child values of e, with daylight supplied by the caller.
     * Temperature and real feel are the midpoints of their high and low pairs, so a high of 20 and
     * a low of 10 give 15. This factory reads no humidity, visibility or pressure, so they are
     * passed as null, 0 and 0.
     */
    public static WeatherData fromDailyProperties(XmlElement e, boolean daylight) {
        int weatherId = XmlValues.getInt(e, "weathericon", 0);
        String weatherText = XmlValues.getString(e, "txtshort", null);
        double highTemperature = XmlValues.getDouble(e, "hightemperature", 0d);
        double lowTemperature = XmlValues.getDouble(e, "lowtemperature", 0d);
        double realFeelHigh = XmlValues.getDouble(e, "realfeelhigh", 0d);
        double realFeelLow = XmlValues.getDouble(e, "realfeellow", 0d);
        double windSpeed = XmlValues.getDouble(e, "windspeed", 0d);
        String windDirection = XmlValues.getString(e, "winddirection", null);
        // Gusts are read from "windgust" here but from "windgusts" in fromCurrentProperties.
        double windGusts = XmlValues.getDouble(e, "windgust", 0d);
        double precip = XmlValues.getDouble(e, "precipamount", 0d);
        double precipProbability = XmlValues.getDouble(e, "precipitationProbability", 0d);
        double temperature = average(highTemperature, lowTemperature);
        double realFeel = average(realFeelHigh, realFeelLow);

        WeatherData weatherData = new WeatherData(temperature, realFeel, highTemperature, lowTemperature, null, precip, 0, 0, weatherId, weatherText, windSpeed, windDirection, daylight);
        weatherData.setWindGusts(windGusts);
        weatherData.setPrecipProbability(precipProbability);
        return weatherData;
    }

    public void setDay(DayForecast day) {
        this.day = day;
    }

    public void setSource(WeatherSource e) {
        this.source = e;
    }

    private void setPrecipProbability(double precipProbability) {
        this.precipProbability = precipProbability;
    }

    /**
     * Arithmetic mean of the two values, used for the forecast's midpoint temperatures.
     */
    private static final double average(double value1, double value2) {
        return (value1 + value2) / 2;
    }

    public int getWeatherId() {
        return weatherId;
    }

    /**
     * Maps a weather id to a drawable resource, choosing a night variant for some ids when
     * daylight is false; for example, id 7 gives the white cloud by day and the black low cloud by
     * night. Ids 0 to 8 and 10 to 44 are handled; any other id, including 9, throws
     * IllegalStateException.
     */
    public static int getIconResource(int weatherId, boolean daylight) {
        int result;
        switch (weatherId) {
            case 0:
                result = R.drawable.wsymbol_0000_none;
                break;
            case 1:
                result = R.drawable.wsymbol_0001_sunny_middle;
                break;
            case 16:
                result = R.drawable.wsymbol_0016_thundery_showers_middle;
                break;
            case 24:
                result = daylight ? R.drawable.wsymbol_0021_cloudy_with_sleet_middle : R.drawable.wsymbol_0037_cloudy_with_sleet_night_middle;
                break;
            case 18:
                result = daylight ? R.drawable.wsymbol_0018_cloudy_with_heavy_rain_middle : R.drawable.wsymbol_0034_cloudy_with_heavy_rain_night_middle;
                break;
            case 23:
                result = R.drawable.wsymbol_0019_cloudy_with_light_snow_middle;
                break;
            case 19:
                result = daylight ? R.drawable.wsymbol_0020_cloudy_with_heavy_snow_middle : R.drawable.wsymbol_0036_cloudy_with_heavy_snow_night_middle;
                break;
            case 10:
                result = R.drawable.wsymbol_0010_heavy_rain_showers_middle;
                break;
            case 21:
                result = R.drawable.wsymbol_0011_light_snow_showers_middle;
                break;
            case 20:
                result = R.drawable.wsymbol_0012_heavy_snow_showers_middle;
                break;
            case 13:
                result = R.drawable.wsymbol_0018_cloudy_with_heavy_rain_middle;
                break;
            case 14:
                result = R.drawable.wsymbol_0017_cloudy_with_light_rain_middle;
                break;
            case 3:
            case 4:
            case 5:
                result = R.drawable.wsymbol_0002_sunny_intervals_middle;
                break;
            case 7:
                result = daylight ? R.drawable.wsymbol_0003_white_cloud_middle : R.drawable.wsymbol_0004_black_low_cloud_middle;
                break;
            case 11:
                result = R.drawable.wsymbol_0007_fog_middle;
                break;
            case 37:
                result = R.drawable.wsymbol_0006_mist_middle;
                break;
            case 40:
            case 41:
                result = R.drawable.wsymbol_0040_thunderstorms_night_middle;
                break;
            case 39:
            case 42:
                result = R.drawable.wsymbol_0032_thundery_showers_night_middle;
                break;
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                result = daylight ? R.drawable.wsymbol_0021_cloudy_with_sleet_middle : R.drawable.wsymbol_0037_cloudy_with_sleet_night_middle;
                break;
            case 35:
            case 36:
            case 38:
                result = R.drawable.wsymbol_0004_black_low_cloud_middle;
                break;
            case 15:
                result = daylight ? R.drawable.wsymbol_0024_thunderstorms_middle : R.drawable.wsymbol_0040_thunderstorms_night_middle;
                break;
            case 6:
                result = R.drawable.wsymbol_0004_black_low_cloud_middle;
                break;
            case 8:
                result = R.drawable.wsymbol_0004_black_low_cloud_middle;
                break;
            case 12:
                result = daylight ? R.drawable.wsymbol_0010_heavy_rain_showers_middle : R.drawable.wsymbol_0026_heavy_rain_showers_night_middle;
                break;
            case 30:
                result = daylight ? R.drawable.wsymbol_0001_sunny_middle : R.drawable.wsymbol_0008_clear_sky_night_middle;
                break;
            case 31:
            case 32:
                result = daylight ? R.drawable.wsymbol_0003_white_cloud_middle : R.drawable.wsymbol_0004_black_low_cloud_middle;
                break;
            case 33:
            case 34:
                result = R.drawable.wsymbol_0008_clear_sky_night_middle;
                break;
            case 2:
                result = R.drawable.wsymbol_0002_sunny_intervals_middle;
                break;
            case 17:
                result = R.drawable.wsymbol_0016_thundery_showers_middle;
                break;
            case 44:
            case 43:
                result = R.drawable.wsymbol_0036_cloudy_with_heavy_snow_night_middle;
                break;
            case 22:
                result = daylight ? R.drawable.wsymbol_0020_cloudy_with_heavy_snow_middle : R.drawable.wsymbol_0036_cloudy_with_heavy_snow_night_middle;
                break;
            default:
                throw new IllegalStateException("Have Unknown WeatherId" + weatherId);
        }
        return result;
    }

    /**
     * Looks up the size code for this reading's id and daylight flag and resolves it to a resource
     * id through the shared ResourceIdResolver; it throws for every id that getWeatherSizeCode
     * rejects.
     */
    public int getIconDimension() {
        return ResourceIdResolver.getInstance().getResourceId(getWeatherSizeCode(weatherId, daylight));
    }

    /**
     * Returns a numeric code for an id and daylight flag; day and night codes differ for some ids,
     * so id 15 gives 14400 by day and 17600 by night. Ids 1 to 8 and 10 to 44 are handled; 0, 9
     * and any other value throw IllegalStateException, so id 0, which getIconResource accepts, is
     * rejected here.
     */
    public static int getWeatherSizeCode(int weatherId, boolean daylight) {
     int result;
        switch (weatherId) {
            case 1:
                result = 9800;
                break;
            case 2:
                result = 10000;
                break;
            case 3:
                result = 10000;
                break;
            case 4:
                result = 10000;
                break;
            case 5:
                result = 10000;
                break;
            case 6:
                result = 10400;
                break;
            case 7:
                result = !daylight ? 10400 : 10200;
                break;
            case 8:
                result = 10400;
                break;
            case 11:
                result = 11000;
                break;
            case 10:
                result = 11600;
                break;
            case 12:
                result = daylight ? 11600 : 14800;
                break;
            case 13:
                result = 13200;
                break;
            case 14:
                result = 13000;
                break;
            case 15:
                result = daylight ? 14400 : 17600;
                break;
            case 16:
                result = 12800;
                break;
            case 17:
                result = 12800;
                break;
            case 18:
                result = daylight ? 13200 : 16400;
                break;
            case 19:
                result = daylight ? 13600 : 16800;
                break;
            case 20:
                result = 12000;
                break;
            case 21:
                result = 11800;
                break;
            case 22:
                result = daylight ? 13600 : 16800;
                break;
            case 43:
            case 44:
                result = 16800;
                break;
            case 23:
                result = 13400;
                break;
            case 24:
                result = daylight ? 13800 : 17000;
                break;
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                result = daylight ? 13800 : 17000;
                break;
            case 30:
                result = daylight ? 9800 : 11200;
                break;
            case 31:
            case 32:
                result = daylight ? 10200 : 10400;
                break;
            case 33:
            case 34:
                result = 11200;
                break;
            case 35:
            case 36:
                result = 10400;
                break;
            case 37:
                result = 10800;
                break;
            case 38:
                result = 10400;
                break;
            case 39:
                result = 16000;
                break;
            case 40:
            case 41:
                result = 17600;
                break;
            case 42:
                result = 16000;
                break;
            default:
                throw new IllegalStateException("Have Unknown WeatherId" + weatherId);
        }
        return result;
    }

    public void setDewPoint(double dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setCloudCover(String cloudCover) {
        this.cloudCover = cloudCover;
    }

    public void setWindChill(double windChill) {
        this.windChill = windChill;
    }

    public void setWindGusts(double windGusts) {
        this.windGusts = windGusts;
    }

    /**
     * Expects a lowercase name as stored in DEGREES_BY_NAME; an unknown name makes unboxing the
     * null lookup throw NullPointerException.
     */
    public static float getDegreesByName(String s) {
        return DEGREES_BY_NAME.get(s);
    }

    public String getWeatherText() {
        return weatherText;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getRealFeel() {
        return realFeel;
    }

    /**
     * Clamped again on read because setTemperature can move the temperature outside the range
     * fixed by the constructor.
     */
    public double getHighTemperature() {
        return Math.max(highTemperature, temperature);
    }

    /**
     * Same clamping as getHighTemperature, on the low side.
     */
    public double getLowTemperature() {
        return Math.min(lowTemperature, temperature);
    }

    /**
     * Returns "" for a null humidity and otherwise removes every percent sign, so "65%" gives
     * "65"; the stripped text is also written back to the field.
     */
    public String getHumidity() {
        String result;
        if (humidity == null) {
            result = "";
        } else {
            if (humidity.indexOf('%') != -1) {
                humidity = humidity.replace("%","");
            }
            result = humidity;
        }
        return result;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public double getPressure() {
        return pressure;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public boolean isDaylight() {
        return daylight;
    }

    public double getPrecip() {
        return precip;
    }

    public void setPrecip(double precip) {
        this.precip = precip;
    }

    public double getVisibility() {
        return visibility;
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    public float getDirectionDegrees() {
        return directionDegrees;
    }

    /**
     * Sets only the bearing; directionName is not updated to match, and setDirectionName likewise
     * leaves the bearing alone.
     */
    public void setDirectionDegrees(float windDirectionDegrees) {
        this.directionDegrees = windDirectionDegrees;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public String getDirectionName() {
        return directionName;
    }

    public double getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    /**
     * The id must be one that the icon and size-code switches accept, or those lookups will throw.
     */
    public void setWeatherId(int weatherId) {
        this.weatherId = weatherId;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setRealFeel(double realFeel) {
        this.realFeel = realFeel;
    }

    public void setWeatherText(String weatherText) {
        this.weatherText = weatherText;
    }
}
