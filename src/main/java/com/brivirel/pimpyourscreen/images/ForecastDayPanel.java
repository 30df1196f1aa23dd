/*
 * Holds one inflated day-forecast panel with four day slots. The constructor inflates the layout
 * and creates the slot objects, but the slots get their views only in layoutDays, so that must run
 * before update. update reads the temperature unit from user preferences and fills the slots from
 * a forecast list, one day per slot, hiding slots with no day.
 */
package com.brivirel.pimpyourscreen.images;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.UserPrefs;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.activity.WeatherAcuActivity;
import com.brivirel.pimpyourscreen.units.Unit;
import com.brivirel.pimpyourscreen.weather.DayForecast;

import java.util.ArrayList;

public class ForecastDayPanel {

    private View panelView;

	private ForecastItemView firstDay;
	private ForecastItemView secondDay;
	private ForecastItemView thirdDay;
	private ForecastItemView fourthDay;
    private UserPrefs preferences;

	/**
	 * Keys 0 to 3 match forecast list positions, so update can pair slot i with day i; 8 is only
	 * the initial capacity.
	 */
	private SparseArray<ForecastItemView> items = new SparseArray<ForecastItemView>(8);

    public ForecastDayPanel(WeatherAcuActivity activity) {

        panelView = LayoutInflater.from(activity).inflate(R.layout.panel_widget_forecast_day, null);

		firstDay = new ForecastItemView();
		secondDay = new ForecastItemView();
		thirdDay = new ForecastItemView();
		fourthDay = new ForecastItemView();

		items.put(0, firstDay);
		items.put(1, secondDay);
		items.put(2, thirdDay);
		items.put(3, fourthDay);

        preferences = new UserPrefs(PimpYourScreenApplication.getInstance());

    }

    /**
     * Each slot looks up its own child layout by id inside the panel and sizes itself for the
     * screen.
     */
    public void layoutDays(int screenWidth, int screenHeight, Typeface typeface,float dpi, Unit formatter) {

	 	firstDay.layout(panelView, R.id.ltElemWidgetDayForecast0, screenWidth, screenHeight, typeface,dpi, formatter);
	 	secondDay.layout(panelView, R.id.ltElemWidgetDayForecast1, screenWidth, screenHeight, typeface,dpi, formatter);
	 	thirdDay.layout(panelView, R.id.ltElemWidgetDayForecast2, screenWidth, screenHeight, typeface,dpi, formatter);
	 	fourthDay.layout(panelView, R.id.ltElemWidgetDayForecast3, screenWidth, screenHeight, typeface,dpi, formatter);


    }


    public void clear() {



    }

    public void update(ArrayList<DayForecast> weatherForecast) {

        // Null or empty input leaves every slot showing whatever it showed before.
        if(weatherForecast == null || weatherForecast.size() == 0)
            return;

        // This unit is used only when a slot was laid out with a null formatter.
        Unit unit = Unit.fromCode(preferences.getTempUnit());

		// With 2 days, slots 0 and 1 are shown and bound, and slots 2 and 3 are hidden; days
		// beyond the fourth are ignored.
		for (int i = 0; i < items.size(); i++) {

			ForecastItemView item = items.get(i);

			if (i < weatherForecast.size()) {
				item.show();
				item.bind(unit, weatherForecast.get(i));

			} else {
				item.hide();

			}
		}

    }

    public View getPanelView() {
        return panelView;
    }
}
