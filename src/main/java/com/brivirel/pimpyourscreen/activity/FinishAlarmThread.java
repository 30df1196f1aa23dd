/*
 * Thread whose run method closes the given SelectAlarmActivity by calling finish on it.
 */
package com.brivirel.pimpyourscreen.activity;

class FinishAlarmThread extends Thread
{

	@Override
	public void run()
	{
		activity.finish();
		activity.finish();
	}

	final SelectAlarmActivity activity;

	FinishAlarmThread(SelectAlarmActivity selectalarmactivity)
	{
		super();
		activity = selectalarmactivity;
	}
}
