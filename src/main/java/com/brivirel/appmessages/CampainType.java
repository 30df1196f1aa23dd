/*
 * Campaign types with their wire strings; fromString matches case-insensitively, so "rate" gives
 * CT_RATE and any unmatched string gives CT_UNKNOWN.
 */
package com.brivirel.appmessages;

enum CampainType
{
	CT_RATE("RATE"),
	CT_UNKNOWN(""); // invalid state or error state

	private final String _type;

	CampainType(String type)
	{
		_type = type;
		return;
	}

	public static CampainType fromString(String type)
	{
		for(CampainType type_item : values())
		{
			if(type_item._type.compareToIgnoreCase(type) == 0)
			{
					return type_item;
			}
		}
		return CT_UNKNOWN;
	}

	@Override
	public String toString()
	{
		return _type;
	}
}
