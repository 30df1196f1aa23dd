package com.brivirel.pimpyourscreen.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;

import java.lang.ref.WeakReference;

/**
 * An AsyncTask that can be associated with an Activity instance that may become stale e.g. after
 * a configuration change. It removes itself from the {@link TaskManager} when it finishes or is
 * cancelled.
 */
public abstract class Task<Params, Progress, Result> extends
        AsyncTask<Void, Progress, Result> {

    private final String mId;
    protected final Params[] mParams;
    /**
     * Weak so a stale Activity can be collected while the task runs; getActivity() may therefore
     * return null.
     */
    private WeakReference<Activity> mActivityRef;
    private final PimpYourScreenApplication mApplication;
    /**
     * While false, TaskManager either drops this task or lets it replace the head when a task with
     * the same id is already queued.
     */
    private boolean mIsQueueing = false;
    protected Exception mException;

    /**
     * Params are kept in mParams for subclasses; TaskManager calls execute() with no arguments.
     */
    public Task(String id, Activity activity, Params... params) {
        mParams = params;
        mId = id;
        mActivityRef = new WeakReference<Activity>(activity);
        mApplication = PimpYourScreenApplication.single();
    }

    @Override
    protected final Result doInBackground(Void... params) {
        return doInBackground();
    }

    public String getId() {
        return mId;
    }

    protected void onActivityAttached() {
        // Default implementation does nothing
    }

    protected void onActivityDetached() {
        // Default implementation does nothing
    }

    protected abstract Result doInBackground();

    protected Activity getActivity() {
        return mActivityRef != null ? mActivityRef.get() : null;
    }

    /**
     * Subclasses overriding this or onCancelled must call super, or the queue for this id never
     * advances.
     */
    @Override
    protected void onPostExecute(Result result) {
        mApplication.getTaskManager().removeTask(this);
    }

    @Override
    protected void onCancelled() {
        mApplication.getTaskManager().removeTask(this);
    }

    protected void setIsQueueing(boolean isQueueing) {
        mIsQueueing = isQueueing;
    }

    protected boolean isQueueing() {
        return mIsQueueing;
    }

    /*
     * The following methods should only be called by the task manager.
     */

    void setActivity(Activity activity) {
        // The reference is set before onActivityAttached and cleared only after
        // onActivityDetached, so both callbacks see the right Activity through getActivity().
        if (activity != null) {
            mActivityRef = new WeakReference<Activity>(activity);
            onActivityAttached();
        } else {
            onActivityDetached();
            mActivityRef.clear();
        }
    }
}
