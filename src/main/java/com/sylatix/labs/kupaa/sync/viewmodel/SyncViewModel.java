/*
 * Queues a role-dependent set of sync tasks in the Wendy runner and starts them, then records the
 * last sync time when a manual run succeeds. startSync registers a callback with the SyncManager's
 * shared listener and clears the runner. It then queues each task unless a matching one is already
 * present, and runs them. onCleared removes the callback so the shared listener no longer calls
 * into a cleared view model.
 */
package com.sylatix.labs.kupaa.sync.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.talravex.wendy.service.PendingTask;
import com.talravex.wendy.service.Wendy;
import com.talravex.wendy.types.RunAllTasksFilter;
import com.sylatix.labs.kupaa.network.SyncManager;
import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.sync.task.TaskListener;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.List;

public class SyncViewModel extends ViewModel {
    private static final String TAG = "a";
    private KupaaTasksFactory taskFactory;
    private SessionManager sessionManager;
    /**
     * One instance is kept for the view model's whole life, so the remove/add pair in
     * registerListener and the removal in onCleared all refer to the same object.
     */
    private SyncCallback syncListener;

    public SyncViewModel(KupaaTasksFactory taskFactory, SessionManager sessionManager) {
        this.taskFactory = taskFactory;
        this.sessionManager = sessionManager;
        this.syncListener = new SyncCallback();
    }
    // Queues the task unless one with the same group and tag is already present.
    private void addTaskIfAbsent(List<PendingTask> tasks, PendingTask task) {
        boolean exists = false;
        if (tasks != null) {
            for (PendingTask _task : tasks) {
                // Both the group and the tag must match, ignoring case; a task matching on only
                // one of them is still queued.
                if (_task.getGroupId().equalsIgnoreCase(task.getGroupId()) && _task.getTag().equalsIgnoreCase(task.getTag())) {
                    exists = true;
                    Log.d(TAG,task.getTag());
                    break;
                }
            }
        }

        if (!exists) {
            Wendy.sharedInstance().addTask(task, true);
        }
    }
    private void registerListener() {
        SyncManager.getInstance().getSyncListener().removeListener(syncListener);
        SyncManager.getInstance().getSyncListener().addListener(syncListener);
    }

    public void startSync(String role, boolean manualFetch) {
        // Each call replaces any earlier registration of syncListener, so it is held only once
        // however many times startSync is called.
        registerListener();
        // The task list is read after clear(), so duplicates are checked only against what clear()
        // leaves.
        Wendy.sharedInstance().clear();
        List<PendingTask> tasks = Wendy.sharedInstance().getAllTasks();
        // Out of 15 possible tasks, ROLE_BURSAR skips the six teacher and student ones and gets 9.
        // ROLE_STAFF skips the payment category and fee setup fetches and gets 13. Any other role
        // gets all 15.
        if (!role.equals("ROLE_BURSAR")) {
            addTaskIfAbsent(tasks, taskFactory.getTask("Registers teachers locally"));
        }

        if (!role.equals("ROLE_BURSAR")) {
            addTaskIfAbsent(tasks, taskFactory.getTask("Save teacher attendance locally"));
        }

        if (!role.equals("ROLE_BURSAR")) {
            addTaskIfAbsent(tasks, taskFactory.getTask("Registers students locally"));
        }

        if (!role.equals("ROLE_BURSAR")) {
            addTaskIfAbsent(tasks, taskFactory.getTask("Move students locally"));
        }

        addTaskIfAbsent(tasks, taskFactory.getTask("Saves class stream locally"));

        addTaskIfAbsent(tasks, taskFactory.getTask("Saves fee set up locally"));
        addTaskIfAbsent(tasks, taskFactory.getTask("Fetches countries locally"));


        if (!role.equals("ROLE_BURSAR")) {
            addTaskIfAbsent(tasks, taskFactory.getTask("Fetches teacher attendance locally"));

        }
        if (!role.equals("ROLE_BURSAR")) {
            addTaskIfAbsent(tasks, taskFactory.getTask("Fetches teachers locally"));

        }
        addTaskIfAbsent(tasks, taskFactory.getTask("Fetches class levels locally"));
        addTaskIfAbsent(tasks, taskFactory.getTask("Fetches class streams locally"));
        addTaskIfAbsent(tasks, taskFactory.getTask("Fetches funding locally"));
        addTaskIfAbsent(tasks, taskFactory.getTask("Fetches students locally"));

        if (!role.equals("ROLE_STAFF")) {
            addTaskIfAbsent(tasks, taskFactory.getTask("Fetches payment category locally"));
        }

        if (!role.equals("ROLE_STAFF")) {
            addTaskIfAbsent(tasks, taskFactory.getTask("Fetches fee setup locally"));
        }

        // Tasks start only after the whole list has been queued.
        Wendy.sharedInstance().runTasks(new RunAllTasksFilter("2"));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Log.d(TAG," onCleared");
        // Without this removal the shared listener would keep this cleared view model and still
        // update the last sync time through it.
        SyncManager.getInstance().getSyncListener().removeListener(syncListener);

    }

    /**
     * Reached only for manual runs, through SyncTaskListener.allTasksComplete. onStart signals a
     * failed run and only logs it, while onFinish signals success and stores the sync time.
     */
    private class SyncCallback implements TaskListener{

        @Override
        public void onStart() {
            Log.d(TAG," Sync failed");
        }

        @Override
        public void onFinish() {
            Log.d(TAG," Sync completed successfully, updating the last sync time");
            sessionManager.updateLastSyncTime();
        }
    }
}
