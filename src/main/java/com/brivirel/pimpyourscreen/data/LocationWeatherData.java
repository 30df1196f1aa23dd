/*
 * Models one weather location: its identity fields, forecast data parsed from an XML document, and
 * a view of that data for the present moment. parseSearchData turns a location-search document
 * into bare instances, while loadParsedData fills an existing instance with sun and moon times,
 * observed conditions and daily and hourly forecasts, then marks it loaded.
 * calculateCurrentCondition does nothing until a load has succeeded; it finds the day entry for
 * the location's current date, merges observed values into a reusable current condition and fills
 * the short and long forecast lists that the getters return. serializeToString and
 * deserialiseFromString keep only identity and offset fields, and writeWeatherCache passes the
 * instance to the widget cache once a usable weather id exists.
 */
package com.brivirel.pimpyourscreen.data;

import com.brivirel.pimpyourscreen.TimeSyncManager;
import com.brivirel.pimpyourscreen.config.DeviceConfig;
import com.brivirel.pimpyourscreen.widget.weather.data.DOWidgetCacheEntry;
import com.brivirel.pimpyourscreen.xml.XNode;
import com.brivirel.pimpyourscreen.xml.XPath;
import com.brivirel.pimpyourscreen.xml.XmlUtil;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class LocationWeatherData {
    private static final String TAG = LocationWeatherData.class.getSimpleName();
    /**
     * Marks an id that is not yet known; getCurrentWeatherId also returns it when no usable
     * current condition exists.
     */
    private static final int INAVILD_ID = -1;
    private long mId = INAVILD_ID;

    private String mLocationName;
    private String mLocationAdminArea;
    private String mPostalCode;
    private String mLocationCountry;

    /**
     * Offset from GMT as text, either whole hours or the "hours:minutes" form built by
     * loadParsedData; getTimezone turns it into a TimeZone.
     */
    private String mCurrentGmtOffset;
    private String mLocationUrl;

    private String mSunRiseRaw;
    private String mSunSetRaw;
    private String mMoonRiseRaw;
    private String mMoonSetRaw;

    private ArrayList<HourWeatherData> mHourForecast;
    private ArrayList<DayWeatherData> mDayForecast;

    /**
     * Observed conditions as parsed from the document, kept apart from the value shown to callers
     * so each calculation can start again from the raw data.
     */
    private WeatherConditionData mParsedCurrentCondition;
    /**
     * Reused instance that calculateCurrentCondition overwrites on every run; getCurrentCondition
     * hands out this same object.
     */
    private WeatherConditionData mReadyCurrenCondition = new WeatherConditionData();

    /**
     * Day entries keyed by their date key, rebuilt on each load and used only to link each hourly
     * entry to the day it falls in.
     */
    private HashMap<Integer, DayWeatherData> mDayMap = new HashMap<Integer, DayWeatherData>();
    private ArrayList<DayWeatherData> mReadyDayForecast = new ArrayList<DayWeatherData>();
    private ArrayList<HourWeatherData> mReadyHoursForecast = new ArrayList<HourWeatherData>();

    /**
     * Volatile so a thread reading isFullyLoaded sees the flag that loadParsedData sets on another
     * thread.
     */
    private volatile boolean mIsFullyLoaded;
    /**
     * Set when no day entry matches the location's current date, which makes getCurrentWeatherId
     * and getCurrentDaylight fall back to defaults.
     */
    private boolean mIsCompletelyOutdated;

    /**
     * Parses a day's raw date joined to an hour's raw time, in the pattern "MM/dd/yyyy" followed
     * by a time such as "3 PM", using US names for the AM/PM marker.
     */
    private static final SimpleDateFormat HOUR_FORMAT = new SimpleDateFormat("MM/dd/yyyy h a", Locale.US);

    public LocationWeatherData(long id,
                               String locationName,
                               String locationCountry,
                               String adminArea,
                               String gmtOffset,
                               String postalCode) {
        mId = id;
        mLocationName = locationName;
        mLocationCountry = locationCountry;
        mCurrentGmtOffset = gmtOffset;

        mIsFullyLoaded = false;
        mIsCompletelyOutdated = false;

        mLocationAdminArea = adminArea;
        mPostalCode = postalCode;
    }

    /**
     * Builds a bare entry with only a name; every other field stays null and both flags stay false
     * until loadParsedData runs.
     */
    public LocationWeatherData(String locationName) {
        mId = INAVILD_ID;
        mLocationName = locationName;
    }

    @Override
    public LocationWeatherData clone(){
        LocationWeatherData ret = new LocationWeatherData(mId,
                                                          mLocationName,
                                                          mLocationCountry,
                                                          mLocationAdminArea,
                                                          mCurrentGmtOffset,
                                                          mPostalCode);
        return ret;
    }

    public void setCity(String city) {
        mLocationName = city;
    }

    public void setAdminArea(String area) {
        mLocationAdminArea = area;
    }

    public void setCountry(String country) {
        mLocationCountry = country;
    }

    /**
     * Turns each "location" child of the city list into an unloaded instance with a null offset;
     * other child elements are skipped.
     */
    public static ArrayList<LocationWeatherData> parseSearchData(String content) throws ParserConfigurationException, SAXException, IOException, ParseException {
        // Checks for the closing root tag before parsing, so a truncated response fails here with
        // a SAXException and not part way through the loop.
        if (!content.contains("</adc_database>")) {
            throw new SAXException("Broken XML");
        }
        ArrayList<LocationWeatherData> ret = new ArrayList<LocationWeatherData>();
        XPath xpath = new XPath(content);
        XNode nCityList = xpath.getRoot();
        for (XNode clocation : XPath.getXPathNodes(nCityList, "adc_database/citylist/*")) {
            if (!clocation.getName().equals("location"))
                continue;

            String city = clocation.getAttribute("city", null);
            String country = clocation.getAttribute("country", null);
            String adminArea = clocation.getAttribute("adminArea", null);

            String sid = clocation.getAttribute("location", null);
            long id = -1;
            String postalCode = null;
            // A location value that contains "postalCode" is kept whole as the postal code and the
            // id stays -1; any other value must parse as a long from index 7 onward or a
            // NumberFormatException escapes.
            if(sid.contains("postalCode")){
                postalCode = sid;
            }
            else {
                // numeric id follows a fixed 7-character prefix
                id = Long.parseLong(sid.substring(7));
            }
            ret.add(new LocationWeatherData(id, city, country, adminArea, null, postalCode));
        }
        return ret;
    }

    /**
     * Reads the full weather document. Results go into locals first and reach the fields only once
     * the whole parse has succeeded; mDayMap and mParsedCurrentCondition are the exceptions, being
     * updated before the final block.
     */
    public void loadParsedData(String content) throws ParserConfigurationException, SAXException, IOException, ParseException {
        try {
            XPath xpath = new XPath(content);

            ArrayList<DayWeatherData> dayForecast = new ArrayList<DayWeatherData>();
            ArrayList<HourWeatherData> hourForecast = new ArrayList<HourWeatherData>();

            String city;
            String country;
            String adminArea;
            String currentGmtOffset;
            String sunRise, sunSet, moonRise, moonSet;
            String url;
            String postCode;
            long cityId;
            long primaryId;

            {
                XNode nodeLocal = XPath.getXPathNode(xpath.getRoot(), "adc_database/local");

                city = XmlUtil.getChildValueString(nodeLocal, "city", null);
                country = XmlUtil.getChildValueString(nodeLocal, "country", null);
                adminArea = XmlUtil.getChildValueString(nodeLocal, "adminArea", null);
                postCode = XmlUtil.getChildValueString(nodeLocal, "primaryPostalCode", null);
                if (city != null) {
                    // Turns the "#apos;" sequence in the document back into an apostrophe in the
                    // name fields.
                    city = city.replace("#apos;", "'");
                }
                if (adminArea != null) {
                    adminArea = adminArea.replace("#apos;", "'");
                }
                if (country != null) {
                    country = country.replace("#apos;", "'");
                }

                currentGmtOffset = XmlUtil.getChildValueString(nodeLocal, "currentGmtOffset", null);
                int dotPos = currentGmtOffset.indexOf('.');

                cityId = XmlUtil.getChildValueInt(nodeLocal, "cityId", INAVILD_ID);
                primaryId = XmlUtil.getChildValueInt(nodeLocal, "primaryCityId", INAVILD_ID);

                // convert fractional hours ("5.5") into "hours:minutes" ("5:30")
                if (dotPos != -1) {
                    String whole = currentGmtOffset.substring(0, dotPos);
                    // Prefixing '0' to the fraction lets it parse as a double: for "-5.5" the
                    // whole part is "-5" and ".5" becomes 0.5, so 60 * 0.5 gives "-5:30"; for
                    // "5.75" the result is "5:45".
                    double dreminder = Double.parseDouble('0' + currentGmtOffset.substring(dotPos));
                    String reminder = String.valueOf((int)((double)60 * dreminder));
                    currentGmtOffset = whole + ":" + reminder;
                }

                XNode nodeSun = XPath.getXPathNode(xpath.getRoot(), "adc_database/planets/sun");
                sunRise = nodeSun.getAttribute("rise", null);
                sunSet = nodeSun.getAttribute("set", null);

                XNode nodeMoon = XPath.getXPathNode(xpath.getRoot(), "adc_database/planets/moon");
                moonRise = nodeMoon.getAttribute("rise", null);
                moonSet = nodeMoon.getAttribute("set", null);

                XNode ncurrent = XPath.getXPathNode(xpath.getRoot(), "adc_database/currentconditions");

                url = XmlUtil.getChildValueString(ncurrent, "url", null);
                if (url != null) {
                    // Stores the link to the forecast page rather than the quick-look page named
                    // in the document.
                    url = url.replace("Quick-Look.aspx", "Forecast.aspx");
                }

                WeatherConditionData current = WeatherConditionData.parseCurrentWeather(ncurrent);

                mDayMap.clear();
                for (XNode node : XPath.getXPathNodes(xpath.getRoot(), "adc_database/forecast/*")) {
                    if (!node.getName().equals("day"))
                        continue;

                    // Each day entry gets the observed daylight flag; the day is then indexed by
                    // its date key so hourly entries can find their parent.
                    DayWeatherData data = DayWeatherData.parse(node, current.isDaylight());
                    dayForecast.add(data);
                    mDayMap.put(data.getDateKey(), data);
                }

                for (XNode nhour : XPath.getXPathNodes(xpath.getRoot(), "adc_database/forecast/hourly/*")) {
                    if (!nhour.getName().equals("hour")) {
                        continue;
                    }

                    HourWeatherData hour = HourWeatherData.parse(nhour);
                    hourForecast.add(hour);
                }

                // Both lists must have at least one entry, because the first day and first hour
                // anchor the clock for every hourly entry.
                if (dayForecast.isEmpty() || hourForecast.isEmpty()) {
                    throw new ParseException("No forecast entries", 0);
                }
                DayWeatherData day0 = dayForecast.get(0);
                HourWeatherData hour0 = hourForecast.get(0);
                String dtime = day0.getDateRaw() + " " + hour0.getTimeRaw();
                Date tfirst = HOUR_FORMAT.parse(dtime);

                Calendar c = Calendar.getInstance();
                c.setTime(tfirst);
                // A first hour of "12 AM" belongs to the day after the first forecast day, so the
                // anchor moves forward one day.
                if (hour0.getTimeRaw().equals("12 AM")) {
                    c.add(Calendar.DATE, 1);
                }

                // Hourly entries get times one hour apart starting at the anchor, in list order,
                // whatever their own raw times say; an hour whose date key has no matching day
                // gets a null parent from the map.
                for (HourWeatherData hour : hourForecast) {
                    Date time = c.getTime();
                    hour.setTime(time);
                    DayWeatherData parent = mDayMap.get(hour.getDateKey());
                    hour.setParent(parent);
                    c.add(Calendar.HOUR_OF_DAY, 1);
                }

                mParsedCurrentCondition = current;
            }

            mSunRiseRaw = sunRise;
            mSunSetRaw = sunSet;
            mMoonRiseRaw = moonRise;
            mMoonSetRaw = moonSet;
            mDayForecast = dayForecast;
            mHourForecast = hourForecast;
            mCurrentGmtOffset = currentGmtOffset;
            mIsFullyLoaded = true;
            mLocationUrl = url;
            mLocationName = city;
            mLocationAdminArea = adminArea;
            mLocationCountry = country;
            mPostalCode = postCode;
            if(mId == INAVILD_ID){
                // The id is filled only when still unknown, taking primaryCityId and falling back
                // to cityId when the primary value is missing.
                mId = primaryId == INAVILD_ID ? cityId : primaryId;
            }
        } catch(NullPointerException e){
            e.printStackTrace();
            throw new ParseException(e.getMessage(), 0);
        }
   }

    /**
     * Rebuilds the current condition and both forecast lists for the present moment in the
     * location's timezone.
     */
    public void calculateCurrentCondition() {
        if (!mIsFullyLoaded)
            return;

        Calendar cnow = TimeSyncManager.getInstance().getCalendar(getTimezone());

        int index = -1;
        int dday = cnow.get(Calendar.DAY_OF_MONTH);
        int dmonth = cnow.get(Calendar.MONTH);
        int dyear = cnow.get(Calendar.YEAR);

        long tnow = getTimezonnedNow(cnow);
        long now = System.currentTimeMillis();
        // Gap between the real instant and the location's wall-clock time read as device-local
        // time: with the device on UTC and the location at GMT+2, a location time of 14:00 gives
        // tnow at 14:00 UTC while now is 12:00 UTC, so tdiff is minus two hours.
        long tdiff = now - tnow;

        // When the first day already lies after the location's current date, index 0 is used
        // directly; otherwise the list is searched for today. An empty list skips the search and
        // leaves index at -1.
        if (mDayForecast.isEmpty() || !mDayForecast.get(0).isAfterDay(cnow)) {
            int i = 0;
            for (DayWeatherData day : mDayForecast) {
                if (day.isSameDay(dday, dmonth, dyear)) {
                    index = i;
                    break;
                }

                ++i;
            }
        } else {
            index = 0;
        }

        if (index == -1) {
            mIsCompletelyOutdated = true;
            return;
        }

        DayWeatherData cday = mDayForecast.get(index);
        // Daylight is judged from the chosen day against the shifted time, and picks which half of
        // that day's forecast becomes the base condition.
        boolean daylight = cday.isDaylight(tnow);
        if (daylight) {
            mReadyCurrenCondition.mirror(cday.getDayConditions());
        } else {
            mReadyCurrenCondition.mirror(cday.getNightConditions());
        }

        // Observed values replace the forecast only when the chosen day is the first one and its
        // daylight state matches the observed one.
        if (index == 0 && daylight == mParsedCurrentCondition.isDaylight()) {
            mReadyCurrenCondition.setWeatherText(mParsedCurrentCondition.getWeatherText());
            mReadyCurrenCondition.setWeatherId(mParsedCurrentCondition.getWeatherId());
            mReadyCurrenCondition.setTemp(mParsedCurrentCondition.getTemp());
            mReadyCurrenCondition.setTempFeel(mParsedCurrentCondition.getTempFeel());
            mReadyCurrenCondition.setHumidity(mParsedCurrentCondition.getHumidity());
            mReadyCurrenCondition.setPressure(mParsedCurrentCondition.getPressure());
            mReadyCurrenCondition.setVisibility(mParsedCurrentCondition.getVisibility());
            mReadyCurrenCondition.setWindDirectionDegree(mParsedCurrentCondition.getWindDirectionDegree());
            mReadyCurrenCondition.setWindDirectionText(mParsedCurrentCondition.getWindDirectionText());
            mReadyCurrenCondition.setWindSpeed(mParsedCurrentCondition.getWindSpeed());
            mReadyCurrenCondition.setPrecipitation(mParsedCurrentCondition.getPrecipitation());
        }
        // Pressure comes from the observed data in every case.
        mReadyCurrenCondition.setPressure(mParsedCurrentCondition.getPressure());

        mReadyDayForecast.clear();
        mReadyHoursForecast.clear();

        int maxDays = 7;
        // The long forecast holds the days after the chosen one, at most seven.
        for (int i = index + 1; i < mDayForecast.size(); ++i) {
            mReadyDayForecast.add(mDayForecast.get(i));
            if (mReadyDayForecast.size() == maxDays)
                break;
        }

        int maxHours = 8;
        long stepPoint = tnow;

        HourWeatherData lastHour = null;
        HourWeatherData currentHour = null;
        for (HourWeatherData hour : mHourForecast) {
            // Hours not after the threshold are skipped; the first threshold is the shifted
            // current time.
            if (!hour.isAfter(stepPoint)) {
                lastHour = hour;
                continue;
            }
            hour.setTimeDiff(tdiff);
            mReadyHoursForecast.add(hour);

            // next picked hour must be at least 2h58m after this one
            stepPoint = hour.getLocalTime().getTime() + (long)  2 * 3600 * 1000 + 58 * 60 * 1000;
            if (currentHour == null) {
                currentHour = lastHour;
            }
            if (mReadyHoursForecast.size() == maxHours) {
                break;
            }
        }

        // When observed values were not used, humidity, visibility and precipitation come from the
        // first picked hour, if any hour was picked.
        if ((index != 0 || daylight != mParsedCurrentCondition.isDaylight()) && mReadyHoursForecast.size() > 0) {
            HourWeatherData hour = mReadyHoursForecast.get(0);
            mReadyCurrenCondition.setHumidity(hour.getHumidity());
            mReadyCurrenCondition.setVisibility(hour.getVisibility());
            mReadyCurrenCondition.setPrecipitation(hour.getPrecipitation());
        }

        mIsCompletelyOutdated = false;
    }

    /**
     * Writes id, name, country, admin area and offset joined by "|"; the postal code is not
     * included, and a null field is written as the text "null".
     */
    public String serializeToString(){
        StringBuilder str = new StringBuilder();
        str.append(mId).append("|");
        str.append(mLocationName).append("|");
        str.append(mLocationCountry).append("|");
        str.append(mLocationAdminArea).append("|");
        str.append(mCurrentGmtOffset);
        return str.toString();
    }

    /**
     * Reads the five "|"-separated fields written by serializeToString; the postal code comes back
     * null and the instance is not loaded.
     */
    public static LocationWeatherData deserialiseFromString(String data){
        String [] params = data.split("\\|");
        LocationWeatherData lw = new LocationWeatherData(
                                            Long.parseLong(params[0]),
                                            params[1],
                                            params[2],
                                            params[3],
                                            params[4],
                                            null);
        return lw;
    }

    /**
     * Compares only the leading id field of a serialized entry with the given id; this instance's
     * own fields are not used.
     */
    public boolean isWeatherLocationId(String data, long id){
        String [] params = data.split("\\|");
        return Long.parseLong(params[0]) == id;
    }

    public boolean isFullyLoaded() {
        return mIsFullyLoaded;
    }

    public boolean isCompletelyOutdated() {
        return mIsCompletelyOutdated;
    }

    /**
     * Copies the wall-clock fields of cnow into a calendar in the device's default timezone,
     * giving the instant at which the device's clock would show the location's local time;
     * milliseconds are those of the moment of the call.
     */
    private long getTimezonnedNow(Calendar cnow) {
        int dday = cnow.get(Calendar.DAY_OF_MONTH);
        int dmonth= cnow.get(Calendar.MONTH);
        int dyear = cnow.get(Calendar.YEAR);
        int dhour = cnow.get(Calendar.HOUR_OF_DAY);
        int dminute = cnow.get(Calendar.MINUTE);
        int dsecond = cnow.get(Calendar.SECOND);
        Calendar cother = Calendar.getInstance();
        cother.set(Calendar.DAY_OF_MONTH, dday);
        cother.set(Calendar.MONTH, dmonth);
        cother.set(Calendar.YEAR, dyear);
        cother.set(Calendar.HOUR_OF_DAY, dhour);
        cother.set(Calendar.MINUTE, dminute);
        cother.set(Calendar.SECOND, dsecond);
        return cother.getTimeInMillis();
    }

    public long getId(){
        return mId;
    }

    public String getCity() {
        return mLocationName;
    }

    public String getCountry() {
        return mLocationCountry;
    }

    public String getAdminArea() {
        return mLocationAdminArea;
    }

    private TimeZone mCurrentTimezone;
    /**
     * Builds an id such as "GMT+5:30" or "GMT-3" from the offset text, adding "+" when no minus
     * sign is present; the result is cached, so later changes to the offset do not change it.
     */
    public TimeZone getTimezone() {
        if (mCurrentTimezone == null) {
            String name = "GMT" + (mCurrentGmtOffset.indexOf("-") == -1 ? "+" + mCurrentGmtOffset : mCurrentGmtOffset);
            mCurrentTimezone = TimeZone.getTimeZone(name);
        }

        return mCurrentTimezone;
    }

    /**
     * Hour of day, from 0 to 23, at the present instant in the location's timezone.
     */
    public int getCurrentHour() {
        Calendar cDateTime = Calendar.getInstance(getTimezone());
        cDateTime.setTime(new Date());
        return cDateTime.get(Calendar.HOUR_OF_DAY);
    }

    public WeatherConditionData getCurrentCondition() {
        return mReadyCurrenCondition;
    }

    /**
     * Returns the list that calculateCurrentCondition clears and refills, not a copy.
     */
    public ArrayList<HourWeatherData> getShortForecast() {
        return mReadyHoursForecast;
    }

    public ArrayList<DayWeatherData> getLongForecast() {
        return mReadyDayForecast;
    }

    public int getCurrentWeatherId() {
        // Returns -1 unless a load has succeeded and the last calculation found a matching day.
        return !mIsCompletelyOutdated && mIsFullyLoaded ? mReadyCurrenCondition.getWeatherId() : INAVILD_ID;
    }

    public boolean getCurrentDaylight() {
        // Defaults to daylight when there is no usable current condition.
        return !mIsCompletelyOutdated && mIsFullyLoaded ? mReadyCurrenCondition.isDaylight() : true;
    }

    public String getUrl() {
        return mLocationUrl;
    }

    public String getPostCode(){
        return mPostalCode;
    }

    public void writeWeatherCache(DeviceConfig.AppLocale locale) {
        // Skips writing the cache when the weather id is -1 or 0.
        if (getCurrentWeatherId() == INAVILD_ID || getCurrentWeatherId() == 0)
            return;

        DOWidgetCacheEntry wcache = DOWidgetCacheEntry.createCacheFromWeatherData(locale, mId, this);
        DOWidgetCacheEntry.save(wcache);
    }

    public String getSunRiseRaw() {
        return mSunRiseRaw;
    }

    public String getSunSetRaw() {
        return mSunSetRaw;
    }
}
