/*
 * Listens to the task runner and reports the outcome of a manual sync run to registered
 * TaskListeners once all tasks are complete. taskComplete clears success on any failed task and
 * posts the tag of each successful task to completedTags. allTasksComplete reads the success flag
 * to pick the callback. Only the constructor and setSuccess set success back to true, so the
 * caller must reset it before a new run.
 */
package com.sylatix.labs.kupaa.sync.task;

import android.util.Log;

import com.talravex.wendy.listeners.TaskRunnerListener;
import com.talravex.wendy.service.PendingTask;
import com.talravex.wendy.types.ReasonPendingTaskSkipped;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class SyncTaskListener implements TaskRunnerListener {
    private static final String TAG = "b";
    /**
     * Static, so every instance posts to and hands out the same event.
     */
    private static SingleLiveEvent<String> completedTags = new SingleLiveEvent<>();
    private boolean success;
    private boolean manualFetch;
    private List<TaskListener> listeners;
    public SyncTaskListener(boolean result, boolean manualFetch) {
        this.success = result;
        this.manualFetch = manualFetch;
        listeners = new ArrayList<>();


    }

    public void clearListeners() {
        Log.d(TAG, "clear all listeners ");
        if (listeners != null) {
            listeners.clear();
        }
    }
    /**
     * Duplicates are allowed, and a listener added twice is called twice; SyncViewModel removes
     * its callback before adding it.
     */
    public void addListener(TaskListener syncManagerInterface) {

        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        Log.d(TAG, "adding syncManagerInterface" + syncManagerInterface);
        listeners.add(syncManagerInterface);

    }

    public void setManualFetch(boolean manualFetch) {
        this.manualFetch = manualFetch;
    }


    @Override
    public void allTasksComplete() {
        Log.d(TAG, "Task Completed  " + this.manualFetch + " " + this.success);
        // Runs that are not manual notify no listener at all, whatever their outcome.
        if (!this.manualFetch) {
            Log.d(TAG, "not a manual fetch, returning");
            return;
        } else if (listeners != null) {
            // A listener may remove itself when called, so the loop runs over a copy.
            for (TaskListener syncManagerInterface : new ArrayList<>(listeners)) {
                if (syncManagerInterface != null) {
                    Log.d(TAG, "invoking syncManagerInterface callbacks ");
                    // Success calls onFinish and failure calls onStart. SyncViewModel's callback
                    // treats onStart as the failure path.
                    if (this.success) {
                        syncManagerInterface.onFinish();

                    } else {
                        syncManagerInterface.onStart();
                    }
                }
            }
        }else {
            Log.d(TAG,"no listeners registered, returning");
        }
    }

    public SingleLiveEvent<String> getCompletedTags() {
        return completedTags;
    }
    /**
     * List.remove drops only the first matching entry, so a listener added twice stays registered
     * once.
     */
    public void removeListener(TaskListener syncManagerInterface) {
        Log.d(TAG, "removing syncManagerInterface" + syncManagerInterface);
        if (listeners != null) {
            listeners.remove(syncManagerInterface);
        }
    }

    @Override
    public void errorRecorded(PendingTask pendingTask, String s, String s1) {
        Log.d(TAG, "errorRecorded");
    }

    @Override
    public void errorResolved(PendingTask pendingTask) {
        Log.d(TAG, "errorResolved");
    }

    @Override
    public void newTaskAdded(PendingTask pendingTask) {

    }

    @Override
    public void runningTask(PendingTask pendingTask) {
        Log.d(TAG, pendingTask.getTag() + "is running");

    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void taskComplete(boolean b, PendingTask pendingTask) {
        // A single failed task marks the whole run as failed. For example, if 14 tasks succeed and
        // 1 fails, allTasksComplete calls onStart.
        if (!b) {
            this.success = false;
        } else {
            completedTags.setValue(pendingTask.getTag());
        }
    }

    @Override
    public void taskSkipped(ReasonPendingTaskSkipped reasonPendingTaskSkipped, PendingTask pendingTask) {
        Log.d(TAG, "taskSkipped");
    }
}
