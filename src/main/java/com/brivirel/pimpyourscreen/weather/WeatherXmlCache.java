/*
 * Manages per-city weather XML files in the app's weather directory, each named by the directory
 * path, then the city id, then ".xml". The static methods write, read, test, delete and date these
 * files, and each holds the class-wide LOCK while it touches a file. The private constructor loads
 * the saved locations from UserPrefs and picks which one is current.
 */
package com.brivirel.pimpyourscreen.weather;

import android.util.Log;

import com.brivirel.pimpyourscreen.AppStorage;
import com.brivirel.pimpyourscreen.UserPrefs;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.resources.Language;
import com.brivirel.common.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class

        WeatherXmlCache {
    private static final String TAG = WeatherXmlCache.class.getSimpleName();
    /**
     * Shared by all the static file methods, so a write, delete or read of a city file cannot
     * overlap another.
     */
    private static Object LOCK = new Object();

    private ArrayList<CityWeather> weathers = new ArrayList<CityWeather>();
    private LinkedList pending = new LinkedList();
    private LinkedList queue = new LinkedList();
    private Object listLock = new Object();
    private UserPrefs prefs = new UserPrefs(PimpYourScreenApplication.getInstance());
    /**
     * Index into weathers of the active location, or -1 when there are no locations.
     */
    private int currentIndex;
    private boolean loaded;


    private WeatherXmlCache() {
        weathers = prefs.getLocations();
        long activeLocationId = prefs.getActiveLocationId();
        // With a saved active id, the last location whose city id matches becomes current; if none
        // matches, currentIndex keeps its default of 0.
        if (activeLocationId != -1) {
            for (int i = 0; i < weathers.size(); i++) {
                if (activeLocationId == weathers.get(i).getCityId()) {
                    currentIndex = i;
                }
            }
        } else {
            if (weathers.size() == 0) {
                currentIndex = -1;
            } else {
                currentIndex = 0;
            }
        }
        loaded = false;
    }

    /**
     * Parses the XML before writing it, so text that fails to parse is never saved. Each of the
     * four checked failures is logged and the method returns normally.
     */
    public static void saveXml(Language language, String xml, long cityId) {
        synchronized (LOCK) {
            String dir = AppStorage.getInstance().getWeatherDir();
            try {
                CityWeather cw = new CityWeather("");
                cw.parseXml(xml);
                FileUtils.writeFile(String.format("%s%d.xml", dir, cityId), xml);

                // saveToCache runs only after the file write has succeeded.
                cw.saveToCache(language);
            } catch (IOException e) {
                Log.e(TAG, String.format("%s%d.xml", dir, cityId) + " error", e);
            } catch (ParserConfigurationException e) {
                Log.e(TAG, String.format("%s%d.xml", dir, cityId) + " error", e);
            } catch (SAXException e) {
                Log.e(TAG, String.format("%s%d.xml", dir, cityId) + " error", e);
            } catch (ParseException e) {
                Log.e(TAG, String.format("%s%d.xml", dir, cityId) + " error", e);
            }
        }
    }

    public static boolean deleteCachedFile(long cityId) {
        String dir = AppStorage.getInstance().getWeatherDir();
        synchronized (LOCK) {
            return FileUtils.deleteFile(String.format("%s%d.xml", dir, cityId));
        }
    }

    public static boolean hasCachedFile(long cityId) {
        String dir = AppStorage.getInstance().getWeatherDir();
        synchronized (LOCK) {
            return new File(String.format("%s%d.xml", dir, cityId)).isFile();
        }
    }

    public static String readCachedFile(long cityId) throws IOException {
        String dir = AppStorage.getInstance().getWeatherDir();
        synchronized (LOCK) {
            return FileUtils.readFile(String.format("%s%d.xml", dir, cityId));
        }
    }

    /**
     * Returns 0 when the file does not exist, as File.lastModified does, and also when any
     * exception is thrown.
     */
    public static long getLastModified(long cityId) {
        long result = 0;
        try {
            String dir = AppStorage.getInstance().getWeatherDir();
            synchronized (LOCK) {
                File file = new File(String.format("%s%d.xml", dir, cityId));
                result = file.lastModified();
            }
        }catch (Exception e) {
        }
        return result;
    }
}
