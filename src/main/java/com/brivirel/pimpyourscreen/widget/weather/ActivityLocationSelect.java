/*
 * Shows a filter field over a list of locations and fills the list from search results delivered
 * to onSearchResults. Typing is handled by a CityNameTextWatcher and taps by a
 * LocationItemClickListener, and both are built with this activity. An empty or incomplete result
 * can start one English-language FetchCityNameTask instead of being shown. The fetchingCityName
 * flag is shared between those calls and stops a second retry. onStart and onStop bracket
 * EasyTracker tracking, and onCreate passes campaign or referrer data from the launch URI to the
 * tracker.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import com.google.analytics.tracking.android.EasyTracker;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.brivirel.pimpyourscreen.Fonts;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.UserPrefs;
import com.brivirel.pimpyourscreen.activity.support.ActivityAsyncHolder;
import com.brivirel.pimpyourscreen.resources.Language;
import com.brivirel.pimpyourscreen.task.TaskManager;
import com.brivirel.pimpyourscreen.weather.CityWeather;

import java.util.ArrayList;

public class ActivityLocationSelect
		extends ActivityAsyncHolder
{

	private ListView				listView;
	/**
	 * Starts with an empty list; onSearchResults replaces its items through setItems.
	 */
	LocationListAdapter				adapter;

	private EditText				filterEditText;

	private final AdapterView.OnItemClickListener	itemClickListener	= new LocationItemClickListener(this);

	private final TextWatcher			filterWatcher		= new CityNameTextWatcher(this);

	/**
	 * Set once an English name lookup is enqueued. If an empty result arrives while it is set, the
	 * activity shows "No results" instead of retrying again.
	 */
	private boolean						fetchingCityName	= false;
	/**
	 * Created in onCreate and read for the app language in onSearchResults, so results must not
	 * arrive before onCreate.
	 */
	UserPrefs							locationSettings;

	@Override
	protected void onStart()
	{
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);

		// Google Analytics start
		Uri intentUri = getIntent().getData();
		EasyTracker.getInstance().setContext(this);
		if (intentUri != null)
		{
			// A utm_source parameter takes precedence. The referrer is only passed on when there
			// is no utm_source.
			if (intentUri.getQueryParameter("utm_source") != null)
			{
				EasyTracker.getTracker().setCampaign(intentUri.toString());
			}
			else if (intentUri.getQueryParameter("referrer") != null)
			{
				EasyTracker.getTracker().setReferrer(intentUri.getQueryParameter("referrer"));
			}

		}
		// Google Analytics end

		setContentView(R.layout.activity_weather_city_select);

		locationSettings = new UserPrefs(this);

		filterEditText = (EditText) findViewById(R.id.edtFilter);
		if (filterEditText != null)
		{
			// The Roboto Light typeface is applied only if it was loaded; otherwise the field
			// keeps its default font.
			if (Fonts.getInstance().robotoLight != null)
			{
				filterEditText.setTypeface(Fonts.getInstance().robotoLight);
			}
		}

		listView = (ListView) findViewById(R.id.list);
		adapter = new LocationListAdapter(this, new ArrayList<CityWeather>());
		listView.setAdapter(adapter);

		filterEditText.addTextChangedListener(filterWatcher);

		listView.setOnItemClickListener(itemClickListener);

		setNavigation((CharSequence) getResources().getString(R.string.app_name), (View.OnClickListener) null);
	}

	/**
	 * Returns false at the first character outside 0x14..0x7A and true otherwise, including for an
	 * empty string. For example "Paris" is true, while Cyrillic text and the characters { | } ~
	 * make it false.
	 */
	public boolean isPlainText(String s)
	{
		char c;
		boolean isPlainText = false;//чтобы неанглийский ввод исключить
		for (int i = 0; i < s.length(); i++)
		{
			c = s.charAt(i);
			if (c < 0x0014 || c > 0x007A)
			{
				return isPlainText;
			}
		}
		return true;
	}

	@SuppressWarnings("null")
	public void onSearchResults(Language language, String value, ArrayList<CityWeather> result)
	{
		if (result.size() == 0)
		{
			// Retries only when the result is for the app language, that language is not English,
			// and the query passes isPlainText, such as a Latin-letter query under another app
			// language.
			if(language == locationSettings.getAppLanguage() 
					&& locationSettings.getAppLanguage() != Language.EN 
					&& isPlainText(value)
					)
			{
				// The first empty result enqueues the English lookup. An empty result while the
				// flag is still set clears the flag and shows the placeholder.
				if (!fetchingCityName)
				{
					fetchingCityName = true;

					FetchCityNameTask task;

					TaskManager taskManager = getTaskManager();

					// Cancels work under the FetchCityName and task_detect_location names before
					// the new lookup is enqueued.
					taskManager.cancelTask("FetchCityName");
					taskManager.cancelAll("FetchCityName");

					taskManager.cancelTask("task_detect_location");
					taskManager.cancelAll("task_detect_location");

					task = new FetchCityNameTask(Language.EN, this, value, true);
					taskManager.enqueue(task);

				}
				else
				{
					fetchingCityName = false;
					// Adds a placeholder entry to the caller's list, so the list shows one row
					// rather than none.
					result.add(new CityWeather("No results"));
					adapter.setItems(result);
				}
			}
			else
			{
				fetchingCityName = false;
				result.add(new CityWeather("No results"));
				adapter.setItems(result);
			}
		}
		else
		{
			// A single entry with a null city name is enough to send the whole query to an English
			// lookup; the results are then not shown.
			boolean nonEngLocation = false;
			for (int i = 0; i < result.size(); i++)
			{
				if (result.get(i).getCityName() == null)
				{
					nonEngLocation = true;
				}
			}
			if (nonEngLocation)
			{
				fetchingCityName = true;

				FetchCityNameTask task;

				TaskManager taskManager = getTaskManager();

				taskManager.cancelTask("FetchCityName");
				taskManager.cancelAll("FetchCityName");

				taskManager.cancelTask("task_detect_location");
				taskManager.cancelAll("task_detect_location");

				task = new FetchCityNameTask(Language.EN, this, value, false);
				taskManager.enqueue(task);

			}
			else
			{
				// Every entry has a name, so the flag is cleared and the results are shown as they
				// are.
				fetchingCityName = false;

				adapter.setItems(result);
			}
		}
	}
}
