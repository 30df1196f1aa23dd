package com.brivirel.pimpyourscreen.async;

import android.app.Activity;
import android.view.View;

/**
 * An implementation of {@link Task} that shows a ProgressBar when the task starts or is
 * attached to an Activity and hides the ProgressBar when the Task is detached from it.
 */
public abstract class ProgressBarTask<Params, Progress, Result> extends
        Task<Params, Progress, Result> {

    /**
     * Looked up in whichever Activity is attached at the time, so every Activity this task
     * attaches to needs a view with this id.
     */
    private final int mProgressBarId;

    public ProgressBarTask(int progressBarId, String id, Activity activity,
            Params... params) {
        super(id, activity, params);
        mProgressBarId = progressBarId;
    }

    /**
     * Shows the bar again on the newly attached Activity, because the previous one's view is gone.
     */
    @Override
    protected void onActivityAttached() {
        showProgress();
    }

    @Override
    protected void onActivityDetached() {
        Activity activity = getActivity();
        if (activity != null) {
            // A missing view gives null, and any exception is swallowed, so progress display never
            // fails the task.
            try{
                activity.findViewById(mProgressBarId).setVisibility(View.GONE);
            }catch(Exception e){}
        }
    }

    @Override
    protected void onPreExecute() {
        showProgress();
    }

    private void showProgress() {
        Activity activity = getActivity();
        if (activity != null) {
            try{
                activity.findViewById(mProgressBarId).setVisibility(View.VISIBLE);
            }catch(Exception e){}
        }
    }
}
