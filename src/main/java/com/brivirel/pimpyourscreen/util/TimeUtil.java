/*
 * Returns a Calendar for the default zone and locale, set to the current time.
 */
package com.brivirel.pimpyourscreen.util;

import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
	
	public static Calendar getCurrentCalendar(){
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		return cal;
	}
	
}
