package com.brivirel.pimpyourscreen.async;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Handles asynchronous task queueing.
 */
public final class TaskManager {

    private static final String TAG = TaskManager.class.getSimpleName();

    /**
     * Maps Activity class names to task ids
     */
    private final Map<String, Set<String>> mKeyRegistry;

    /**
     * Maps task Ids to queues of tasks
     */
    private final Map<String, Queue<Task<?, ?, ?>>> mQueueRegistry;

    /**
     * Plain HashMaps with no locking, so every call must come from one thread. removeTask is
     * reached from onPostExecute and onCancelled, which AsyncTask runs on the main thread.
     */
    public TaskManager() {
        mKeyRegistry = new HashMap<String, Set<String>>();
        mQueueRegistry = new HashMap<String, Queue<Task<?, ?, ?>>>();
    }

    /**
     * Alert all Tasks associated with classCanonicalName that the activity is detached.
     */
    public void detachActivity(Activity activity) {
        // Keyed by canonical class name, so a recreated Activity of the same class reaches the
        // tasks its predecessor submitted. Every id in the set is expected to have a queue;
        // cleanupRegistry removes both together.
        Set<String> taskIdSet = mKeyRegistry.get(activity.getClass().getCanonicalName());
        if (taskIdSet != null) {
            for (String taskId : taskIdSet) {
                Queue<Task<?, ?, ?>> queue = mQueueRegistry.get(taskId);
                // Tasks still waiting are detached too, not only the head.
                for (Task<?, ?, ?> task : queue) {
                    task.setActivity(null);
                }
            }
        }
    }

    /**
     * Alert all Tasks associated with classCanonicalName that a new activity is attached.
     */
    public void attachActivity(Activity activity) {
        Set<String> taskIdSet = mKeyRegistry.get(activity.getClass().getCanonicalName());
        if (taskIdSet != null) {
            for (String taskId : taskIdSet) {
                Queue<Task<?, ?, ?>> queue = mQueueRegistry.get(taskId);
                for (Task<?, ?, ?> task : queue) {
                    task.setActivity(activity);
                }
            }
        }
    }

    /**
     * Queues a task with the matching registered queue and executes if the queue is currently
     * empty. If there is a task currently running in the queue and the new task is not queueing
     * the task is discarded.
     */
    public void submitTask(Task<?, ?, ?> task) {
        // The Activity must still be reachable here; the next line dereferences it.
        Activity activity = task.getActivity();

        String classCanonicalName = activity.getClass().getCanonicalName();
        Set<String> taskIdSet = mKeyRegistry.get(classCanonicalName);
        if (taskIdSet == null) {
            taskIdSet = new HashSet<String>();
            mKeyRegistry.put(classCanonicalName, taskIdSet);
        }

        String taskId = task.getId();
        Queue<Task<?, ?, ?>> queue = mQueueRegistry.get(taskId);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<Task<?, ?, ?>>();
            mQueueRegistry.put(taskId, queue);
            // An id is linked only to the Activity class that created its queue; a later submit of
            // the same id from another class does not add it to that class's set.
            taskIdSet.add(taskId);
        }

        // The head of a queue is the task that runs, and it stays there until removeTask. Example:
        // A running and B queueing gives [A, B]; when A finishes, B executes.
        if (queue.isEmpty()) {
            queue.offer(task);
            task.execute();
        } else if (task.isQueueing()) {
            queue.offer(task);
        } else {
            // Non-queueing task: dropped if the head is RUNNING; otherwise the head is detached
            // and discarded without running, and the new task takes its place.
            Task<?, ?, ?> pendingTask = queue.peek();
            if (!AsyncTask.Status.RUNNING.equals(pendingTask.getStatus())) {
                pendingTask = queue.poll();
                pendingTask.setActivity(null);

                queue.offer(task);

                task.execute();
            }
        }
    }

    /**
     * Removes the currently running task from the queue and executes the next one on the queue, if
     * it exists. If the queue is empty it's cleaned up too.
     */
    public void removeTask(Task<?, ?, ?> task) {
        String taskId = task.getId();
        Queue<Task<?, ?, ?>> queue = mQueueRegistry.get(taskId);
        if (queue != null) {
            // The head is only removed when it matches, so on a mismatch it stays in the queue.
            Task<?, ?, ?> currentTask = queue.peek();
            if (currentTask == null || task != currentTask) {
                Log.w(TAG, "Task was canceled or Queue is currpted.");
                return;
            }
            queue.poll();
            task.setActivity(null);
            currentTask = queue.peek();
            if (currentTask != null) {
                currentTask.execute();
            } else {
                cleanupRegistry(taskId);
            }
        }
    }

    /**
     * Cancel the task currently at the head of the queue.
     */
    public boolean cancelCurrentTask(String taskId) {
        Queue<Task<?, ?, ?>> queue = mQueueRegistry.get(taskId);
        if (queue != null) {
            Task<?, ?, ?> task = queue.peek();
            if (task != null) {
                // Called directly so the queue advances and the next task starts at once; the
                // return value is cancel(true)'s.
                task.onCancelled();
                return task.cancel(true);
            }
        }
        return false;
    }

    /**
     * Cancel all tasks in the queue.
     */
    public void cancelQueue(String taskId) {
        Queue<Task<?, ?, ?>> queue = mQueueRegistry.get(taskId);
        if (queue != null) {
            Task<?, ?, ?> task;
            AsyncTask.Status status;
            while ((task = queue.poll()) != null) {
                status = task.getStatus();
                // Only a running task is cancelled; waiting ones are just detached and dropped.
                if (AsyncTask.Status.RUNNING.equals(status)) {
                    task.cancel(true);
                }
                task.setActivity(null);
            }
            cleanupRegistry(taskId);
        }
    }

    /**
     * Called once a queue is empty or cancelled; drops the queue, the id from its class's set, and
     * that set if it becomes empty.
     */
    private void cleanupRegistry(String taskId) {
        // OK if remove() doesn't find a matching key
        mQueueRegistry.remove(taskId);
        // Remove taskId from the taskId set and remove the set if it's empty
        for (Iterator<Map.Entry<String, Set<String>>> it = mKeyRegistry.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, Set<String>> entry = it.next();
            Set<String> taskIdSet = entry.getValue();
            for (String id : taskIdSet) {
                if (id.equals(taskId)) {
                    taskIdSet.remove(id);
                    break;
                }
            }
            if (taskIdSet.isEmpty()) {
                it.remove();
            }
        }
    }
}
