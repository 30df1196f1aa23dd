/*
 * Runs activity tasks in per-key queues and records which keys each activity class has queued, so
 * tasks can be detached and re-attached when that activity is recreated. Only the head of a queue
 * runs. onTaskFinished pops the head and starts the next task, and a queue and its key are removed
 * once the queue is empty.
 */
package com.brivirel.pimpyourscreen.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskManager {

    private static final String logTag = TaskManager.class.getSimpleName();

    /**
     * Maps an activity's canonical class name to its task keys. Because the map is keyed by class,
     * a recreated instance of the same activity finds its earlier tasks.
     */
    private final Map<String, Set<String>> keysByActivity;
    /**
     * In each queue the head is the executing task; later entries wait their turn.
     */
    private final Map<String, Queue<ActivityTask<?, ?, ?>>> queuesByKey;

    public TaskManager() {
        keysByActivity = new HashMap<String, Set<String>>();
        queuesByKey = new HashMap<String, Queue<ActivityTask<?, ?, ?>>>();
    }

    public void detachActivity(final Activity owner) {
        // Looks up by class name, so tasks queued by any instance of this activity class are
        // detached.
        final Set<String> keys = keysByActivity.get(owner.getClass().getCanonicalName());
        if (keys != null) {
            for (final String key : keys) {
                for (ActivityTask<?, ?, ?> task : queuesByKey.get(key)) {
                    task.attach(null);
                }
            }
        }
    }

    public void attachActivity(final Activity owner) {
        final Set<String> keys = keysByActivity.get(owner.getClass().getCanonicalName());
        if (keys != null) {
            for (final String key : keys) {
                for (ActivityTask<?, ?, ?> task : queuesByKey.get(key)) {
                    task.attach(owner);
                }
            }
        }
    }

    public void enqueue(final ActivityTask<?, ?, ?> task) {
        // The task's activity must still be referenced here; a cleared weak reference would make
        // getActivity return null.
        final String activityName = task.getActivity().getClass().getCanonicalName();
        Set<String> keys = keysByActivity.get(activityName);
        if (keys == null) {
            keys = new HashSet<String>();
            keysByActivity.put(activityName, keys);
        }

        final String key = task.getKey();
        Queue<ActivityTask<?, ?, ?>> queue = queuesByKey.get(key);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<ActivityTask<?, ?, ?>>();
            queuesByKey.put(key, queue);
            // The key is recorded only under the activity class that first created its queue.
            keys.add(key);
        }

        // With an empty queue the task becomes the head and starts at once, on the thread-pool
        // executor from Honeycomb on and through plain execute before that.
        if (queue.isEmpty()) {
            queue.offer(task);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                task.execute();
            }
        } else if (task.isRetained()) {
            queue.offer(task);
        } else {
            // Otherwise the new task replaces the head only if the head is not running, for
            // example still pending or already finished. Any tasks waiting behind the head stay
            // queued. If the head is running, the new task is neither queued nor started.
            final ActivityTask runningTask = queue.peek();
            if (!AsyncTask.Status.RUNNING.equals(runningTask.getStatus())) {
                queue.poll().attach(null);
                queue.offer(task);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    task.execute();
                }
            }
        }
    }

    /**
     * Acts only when the finished task is the head of its queue; any other task only produces a
     * warning.
     */
    public void onTaskFinished(ActivityTask<?, ?, ?> task) {
        final String key = task.getKey();
        final Queue<ActivityTask<?, ?, ?>> queue = queuesByKey.get(key);
        if (queue != null) {
            final ActivityTask<?, ?, ?> processedTask = queue.peek();
            if (processedTask != null && task == processedTask) {
                // Pops the head and releases its activity, then starts the next waiting task, or
                // drops the queue and key when none remain.
                queue.poll();
                task.attach(null);
                final ActivityTask<?, ?, ?> nextTask = queue.peek();
                if (nextTask != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        nextTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        nextTask.execute();
                    }
                } else {
                    removeQueue(key);
                }
            } else {
                Log.w(logTag, "Task was canceled or Queue is currpted.");
            }
        }
    }

    /**
     * Calls onCancelled directly, which in ActivityTask reports the task to the application's data
     * store, then cancels it with interruption. Returns whether the cancel succeeded, or false
     * when the key has no queue or task.
     */
    public boolean cancelTask(String key) {
        final Queue<ActivityTask<?, ?, ?>> queue = queuesByKey.get(key);
        if (queue != null) {
            final ActivityTask<?, ?, ?> task = queue.peek();
            if (task != null) {
                task.onCancelled();
                return task.cancel(true);
            }
        }

        return false;
    }

    /**
     * Drains the whole queue: running tasks are cancelled with interruption, every task is
     * detached from its activity, and then the key is removed.
     */
    public void cancelAll(final String key) {
        final Queue<ActivityTask<?, ?, ?>> queue = queuesByKey.get(key);
        if (queue != null) {
            ActivityTask task;
            while ((task = queue.poll()) != null) {
                AsyncTask.Status state = task.getStatus();
                if (AsyncTask.Status.RUNNING.equals(state)) {
                    task.cancel(true);
                }
                task.attach(null);
            }
            removeQueue(key);
        }
    }

    /**
     * Drops the queue and removes the key from every activity's key set, deleting activity entries
     * left with no keys. The break after the removal stops the for-each loop from continuing over
     * the set it has just modified.
     */
    private void removeQueue(String key) {
        queuesByKey.remove(key);
        for (Iterator<Map.Entry<String, Set<String>>> it = keysByActivity.entrySet().iterator(); it.hasNext();) {
            final Map.Entry<String, Set<String>> entry = it.next();
            final Set<String> keys = entry.getValue();
            for (String k : keys) {
                if (k.equals(key)) {
                    keys.remove(k);
                    break;
                }
            }

            if (keys.isEmpty()) {
                it.remove();
            }
        }
    }
}
