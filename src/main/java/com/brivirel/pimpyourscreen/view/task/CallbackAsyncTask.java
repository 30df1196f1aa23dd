/*
 * AsyncTask base that hands its result to the ResultCallback given at construction when
 * onPostExecute runs on the main thread.
 */
package com.brivirel.pimpyourscreen.view.task;

import android.os.AsyncTask;

public abstract class CallbackAsyncTask<A, B, C> extends AsyncTask<A, B, C> {

    private ResultCallback<C> callback;

    public CallbackAsyncTask(ResultCallback<C> callback) {
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(C result) {
        callback.onResult(result);
    }

}
