package com.brivirel.pimpyourscreen;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Keeps track of the offset between device time and server time.
 *
 */
public class TimeSyncManager
{
	static final String TAG = TimeSyncManager.class.getSimpleName();

	/**
	 * The pattern has no zone field, so parsed text is read as GMT only because of the zone set on
	 * this shared instance below.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
	static {
		DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
	}

	private TimeZone timeZone;
	private int gmtOffset;
	private int storedOffset;

	static TimeSyncManager instance;

	/**
	 * Created on first call. The constructor loads the stored zone id and both offsets from
	 * AppPreferences.
	 */
	public static TimeSyncManager getInstance()
	{
		if (instance == null) {
			instance = new TimeSyncManager();
		}
		return instance;
	}

	public static void sync() {
		getInstance().fetchServerTime();
	}

	/**
	 * ctor
	 */
	private TimeSyncManager()
	{
		final String id = AppPreferences.getInstance().getTimezone();

		// A missing stored id leaves timeZone null.
		timeZone = (id == null)? null: TimeZone.getTimeZone(id);
		gmtOffset = AppPreferences.getInstance().getTimeshift();
		storedOffset = (int) AppPreferences.getInstance().getGmtShift();
	}

	public void fetchServerTime()
	{
		(new TimeSyncTask(this)).execute((Void) null);
	}

	/**
	 * Gets current calendar
	 *
	 * @param timeZone timezone
	 * @return current calendar
	 */
	public Calendar getCalendar(final TimeZone timeZone)
	{
		final Calendar c = Calendar.getInstance();

		// With a null zone the calendar is returned untouched, in the default zone.
		if (null != timeZone) {
			final long gmtShift = AppPreferences.getInstance().getGmtShift();
			final long now = System.currentTimeMillis();
			final long gmtNow = now + gmtShift;
			final int timeZoneOffset = timeZone.getOffset(now);

			final int defaultZoneOffset = getZoneOffset(TimeZone.getDefault());

			// Compute current time zone offset
			final long timeZoneDelta = gmtOffset - defaultZoneOffset;
			// gmtShift is cut to a whole multiple of 900000 ms (15 min), rounding toward zero. For
			// example, 1000000 becomes 900000 and -1000000 becomes -900000.
			final long offset = timeZoneOffset - (gmtShift - gmtShift % 900000);

			final long computedTimeShiftMinutes = offset / 60000 % 60;
			final long computedTimeShiftHours = offset / 3600000;

			c.setTimeZone(TimeZone.getTimeZone("GMT"));
			// The calendar is set to GMT and then shifted, so its fields read as wall time in
			// timeZone less the rounded shift. For example, a zone offset of 3600000 and a shift
			// of 0 gives GMT+1 fields.
			c.add(Calendar.MILLISECOND, (int) offset);
		}
		return c;
	}

	public static int getDeviceOffset(long gmtTimestamp) {
		final Calendar calendar = Calendar.getInstance();
		// Subtract the current timezone offset (including DST)
		final int curTimeZoneOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
		// Subtracting and then adding the same zone offset cancels out. The result is device now
		// minus gmtTimestamp, for example 1000 when the device clock is one second ahead. The int
		// cast wraps past about 24.8 days.
		calendar.add(Calendar.MILLISECOND, -curTimeZoneOffset);
		return (int) (calendar.getTime().getTime() + curTimeZoneOffset - gmtTimestamp);
	}

	/**
	 * Calculates the difference between local time in millis and GMT time (including DST offset).
	 *
	 * @return difference between local time in millis and GMT time (including DST offset)
	 */
	public static int getGmtDiff(long localTimeMillis) {
		final Calendar myCal = Calendar.getInstance();
		myCal.setTimeZone(TimeZone.getDefault());

		int timeZoneOffset = myCal.get(Calendar.ZONE_OFFSET);
		int dstOffset      = myCal.get(Calendar.DST_OFFSET);

		int final_offset = timeZoneOffset + dstOffset;

		Date currentTimeDevice = new Date();
		// Device now minus the local zone offset minus the given time. For example, a zone of +2 h
		// and an exact clock give -7200000.
		int gmtOffset = (int)(currentTimeDevice.getTime() - final_offset - localTimeMillis);

		Log.e(TAG, "Device time is:" + new Date().toString());

		logOffset("Current device timezone offset", final_offset);
		logOffset("Current device gmt offset", gmtOffset);

		logOffset("Old way gmtDiff", getOldGmtDiff(localTimeMillis));

		return gmtOffset;
	}

	/**
	 * Calculates the difference between local time in millis and GMT time (including DST offset).
	 *
	 * @return difference between local time in millis and GMT time (including DST offset)
	 */
	public static int getOldGmtDiff(long localTime) {

		// time zone GMT
		final SimpleDateFormat gmtSdf = new SimpleDateFormat("yyyy MMM dd HH:mm:ss");
		gmtSdf.setTimeZone(TimeZone.getTimeZone("GMT"));

		final SimpleDateFormat localSdf = new SimpleDateFormat("yyyy MMM dd HH:mm:ss");

		long timeInMillis = 0;
		try {
			timeInMillis = localSdf.parse(gmtSdf.format(new Date())).getTime();
		} catch (ParseException e) {
			// On a parse failure timeInMillis stays 0, so the result becomes -localTime.
			e.printStackTrace();
		}

		int offset = (int)(timeInMillis - localTime);

		return offset;
	}

	public static int getZoneOffset(TimeZone timeZone) {
		final Calendar currentCal = Calendar.getInstance();
		currentCal.setTimeZone(timeZone);

		int timeZoneOffset = currentCal.get(Calendar.ZONE_OFFSET);
		int dstOffset      = currentCal.get(Calendar.DST_OFFSET);

		return timeZoneOffset + dstOffset;
	}

	/**
	 * Method used for saving current state to the storage.
	 */
	void saveState(final String id, final TimeZone timeZone, final long gmtOffset, final int storedOffset)
	{
		this.timeZone = timeZone;
		this.gmtOffset = (int)gmtOffset;
		// The in-memory fields are updated first. The same values are then persisted and saved in
		// one step.
		this.storedOffset = storedOffset;

		final AppPreferences prefs = AppPreferences.getInstance();

		prefs.setTimezone(id);
		prefs.setTimeshift(this.gmtOffset);
		prefs.setGmtShift(this.storedOffset);
		prefs.save();
	}

	static long parseTimestamp(String timestamp) throws ParseException
	{
		// The server string is the pattern's 19 characters plus "+00:00". The suffix is dropped
		// because the pattern cannot parse it.
		timestamp = timestamp.replace("+00:00", "");
		final Date date = DATE_FORMAT.parse(timestamp);

		final Calendar calendar = Calendar.getInstance();
		// Subtract the current timezone offset (including DST)
		final int timezoneOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);

		calendar.setTime(date);
		// The device offset is taken at the current moment, not at the parsed instant.
		calendar.add(Calendar.MILLISECOND, - timezoneOffset);

		return calendar.getTimeInMillis();
	}

	private static final void logOffset(final String msg, final long offset)
	{
		// Minutes
		long minutes = offset / 60000 % 60;
		// Hours
		long hours = offset / 3600000;
		Log.e(TAG, msg + " [" + hours + ":" + minutes + "]");
	}
}
