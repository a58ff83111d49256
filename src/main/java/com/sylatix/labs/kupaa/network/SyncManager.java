/*
 * Keeps one shared SyncManager that registers a sync listener with the task runner and schedules
 * background fetch tasks. scheduleSync takes a snapshot of the pending tasks and adds the school
 * task, plus the report summary task for roles other than ROLE_STAFF. It skips any task whose
 * group id and tag match a pending one, then sets the listener flags and runs the tasks.
 */
package com.sylatix.labs.kupaa.network;

import android.util.Log;

import com.talravex.wendy.WendyConfig;
import com.talravex.wendy.service.PendingTask;
import com.talravex.wendy.service.Wendy;
import com.talravex.wendy.types.RunAllTasksFilter;
import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.sync.task.SyncTaskListener;

import java.util.List;

public class SyncManager {

    private static SyncManager instance;
    private SyncTaskListener syncListener;

    /**
     * Clearing every runner listener first leaves this manager's listener as the only one
     * registered when the instance is built.
     */
    protected SyncManager() {
        syncListener = new SyncTaskListener(false,false);
        WendyConfig.Companion.clearTaskRunnerListeners();
        WendyConfig.Companion.addTaskRunnerListener(syncListener);
    }

    /**
     * Group id and tag are compared without regard to case, and a null list counts as empty, so
     * the task is added.
     */
    private void addTaskIfAbsent(List<PendingTask> all, PendingTask task) {
        boolean fresh = true;
        if (all != null) {
            for (PendingTask t: all) {
                if (t.getGroupId().equalsIgnoreCase(task.getGroupId()) && t.getTag().equalsIgnoreCase(task.getTag())) {
                    fresh = false;
                    Log.d("SyncManager", "Task Already exists");
                    break;
                }
            }
        }

        if (fresh) {
            Wendy.sharedInstance().addTask(task,true);
        }
    }

    public static SyncManager getInstance(){
        if (instance == null){
            Log.d("SyncManager", "init SyncManager");
            instance = new SyncManager();
        }
        return instance;
    }

    public void clearListeners(){
        Log.d("SyncManager", "clear listeners");
        if (syncListener != null) {
            syncListener.clearListeners();
        }
    }

    public void scheduleSync(KupaaTasksFactory factory, String role) {

        List<PendingTask> all = Wendy.sharedInstance().getAllTasks();
        PendingTask task = factory.getTask("Fetches report summary locally");

        addTaskIfAbsent(all, factory.getTask("Fetches school locally"));

        // A null role makes role.equals throw before any flag is set or any task is run.
        if (!role.equals("ROLE_STAFF")) {
            addTaskIfAbsent(all, task);
        }

        syncListener.setSuccess(true);
        syncListener.setManualFetch(true);
        Wendy.sharedInstance().runTasks(new RunAllTasksFilter("1"));
    }

    public SyncTaskListener getSyncListener() {
        // Creates and registers a listener with both flags set to true, but only when the field is
        // null.
        if (syncListener == null) {
            syncListener = new SyncTaskListener(true,true);
            WendyConfig.Companion.addTaskRunnerListener(syncListener);
        }
        return syncListener;
    }
}
