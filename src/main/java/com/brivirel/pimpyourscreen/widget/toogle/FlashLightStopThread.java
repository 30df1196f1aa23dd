package com.brivirel.pimpyourscreen.widget.toogle;

/** Finishes the activity unless the flag shows it was already done. */
class FlashLightStopThread extends Thread
{
	/** Activity reference. */
	final FlashLightActivity activity;
	
	/**
	 * Constructor.
	 * @param act Activity reference.
	 */
	FlashLightStopThread(FlashLightActivity act)
	{
		activity = act;
	}
	
	@Override
	public void run()
	{
		if (!activity.flashRunning)
		{
			// flashRunning is set first, so the close threads and any later run skip their own
			// finish.
			activity.flashRunning = true;
			activity.finish();
			activity.finish();
		}
	}
}
