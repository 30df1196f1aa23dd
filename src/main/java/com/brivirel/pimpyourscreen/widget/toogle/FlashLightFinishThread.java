package com.brivirel.pimpyourscreen.widget.toogle;

/** Activity finish thread implementation. */
class FlashLightFinishThread extends Thread
{
	/** Activity reference. */
	final FlashLightActivity activity;
	
	/**
	 * Constructor.
	 * @param act Activity reference.
	 */
	FlashLightFinishThread(FlashLightActivity act)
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
