/*
 * Listener for the help page cache update that ignores errors and, on success, saves the current
 * time as the help update time in AppPreferences.
 */
package com.brivirel.pimpyourscreen.activity;

import com.brivirel.common.webcache.PageTarget;
import com.brivirel.common.webcache.UpdateListener;
import com.brivirel.pimpyourscreen.AppPreferences;

class HelpCopyCallback
    implements UpdateListener
{

    HelpCopyCallback()
    {
    }

    public void onError(PageTarget pagetarget, Exception exception)
    {
    }

	public void onSuccess(Object obj)
    {
        AppPreferences.getInstance().setHelpUpdateTime(System.currentTimeMillis()).save();
    }
}
