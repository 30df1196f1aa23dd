/*
 * Campaign visibility modes with their wire strings; toString returns the wire string and
 * fromString maps it back.
 */
package com.brivirel.appmessages;

enum CampainVisibility
{
	CV_ONETIME("ONETIME"),
	CV_EVENT("EVENT"),
	CV_ONGOING("ONGOING"),
	CV_EVERY("EVERY"),
	CV_UNKNOWN(""); // invalid state or error state

	private final String _visibility;

	CampainVisibility(String visibility)
	{
		_visibility = visibility;
		return;
	}

	public static CampainVisibility fromString(String visibility)
	{
		for(CampainVisibility visibility_item : values())
		{
			// Case-insensitive, so "event" gives CV_EVENT; an empty input matches CV_UNKNOWN, the
			// same result as no match.
			if(visibility_item._visibility.compareToIgnoreCase(visibility) == 0)
			{
					return visibility_item;
			}
		}
		return CV_UNKNOWN;
	}

	@Override
	public String toString()
	{
		return _visibility;
	}
}
