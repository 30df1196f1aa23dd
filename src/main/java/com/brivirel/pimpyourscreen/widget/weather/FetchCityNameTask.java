/*
 * Searches cities for the location select screen under the "FetchCityName" tag that other
 * listeners cancel. compute() calls searchCities, which sends the query to WeatherHttp.findCity
 * and parses the reply with CityWeather.parseCityList; a weather, network or XML error leaves null
 * and sets failed. onPostExecute passes the result through deliverResults to
 * ActivityLocationSelect.onSearchResults.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.app.Activity;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.resources.Language;
import com.brivirel.pimpyourscreen.network.WeatherException;
import com.brivirel.pimpyourscreen.network.WeatherHttp;
import com.brivirel.pimpyourscreen.weather.CityWeather;
import com.brivirel.pimpyourscreen.task.VisibilityTask;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

class FetchCityNameTask extends VisibilityTask<Void, Void, ArrayList<CityWeather>> {
    /**
     * Written only by searchCities and read in deliverResults to choose the error path.
     */
    private boolean failed = false;
    private final String query;
    private Language language; 
    private boolean detectLocation;

    @Override
    protected ArrayList<CityWeather> compute() {
        return searchCities();
    }

    @Override
    protected void onPostExecute(ArrayList<CityWeather> cities) {
        deliverResults(cities);
    }

    public FetchCityNameTask(Language language, Activity activity, String query, boolean detectLocation) {
        super(R.id.prgsFetch, "FetchCityName", activity, (Void[]) null);
        this.query = query;
        this.language = language;
        this.detectLocation = detectLocation;
    }

    protected ArrayList<CityWeather> searchCities() {
    	ArrayList<CityWeather> cities = null;
    	try {
            cities = CityWeather.parseCityList(WeatherHttp.findCity(language, query, detectLocation));
            failed = false;
        } catch (WeatherException fce) {
            failed = true;
            fce.printStackTrace();
        } catch (ParserConfigurationException pce) {
            failed = true;
            pce.printStackTrace();
        } catch (SAXException se) {
            failed = true;
            se.printStackTrace();
        } catch (IOException ioe) {
            failed = true;
            ioe.printStackTrace();
        }

        return cities;
    }

    protected void deliverResults(ArrayList<CityWeather> cities) {
        ActivityLocationSelect activity = (ActivityLocationSelect) getActivity();
        // Example: a failed lookup returns null, so the else branch swaps in the one-entry message
        // list; a successful lookup whose activity is gone delivers nothing.
        if (activity != null && cities != null) {
            // This activity was not destroyed.
            activity.onSearchResults(language, query, cities);
        } else {
			if (failed) {
				cities = new ArrayList<CityWeather>();
				// LocationItemClickListener compares names with this exact text to block selecting
				// this row, so both must change together.
				cities.add(new CityWeather("No Internet connection, try again later.") );
				if (activity != null) {
					activity.onSearchResults(language, query, cities);
				}
			}
		}
        // The superclass hook runs on every path, with the list, the message list or null.
        super.onPostExecute(cities);
    }
}
