/*
 * Holds one location's identity and forecast, parsed from a weather XML document, and works out
 * what should be shown now. parseCityList turns a city-search result into bare CityWeather
 * entries. parseXml then fills one entry with current conditions and the daily and hourly
 * forecasts, linking each hour to its day by day of year. updateDisplay must run after a
 * successful parseXml: it picks the day matching the city's current date and builds
 * displayConditions, up to seven upcoming days and up to eight display hours. The getters return
 * these live objects, and saveToCache calls updateDisplay itself before writing the cache.
 */
package com.brivirel.pimpyourscreen.weather;

import com.brivirel.pimpyourscreen.TimeSyncManager;
import com.brivirel.pimpyourscreen.resources.Language;
import com.brivirel.pimpyourscreen.widget.weather.model.WeatherCache;
import com.brivirel.pimpyourscreen.xml.XmlDocument;
import com.brivirel.pimpyourscreen.xml.XmlElement;
import com.brivirel.pimpyourscreen.xml.XmlValues;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Weather forecast for one location.
 * 
 */
public class CityWeather {
    
    private static final String TAG = CityWeather.class.getSimpleName();
    /**
     * Parses an obsdate in MM/dd/yyyy form joined with an hour label like "3 PM". It uses the
     * default time zone, like the other forecast times.
     */
    private static final SimpleDateFormat hourFormat = new SimpleDateFormat("MM/dd/yyyy h a", Locale.US);
    
    /**
     * -1 means unknown; parseXml fills it in only while it is still -1.
     */
    private long cityId = -1L;
    private String cityName;
    private String country;
    private String adminArea;
    private String postalCode;
    /**
     * Built lazily from gmtOffset by getTimeZone; parseXml resets it to null.
     */
    private TimeZone timeZone;
    /**
     * Offset text such as "5" or "-3:30", which getTimeZone prefixes with "GMT".
     */
    private String gmtOffset;
    private String forecastUrl;
    /**
     * A single instance created in the constructor and overwritten in place by updateDisplay, so
     * anyone holding it sees each update.
     */
    private WeatherData displayConditions;
    /**
     * Days keyed by Calendar.DAY_OF_YEAR, used to attach each hour to its day; a later day with
     * the same key replaces an earlier one.
     */
    private HashMap<Integer, DayForecast> daysByDayOfYear = new HashMap<Integer, DayForecast>();
    private ArrayList<DayForecast> days;
    private ArrayList<HourForecast> hours;
    private WeatherData conditions;
    /**
     * Set true only at the end of a successful parseXml; updateDisplay does nothing before that.
     */
    private volatile boolean loaded;
    /**
     * True when updateDisplay found no forecast day for the city's current date.
     */
    private boolean noForecast;
    /**
     * Reused lists that each updateDisplay clears and refills when it finds a matching day.
     */
    private ArrayList<DayForecast> upcomingDays = new ArrayList<DayForecast>();
    private ArrayList<HourForecast> displayHours = new ArrayList<HourForecast>();
    
    private String sunRise;
    private String sunSet;
    private String moonRise;
    private String moonSet;
    
    @Override
    public Object clone() { 
        // Delegates to copy(), so the clone keeps only the identity fields and starts unloaded,
        // with no forecast data.
        return copy();
    }
    
    public CityWeather(long cityId, String cityName, String country, String adminArea, String gmtOffset, String postalCode) {
        displayConditions = new WeatherData();
        this.cityId = cityId;
        this.cityName = cityName;
        this.country = country;
        this.gmtOffset = gmtOffset;
        loaded = false;
        noForecast = false;
        this.adminArea = adminArea;
        this.postalCode = postalCode;
    }
    
    /**
     * Name-only entry: cityId stays -1 and gmtOffset null until parseXml fills them in.
     */
    public CityWeather(String cityName) {
        displayConditions = new WeatherData();
        this.cityName = cityName;
    }
    
