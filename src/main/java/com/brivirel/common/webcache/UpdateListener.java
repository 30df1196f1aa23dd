/*
 * Receives an update's outcome: success, or the failing target and its exception.
 */
package com.brivirel.common.webcache;

public interface UpdateListener {

	public void onSuccess(Object result);
	
	public void onError(PageTarget target, Exception ex);
}
