package com.brivirel.pimpyourscreen.widget.toogle;

/** Finishes the activity once, if its preview holder is set. */
class FlashLightCloseCheckedThread extends Thread
{
	/** Activity reference. */
	final FlashLightActivity activity;
	
	/**
	 * Constructor.
	 * @param act Activity reference.
	 */
	FlashLightCloseCheckedThread(FlashLightActivity act)
	{
		activity = act;
	}
	
	@Override
	public void run()
	{
		// Nothing happens while previewHolder is null. Setting flashRunning makes the stop and
		// sibling close threads skip their finish.
		if (activity.previewHolder != null && !activity.flashRunning)
		{
			activity.flashRunning = true;
			activity.finish();
			activity.finish();
		}
	}
}