    public CityWeather copy() {
        // Carries only location identity and offset; forecasts, conditions and display lists are
        // not copied.
        return new CityWeather(cityId, cityName, country, adminArea, gmtOffset, postalCode);
    }
    
    public static ArrayList<CityWeather> parseCityList(String xml) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<CityWeather> cities = new ArrayList<CityWeather>();
        // Checks that the closing root tag is present before parsing, so a truncated response
        // raises SAXException.
        if (!xml.contains("</adc_database>")) {
            throw new SAXException("Broken XML");
        }
        XmlDocument doc = new XmlDocument(xml);
        Node root = doc.getRootNode();
        List<XmlElement> locations = XmlDocument.findElements(root, "adc_database/citylist/*");
        for (XmlElement element : locations) {
            // Only location children of citylist are read; other element names are skipped.
            if (element.getName().equals("location")) {
                String cityName = element.getAttribute("city", null);
                String country = element.getAttribute("country", null);
                String adminArea = element.getAttribute("adminArea", null);
                String locationId = element.getAttribute("location", null);
                long id = -1;
                String postalCode = null;
                // An id without "postalCode" is parsed as a number from its eighth character on.
                // Otherwise the whole id is kept as the postal code and id stays -1. If
                // getAttribute returns null here, contains throws NullPointerException.
                if (!locationId.contains("postalCode")) {
                    id = Long.parseLong(locationId.substring(7));
                } else {
                    postalCode = locationId;
                }
                cities.add(new CityWeather(id, cityName, country, adminArea, null, postalCode));
            }    
        }
        return cities;
    }
    
    /**
     * Parses into local variables and assigns most fields only after every step has succeeded, so
     * an exception before the end leaves the previous days, hours and conditions in place.
     * daysByDayOfYear is the exception: it is cleared and refilled during parsing.
     */
    public void parseXml(String xml) throws IOException, ParseException, ParserConfigurationException, SAXException {
        try {
            XmlDocument doc = new XmlDocument(xml);

            ArrayList<DayForecast> tempDays = new ArrayList<DayForecast>();
            ArrayList<HourForecast> tempHours = new ArrayList<HourForecast>();
            
            XmlElement local = XmlDocument.findElement(doc.getRootNode(), "adc_database/local");
            String cityName = XmlValues.getString(local, "city", null);
            String country = XmlValues.getString(local, "country", null);
            String adminArea = XmlValues.getString(local, "adminArea", null);
            String postalCode = XmlValues.getString(local, "primaryPostalCode", null);

            if (cityName != null) {
                // The "#apos;" sequence in names is turned back into an apostrophe.
                cityName = cityName.replace("#apos;", "\'");
            }
            if (adminArea != null) {
                adminArea = adminArea.replace("#apos;", "\'");
            }
            if (country != null) {
                country = country.replace("#apos;", "\'");
            }

            String gmtOffset = XmlValues.getString(local, "currentGmtOffset", null);
            // Decimal offsets are rewritten as hours and minutes: "5.5" splits into "5" and "0.5",
            // 0.5 * 60 = 30, so it becomes "5:30", and "-3.5" becomes "-3:30". Offsets without a
            // point are kept as they are. A missing currentGmtOffset throws NullPointerException
            // here, which is reported as ParseException below.
            int point = gmtOffset.indexOf('.');
            long cityId = XmlValues.getInt(local, "cityId", -1);
            // Preferred over cityId when this object's id is still unknown.
            long primaryCityId = XmlValues.getInt(local, "primaryCityId", -1);
            if (point != -1) {
                String gmtHours = gmtOffset.substring(0, point);
                String gmtFracion = "0" + gmtOffset.substring(point);
                int gmtMin = (int)(Double.parseDouble(gmtFracion ) * 60.0);
                gmtOffset = gmtHours + ":" + String.valueOf(gmtMin);
            }

            XmlElement sunInfo = XmlDocument.findElement(doc.getRootNode(), "adc_database/planets/sun");
            String sunRise = sunInfo.getAttribute("rise", null);
            String sunSet = sunInfo.getAttribute("set", null);

            XmlElement moonInfo = XmlDocument.findElement(doc.getRootNode(), "adc_database/planets/moon");
            String moonRise = moonInfo.getAttribute("rise", null);
            String moonSet = moonInfo.getAttribute("set", null);

            XmlElement conditionsNode = XmlDocument.findElement(doc.getRootNode(), "adc_database/currentconditions");

            String forecastUrl = XmlValues.getString(conditionsNode, "url", null);
            if (forecastUrl != null) {
                // Points the URL at the forecast page instead of the quick-look page.
                forecastUrl = forecastUrl.replace("Quick-Look.aspx", "Forecast.aspx");
            }

            WeatherData conditions = WeatherData.fromCurrentProperties(conditionsNode);

            daysByDayOfYear.clear();
            List<XmlElement> daysNodes = XmlDocument.findElements(doc.getRootNode(), "adc_database/forecast/*");
            for (XmlElement node : daysNodes) {
                if (node.getName().equals("day")) {
                    // Current daylight decides polar day or polar night for days that have no
                    // sunset.
                    DayForecast day = DayForecast.fromXml(node, conditions.isDaylight());
                    tempDays.add(day);
                    // Keyed by day of year so that hours can be linked to days below.
                    daysByDayOfYear.put(day.getDayOfYear(), day);
                }
            }

            List<XmlElement> hoursNodes = XmlDocument.findElements(doc.getRootNode(), "adc_database/forecast/hourly/*");
            for (XmlElement node : hoursNodes) {
                if (node.getName().equals("hour")) {
                    HourForecast hour = HourForecast.fromXml(node);
                    tempHours.add(hour);
                }
            }

            //fix time value of displayed hours
            if (tempDays.isEmpty() || tempHours.isEmpty()) {
                throw new ParseException("No forecast entries", 0);
            }
            DayForecast firstDay = tempDays.get(0);
            HourForecast firstHour = tempHours.get(0);
            String obsDate = firstDay.getObsDate();
            String hourText = firstHour.getTimeText();
            // Hour entries carry only a label like "3 PM". The first one is therefore dated with
            // the first forecast day's obsdate, and the later ones follow in one-hour steps.
            Date date = hourFormat.parse(obsDate + " " + hourText);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if (firstHour.getTimeText().equals("12 AM")) {
                //a first hour of 12 AM belongs to the day after the first forecast day
                calendar.add(Calendar.DATE, 1);
            }
            // Each hour gets the anchor time plus its position in the list. For example, a first
            // hour of "10 PM" gives 10 PM, 11 PM, then 12 AM of the next date. The day of year set
            // by setTime picks its DayForecast, or null if none matches.
            for (HourForecast hour : tempHours) {
                hour.setTime(calendar.getTime());
                DayForecast day = daysByDayOfYear.get(hour.getDayOfYear());
                hour.setDay(day);
                calendar.add(Calendar.HOUR_OF_DAY, 1);
            }

            this.conditions = conditions;

            this.sunRise = sunRise;
            this.sunSet = sunSet;
            this.moonRise = moonRise;
            this.moonSet = moonSet;

            days = tempDays;
            hours = tempHours;
            this.gmtOffset = gmtOffset;
            // Cleared so that getTimeZone rebuilds it from the new offset.
            timeZone = null;
            loaded = true;
            this.forecastUrl = forecastUrl;

            this.cityName = cityName;
            this.adminArea = adminArea;
            this.country = country;
            this.postalCode = postalCode;
            // An id given at construction is kept; otherwise primaryCityId is used when present,
            // else cityId.
            if (this.cityId == -1) {
                this.cityId = (primaryCityId == -1) ? cityId : primaryCityId;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new ParseException(e.getMessage(), 0);
        }
    }
    
    /**
     * Recomputes what to show for the current moment; call it after parseXml and again whenever
     * the time moves on.
     */
    public void updateDisplay() {
        if (!loaded) {
            return;
        }
        
        TimeSyncManager tsm = TimeSyncManager.getInstance();
        // now holds the city's local wall-clock time. calendarToMillis re-reads those fields in
        // the default time zone, so nowEpoch lines up with the sunrise, sunset and hour times,
        // which were also parsed in the default zone.
        Calendar now = tsm.getCalendar(getTimeZone());
        int day = now.get(Calendar.DATE);
        int month = now.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR);
        long nowEpoch = calendarToMillis(now);
        // The gap between the real clock and that shifted value; it becomes the duration of each
        // displayed hour.
        long millSinceNow = System.currentTimeMillis() - nowEpoch;
        
        int leadingDayIndex = 0;
        
        // When the first forecast day starts after now, it is used as the current day. Otherwise
        // the day whose date equals the city's current date is searched for, and -1 means none
        // matches.
        if (!days.isEmpty() && days.get(0).isAfter(now)) {
            leadingDayIndex = 0;
        } else {
            leadingDayIndex = -1;
            int i = 0;
            for (DayForecast obsDay : days) {
                if (obsDay.isSameDate(day, month, year)) {
                    leadingDayIndex = i;
                    break;
                }
                i++;
            }
        }
        
        if (leadingDayIndex != -1) {
            DayForecast nowDay = days.get(leadingDayIndex);
            // The day or night half is chosen by comparing nowEpoch with that day's sunrise and
            // sunset.
            boolean daytime = nowDay.isDaytime(nowEpoch);
            if (daytime) {
                displayConditions.copyFrom(nowDay.getDaytime());
            } else {
                displayConditions.copyFrom(nowDay.getNighttime());
            }

            //we are at the same day, so we can copy weather data from "conditions" object
            if ((leadingDayIndex == 0) && (daytime == conditions.isDaylight())) {
                displayConditions.setWeatherText(conditions.getWeatherText());
                displayConditions.setWeatherId(conditions.getWeatherId());
                displayConditions.setTemperature(conditions.getTemperature());
                displayConditions.setRealFeel(conditions.getRealFeel());
                displayConditions.setHumidity(conditions.getHumidity());
                displayConditions.setPressure(conditions.getPressure());
                displayConditions.setVisibility(conditions.getVisibility());
                displayConditions.setDirectionDegrees(conditions.getDirectionDegrees());
                displayConditions.setDirectionName(conditions.getDirectionName());
                displayConditions.setWindSpeed(conditions.getWindSpeed());
                displayConditions.setPrecip(conditions.getPrecip());
            }
            // Pressure always comes from current conditions, even when the day's forecast half is
            // shown.
            displayConditions.setPressure(conditions.getPressure());
            
            upcomingDays.clear();
            displayHours.clear();
            
            // Takes up to seven days after the leading day, in list order.
            int i = leadingDayIndex + 1;
            while (i < days.size()) {
                DayForecast upcoming = days.get(i);
                upcomingDays.add(upcoming);
                if (upcomingDays.size() == 7) {
                    break;
                }
                i += 1;
            }
            
            HourForecast lastPast = null;
            HourForecast firstOfNext = null;
            
            for (HourForecast hour : hours) {
                // Hours are taken in list order once they lie after the threshold, with at most
                // eight shown.
                if (hour.isAfter(nowEpoch)) {
                    hour.setDuration(millSinceNow);
                    displayHours.add(hour);
                    // Moves the threshold to the added hour's time plus 3560000 * 3 ms, so any
                    // hours within that span after it are skipped.
                    nowEpoch = hour.getTime().getTime() + 3560000L * 3;
                    firstOfNext = (firstOfNext == null) ? lastPast : firstOfNext;
                    if (displayHours.size() == 8) {
                        break;
                    }
                } else {
                    lastPast = hour;
                }
            }
            
            //otherwise take humidity, visibility and precipitation from the first displayed hour
            if ((leadingDayIndex != 0) || (daytime != conditions.isDaylight())) {
                if (displayHours.size() > 0) {
                    HourForecast first = displayHours.get(0);
                    displayConditions.setHumidity(first.getHumidityText());
                    displayConditions.setVisibility(first.getVisibility());
                    displayConditions.setPrecip(first.getPrecipitation());
                }
            }
            
            // Reset on each call, so it reflects only the latest update.
            noForecast = false;
        } else {
            // The display lists keep their previous contents in this case.
            noForecast = true;
        }
    }
    
    /**
     * Creates a CityWeather from a '|'-separated string of id, city name, country, admin area and GMT offset.
     */
    public static CityWeather fromCacheString(String data) {
        // Needs at least five fields, or indexing throws ArrayIndexOutOfBoundsException; a
        // non-numeric id throws NumberFormatException. The postal code is not part of the string
        // and is left null.
        String[] parts = data.split("\\|");
        long id = Long.parseLong(parts[0]);
        return new CityWeather(id, parts[1], parts[2], parts[3], parts[4], null);
    }

    public boolean isNoForecast() {
        return noForecast;
    }
    
    /**
     * Copies the date and time fields into a default-zone calendar, keeping the same wall-clock
     * reading but taking that zone's instant. Milliseconds come from the current time because
     * MILLISECOND is not set.
     */
    private long calendarToMillis(Calendar calendar) {
        int day = calendar .get(Calendar.DATE);
        int month = calendar .get(Calendar.MONTH);
        int year = calendar .get(Calendar.YEAR);
        int hour = calendar .get(Calendar.HOUR_OF_DAY);
        int minute = calendar .get(Calendar.MINUTE);
        int second = calendar .get(Calendar.SECOND);
        Calendar tempCal = Calendar.getInstance();
        tempCal.set(Calendar.DATE, day);
        tempCal.set(Calendar.MONTH, month);
        tempCal.set(Calendar.YEAR, year);
        tempCal.set(Calendar.HOUR_OF_DAY, hour);
        tempCal.set(Calendar.MINUTE, minute);
        tempCal.set(Calendar.SECOND, second);
        return tempCal.getTimeInMillis();
    }
    
    public long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountry() {
        return country;
    }
    
    public String getAdminArea() {
        return adminArea;
    }
    
    public TimeZone getTimeZone() {
        // Cached after the first call; parseXml clears the cache so a new gmtOffset is picked up.
        // A sign is added when missing, e.g. "5:30" gives "GMT+5:30".
        if (timeZone == null) {
            String gmt = gmtOffset;
            if (gmtOffset.indexOf("-") == -1) {
                gmt = "+" + gmtOffset;
            }
            timeZone = TimeZone.getTimeZone("GMT" + gmt);
        }
        return timeZone;
    }

    public WeatherData getDisplayConditions() {
        return displayConditions;
    }

    public ArrayList<HourForecast> getDisplayHours() {
        return displayHours;
    }

    public ArrayList<DayForecast> getUpcomingDays() {
        return upcomingDays;
    }
    
    public int getDisplayIcon() {
        // -1 means nothing to show, either because no forecast is loaded or no matching day was
        // found; otherwise the weather id of displayConditions is returned.
        int id = -1;
        if (!noForecast && loaded) {
            id = displayConditions.getWeatherId();
        }
        return id;
    }
    
    public String getPostalCode() {
        return postalCode;
    }
    
    public void saveToCache(Language currentLanguage) {
        // Only icon ids other than -1 and 0 are cached; the display icon is known once the display
        // is updated.
        updateDisplay();
        if (getDisplayIcon() != -1 && getDisplayIcon() != 0) {
            WeatherCache cache = WeatherCache.fromResult(currentLanguage, cityId, this);
            WeatherCache.save(cache);
        }
    }

    public String getSunRise() {
        return sunRise;
    }

    public String getSunSet() {
        return sunSet;
    }
    
}
