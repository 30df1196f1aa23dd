/*
 * Describes one image variant of a campaign message (orientation, MIME type and URL) and carries
 * these three strings through a Parcel.
 */
package com.brivirel.appmessages;

import android.os.Parcel;
import android.os.Parcelable;

final class CampainImageHolder implements Parcelable
{
	String orientation;
	String mime_type;
	String image_url;
	
    public CampainImageHolder()
    {
    }
	
	 public static final Parcelable.Creator<CampainImageHolder> CREATOR = new Parcelable.Creator<CampainImageHolder>() {
	        @Override
	        public CampainImageHolder createFromParcel(Parcel in) {
	            return new CampainImageHolder(in);
	        }
	 
	        @Override
	        public CampainImageHolder[] newArray(int size) {
	            return new CampainImageHolder[size];
	        }
	    };
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor must read in this same order: orientation, mime_type, image_url;
		// a null string comes back as null.
		dest.writeString(orientation);
		dest.writeString(mime_type);
		dest.writeString(image_url);
	}

    CampainImageHolder(Parcel source)
    {
    	orientation = source.readString();      
    	mime_type = source.readString();  
    	image_url = source.readString();  
    }
}
