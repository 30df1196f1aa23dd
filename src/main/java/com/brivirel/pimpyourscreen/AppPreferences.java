/*
 * Wraps one private SharedPreferences file in typed getters and setters that return this, so calls
 * can be chained, e.g. setVersion(3).setTimeshift(1).save(). Getters read the stored file and not
 * the editor, so a staged value shows up in a getter only after save().
 */
package com.brivirel.pimpyourscreen;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;

/**
 * App-wide values kept in SharedPreferences: the installed data version, the time sync state and
 * the time of the last help update. Setters only stage a value; save() writes them all.
 */
public class AppPreferences
{
	private static AppPreferences instance;

	private Context context;
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public AppPreferences(final Context context)
	{
		this.context = context;
		prefs = context.getSharedPreferences("com.brivirel.pimpyourscreen.app", Context.MODE_PRIVATE);
	}

	/**
	 * One shared instance per application object.
	 */
	public static AppPreferences getInstance()
	{
		// The cached instance is rebuilt when its context is not the current application object
		// (compared by identity), so the returned instance always wraps the current application.
		if (instance == null || instance.context != PimpYourScreenApplication.getInstance()) {
			instance = new AppPreferences(PimpYourScreenApplication.getInstance());
		}
		return instance;
	}

	public int getVersion()
	{
		// 0 when no version has been saved yet.
		return prefs.getInt("app.version", 0);
	}

	public AppPreferences setVersion(final int value)
	{
		getEditor().putInt("app.version", value);
		return this;
	}

	public AppPreferences setHelpUpdateTime(final long value)
	{
		getEditor().putLong("app.help_update_time", value);
		return this;
	}

	public String getTimezone()
	{
		return prefs.getString("time.zone", null);
	}

	public AppPreferences setTimezone(final String value)
	{
		getEditor().putString("time.zone", value);
		return this;
	}

	public int getTimeshift()
	{
		return prefs.getInt("time.shift", 0);
	}

	public AppPreferences setTimeshift(final int value)
	{
		getEditor().putInt("time.shift", value);
		return this;
	}

	public long getGmtShift()
	{
		return prefs.getLong("time.gmt_shift", 0);
	}

	public AppPreferences setGmtShift(final long value)
	{
		getEditor().putLong("time.gmt_shift", value);
		return this;
	}

	public void save()
	{
		// commit() writes synchronously on the calling thread.
		getEditor().commit();
	}

	private SharedPreferences.Editor getEditor()
	{
		// The editor is made once and kept after save(), so every setter stages into the same
		// editor and later setters keep using it.
		if (editor == null) {
			editor = prefs.edit();
		}
		return editor;
	}
}
