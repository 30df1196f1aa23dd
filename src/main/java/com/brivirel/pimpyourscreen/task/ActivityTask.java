/*
 * Base AsyncTask that runs compute in the background while holding its owning activity only
 * through a weak reference, so the activity can be dropped and re-attached when it is recreated.
 * attach swaps or clears that reference and fires the subclass hooks. When the task completes or
 * is cancelled, it reports itself to the application's data store.
 */
package com.brivirel.pimpyourscreen.task;

import android.app.Activity;
import android.os.AsyncTask;

import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;

import java.lang.ref.WeakReference;

public abstract class ActivityTask<Params, Progress, Result> extends AsyncTask<Void, Progress, Result> {

    private WeakReference<Activity> activityRef;
    /**
     * Parameters are captured at construction; AsyncTask's own parameters are Void, so execute is
     * called with no arguments.
     */
    protected final Params[] params;
    private final String key;
    private final PimpYourScreenApplication application;
    private boolean retained = false;

    public ActivityTask(String key, Activity owner, Params... params) {
        this.params = params;
        this.key = key;
        activityRef = new WeakReference<Activity>(owner);
        application = PimpYourScreenApplication.getInstance();
    }

    @Override
    protected final Result doInBackground(final Void... voids) {
        return compute();
    }

    protected abstract Result compute();

    public String getKey() {
        return key;
    }

    protected void onActivityAttached() {
    }

    protected void onActivityDetached() {
    }

    protected Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    @Override
    protected void onPostExecute(final Result result) {
        application.getDataStore().onTaskFinished(this);
    }

    @Override
    protected void onCancelled() {
        application.getDataStore().onTaskFinished(this);
    }

    protected boolean isRetained() {
        return retained;
    }

    /**
     * A null owner fires the detach hook before clearing the reference, so subclasses can still
     * reach the old activity. A non-null owner replaces the reference and then fires the attach
     * hook.
     */
    void attach(Activity owner) {
        if (owner != null) {
            activityRef = new WeakReference<Activity>(owner);
            onActivityAttached();
        } else {
            onActivityDetached();
            activityRef.clear(); //releasing the reference to the activity
        }
    }
}
