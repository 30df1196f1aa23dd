package com.brivirel.pimpyourscreen.slide;

import java.util.ArrayList;

/**
 *  Interface for objects interested in updates on slide list
 *  Methods are called with a variable that indicates, whether asynchronous load routine has been completed.
 */
public interface SlideListUpdateListener {
	
	/**
	 * When one of the slides has been loaded
	 * 
	 * To update position of single slide, newList will have an only element
	 * To update the whole lsit, make sure newList has a Slide for EVERY config element
	 * Otherwise Slides might get overlapped
	 * 
	 * @param newList is a List of slide to be updated or to be displayed
	 * @param isFinished whether all load calls have been executed - use it to finish degument state
	 */
	public void onListChanged (ArrayList<Slide> newList, boolean isFinished);
	
	/**
	 * When Slide load is completed - there is guarantee that config has updated and the list contains valid ids.
	 * So, id can be used to find a right Slide (not using index positions).
	 * But if settings are updated while slides are being load(e.g. screen quality is switched), such a guarantee does not exist.
	 * 
	 * @param newList is a List of slides with updated urls. its length is the same as slide config length.
	 */
	public void onSlideLoadFinished (ArrayList<Slide> newList);

}
