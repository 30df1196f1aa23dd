/*
 * One campaign message: its text, button labels, right-button URL and optional portrait and
 * landscape images, parcelled with the image holders nested inside. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.brivirel.appmessages;

import android.os.Parcel;
import android.os.Parcelable;

final class CampainMessage implements Parcelable
{
	static final String TAG = "CampainMessage";

    int id;
    boolean isImage;
    CampainImageHolder PORTRAIT;
    CampainImageHolder LANDSCAPE;
    boolean isPortraitActive;
    String title;
    String text;
    String close_button_label;
    String action_button_label;
    String language_code;
	String campaign_right_button_url;
    
    /**
     * Defaults to a non-image message with portrait active.
     */
    public CampainMessage()
    {
    	isImage = false;
    	isPortraitActive = true;
    }
    
	public static final Parcelable.Creator<CampainMessage> CREATOR = new Parcelable.Creator<CampainMessage>() {
        @Override
        public CampainMessage createFromParcel(Parcel in) {
            return new CampainMessage(in);
        }
 
        @Override
        public CampainMessage[] newArray(int size) {
            return new CampainMessage[size];
        }
    };
    
    CampainMessage(Parcel source)
    {
    	isImage = false;
    	isPortraitActive = true;

    	id = source.readInt();       
    	// Booleans travel as ints: 1 reads as true and any other value as false.
    	isImage = (source.readInt()==1);  
    	title = source.readString();  
    	text = source.readString();
    	close_button_label = source.readString();
    	action_button_label = source.readString();
    	language_code = source.readString();
    	campaign_right_button_url = source.readString();
    	// writeParcelable stores the class name, so the class loader is needed to rebuild the
    	// holders; a null holder comes back null.
    	PORTRAIT= (CampainImageHolder)source.readParcelable(CampainImageHolder.class.getClassLoader());
    	LANDSCAPE= (CampainImageHolder)source.readParcelable(CampainImageHolder.class.getClassLoader());
    	isPortraitActive = (source.readInt()==1)?true:false;
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must mirror the Parcel constructor exactly.
		dest.writeInt(id);       
		dest.writeInt(isImage?1:0);    
		dest.writeString(title);  
		dest.writeString(text);           
		dest.writeString(close_button_label);
		dest.writeString(action_button_label);
		dest.writeString(language_code);
		dest.writeString(campaign_right_button_url);
		dest.writeParcelable(PORTRAIT,flags);
		dest.writeParcelable(LANDSCAPE,flags);
		dest.writeInt(isPortraitActive?1:0);
	}
}
