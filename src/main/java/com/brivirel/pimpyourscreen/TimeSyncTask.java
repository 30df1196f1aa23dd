/*
 * Runs one server-time sync off the UI thread: doInBackground fetches a UTC timestamp, parses it
 * and stores the computed offsets in the task's fields, and onPostExecute passes them to the
 * manager's saveState only when the fetch succeeded and the manager can still be reached through
 * the weak reference.
 */
package com.brivirel.pimpyourscreen;

import android.os.AsyncTask;

import com.brivirel.pimpyourscreen.network.WeatherException;
import com.brivirel.pimpyourscreen.network.WeatherHttp;
import com.brivirel.pimpyourscreen.resources.AppLog;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.TimeZone;

public class TimeSyncTask extends AsyncTask<Void, Integer, Boolean>
{
	/**
	 * Held weakly so a pending task does not keep the manager reachable; onPostExecute checks it
	 * for null before use.
	 */
	WeakReference<TimeSyncManager> managerRef;

	private int offsetSeconds;
	private TimeZone timeZone;
	private String timestamp;
	private int gmtDiff;

	public TimeSyncTask(final TimeSyncManager ref)
	{
		managerRef = new WeakReference<TimeSyncManager>(ref);
	}

	protected Boolean doInBackground(final Void... args)
	{
		boolean result = true;
		try {
			final String utcTime = WeatherHttp.fetchUtcTime();
			// Only a 25-character string is parsed; null or any other length becomes a
			// ParseException, so both failure paths log the error and return false.
			if (null != utcTime && utcTime.length() == 25) {
				final long millis = TimeSyncManager.parseTimestamp(utcTime);
				computeOffsets(millis);
			} else {
				throw new ParseException("Wrong timestamp length", 0);
			}
		} catch (WeatherException e) {
			AppLog.logError(TimeSyncManager.TAG, e.getMessage());
			result = false;
		} catch (ParseException e) {
			AppLog.logError(TimeSyncManager.TAG, e.getMessage());
			result = false;
		}
		return result;
	}

	protected void onPostExecute(Boolean result)
	{
		TimeSyncManager manager = managerRef.get();
		if (manager != null && Boolean.TRUE.equals(result)) {
			// This runs only after a successful fetch, so stored offsets are kept when the fetch
			// fails.
			manager.saveState(timestamp, timeZone, offsetSeconds, gmtDiff);
		} // end if

		super.onPostExecute(result);
	}

	private void computeOffsets(long gmtMillis)
	{

		final int offset = TimeSyncManager.getDeviceOffset(gmtMillis);
		gmtDiff = (int)TimeSyncManager.getGmtDiff(gmtMillis);

		offsetSeconds = offset;
	}

}
