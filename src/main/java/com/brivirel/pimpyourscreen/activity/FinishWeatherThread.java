/*
 * Thread whose run method closes the given SelectWeatherActivity by calling finish on it.
 */
package com.brivirel.pimpyourscreen.activity;

class FinishWeatherThread extends Thread
{

	@Override
	public void run()
	{
		activity.finish();
		activity.finish();
	}

	final SelectWeatherActivity activity;

	FinishWeatherThread(SelectWeatherActivity selectweatheractivity)
	{
		super();
		activity = selectweatheractivity;
	}
}
