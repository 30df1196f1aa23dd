package com.brivirel.pimpyourscreen.widget.toogle;

/** Activity finish thread implementation. */
class BrightnessFinishThread extends Thread
{
	/** Activity reference. */
	final BrightnessActivity activity;
	
	/**
	 * Constructor.
	 * @param act Activity reference.
	 */
	BrightnessFinishThread(BrightnessActivity act)
	{
		activity = act;
	}
	
	/**
	 * Starting the thread finishes the activity; the constructor only stores the reference.
	 */
	@Override
	public void run()
	{
		activity.finish();
		activity.finish();
	}
}
