/*
 * Holds one campaign's display rules (dates, visibility, type, counters, orientation flags) plus
 * its message list, and can be passed between components as a Parcelable. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. The two enums travel as strings and
 * come back through fromString.
 */
package com.brivirel.appmessages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class CampainHolder implements Parcelable
{
	static final String TAG = "CampainHolder";

	int id;
	ArrayList<CampainMessage> instances = new ArrayList<CampainMessage>();
	String promotion_app_sdk_key;
	/**
	 * writeToParcel unboxes both dates, so they must be non-null before the holder is parcelled.
	 */
	Long date_start;
	Long date_end;
	CampainVisibility visibility;
	CampainType type;
	int days;
	int runs;
	int match_runs_exactly;
	int each_update;
	int eventNum;
	int every;
	int orientation_portrait;
	int orientation_landscape;

	public CampainHolder()
	{
	}
	
	public static final Parcelable.Creator<CampainHolder> CREATOR = new Parcelable.Creator<CampainHolder>() {
	    @Override
	    public CampainHolder createFromParcel(Parcel in) {
	        return new CampainHolder(in);
	    }
	 
	    @Override
	    public CampainHolder[] newArray(int size) {
	        return new CampainHolder[size];
	    }
	};
	
	CampainHolder(Parcel source)
	{
		// Order must match writeToParcel field for field; a new field has to be added at the same
		// position in both.
		id = source.readInt();
		days = source.readInt();
		runs = source.readInt();
		every = source.readInt();
		eventNum = source.readInt();
		date_start = source.readLong();
		date_end = source.readLong();
		promotion_app_sdk_key = source.readString();
		// Unrecognized strings become CV_UNKNOWN or CT_UNKNOWN instead of failing.
		visibility = CampainVisibility.fromString(source.readString());
		type = CampainType.fromString(source.readString());
		orientation_portrait = source.readInt();
		orientation_landscape = source.readInt();
		match_runs_exactly = source.readInt();
		each_update = source.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(days);
		dest.writeInt(runs);
		dest.writeInt(every);
		dest.writeInt(eventNum);
		dest.writeLong(date_start);
		dest.writeLong(date_end);
		dest.writeString(promotion_app_sdk_key);
		// visibility and type must be non-null here; toString yields the string that fromString
		// maps back to the same constant.
		dest.writeString(visibility.toString());
		dest.writeString(type.toString());
		dest.writeInt(orientation_portrait);
		dest.writeInt(orientation_landscape);
		dest.writeInt(match_runs_exactly);
		dest.writeInt(each_update);
	}
}
