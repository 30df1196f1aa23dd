/*
 * Keeps a persistent count of clocks that show seconds, under seconds_clocks_count in the
 * clock_update_service preference file, defaulting to 0. Increment and decrement are each a read
 * followed by a committed write. Decrement leaves a count of 0 or below unchanged.
 */
package com.brivirel.pimpyourscreen.device;

import android.content.Context;
import android.content.SharedPreferences;

public class ClockCounter {
	public int getSecondsClocksCount(Context context){
		SharedPreferences prefes = context.getSharedPreferences("clock_update_service", Context.MODE_PRIVATE);
		int result = prefes.getInt("seconds_clocks_count", 0);
		return result;
	}

	public void setSecondsClocksCount(Context context, int count){
        SharedPreferences prefes = context.getSharedPreferences("clock_update_service", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefes.edit();
        editor.putInt("seconds_clocks_count", count);
        editor.commit();
	}

	public void incrementClocks(Context context){
        this.setSecondsClocksCount(context, this.getSecondsClocksCount(context) + 1);
	}
	public void decrementClocks(Context context){
        int count = this.getSecondsClocksCount(context);
        if(count <= 0){
            return;
        }
        this.setSecondsClocksCount(context, --count);
	}
}
