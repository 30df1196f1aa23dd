/*
 * Receives a task's result; ProgressTask passes null after cancellation.
 */
package com.brivirel.pimpyourscreen.view.task;

public interface ResultCallback<T> {

    void onResult(T result);

}
