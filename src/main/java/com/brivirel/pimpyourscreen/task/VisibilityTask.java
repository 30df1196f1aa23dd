/*
 * Task that makes a view visible by id before it runs and on re-attach, and sets that view to GONE
 * on detach. Failures in the lookup, such as a missing view giving a null pointer, are caught and
 * ignored so the task goes on.
 */
package com.brivirel.pimpyourscreen.task;

import android.app.Activity;
import android.view.View;

public abstract class VisibilityTask<Params, Progress, Result> extends ActivityTask<Params, Progress, Result> {

    private final int viewId;

    public VisibilityTask(int viewId, String key, Activity owner, Params... params) {
        super(key, owner, params);
        this.viewId = viewId;
    }

    @Override
    protected void onActivityAttached() {
        showView();
    }

    @Override
    protected void onPreExecute() {
        showView();
    }

    @Override
    protected void onActivityDetached() {
        final Activity activity = getActivity();
        if (activity != null) {
            try {
                // GONE rather than INVISIBLE, so the view also gives up its layout space while the
                // task has no activity.
                activity.findViewById(viewId).setVisibility(View.GONE);
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    private void showView() {
        final Activity activity = getActivity();
        if (activity != null) {
            try {
                activity.findViewById(viewId).setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // do nothing
            }
        }
    }
}
