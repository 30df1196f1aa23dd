/*
 * Lets ActivityAsyncHolder reach the task registry by casting getApplication() to this type.
 */
package com.brivirel.common.async;

public interface TaskRegistryProvider {
	ActivityTaskRegistry getTaskRegistry();
}
