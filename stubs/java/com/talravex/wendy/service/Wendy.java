/*
 * Stand-in for the Wendy task-runner library (com.talravex.wendy), which no registry serves: a small
 * working replacement written from the app's calls. It keeps the queued tasks in memory, runs those
 * of a group on one background thread in the order they were added, each rebuilt through the app's
 * PendingTasksFactory, drops a task that succeeded, keeps a failed one for the next run (and skips
 * the rest of its group), and tells the registered listeners on the main thread.
 */
package com.talravex.wendy.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talravex.wendy.WendyConfig;
import com.talravex.wendy.listeners.TaskRunnerListener;
import com.talravex.wendy.types.PendingTaskResult;
import com.talravex.wendy.types.ReasonPendingTaskSkipped;
import com.talravex.wendy.types.RunAllTasksFilter;
import com.talravex.wendy.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class Wendy {
    private static Wendy instance;

    private final PendingTasksFactory tasksFactory;
    private final List<PendingTask> tasks = new ArrayList<>();
    private final ExecutorService runner = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private Wendy(PendingTasksFactory tasksFactory) {
        this.tasksFactory = tasksFactory;
    }

    public static synchronized Wendy init(Context context, PendingTasksFactory tasksFactory) {
        if (instance != null) {
            // A second init stands for a new process: the old runner ends before the new one starts.
            instance.runner.shutdownNow();
            try {
                instance.runner.awaitTermination(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        instance = new Wendy(tasksFactory);
        return instance;
    }

    public static synchronized Wendy sharedInstance() {
        if (instance == null) {
            throw new IllegalStateException("Wendy.init has not been called");
        }
        return instance;
    }

    /**
     * Queues a task; one with the same tag, data id and group already queued stays the only one.
     */
    public void addTask(PendingTask task, boolean resolveErrorIfTaskExists) {
        synchronized (tasks) {
            if (indexOf(task) >= 0) {
                return;
            }
            tasks.add(task);
        }
        LogUtil.Companion.d("task added: " + task.getTag());
        for (final TaskRunnerListener listener : WendyConfig.Companion.getTaskRunnerListeners()) {
            notify(() -> listener.newTaskAdded(task));
        }
    }

    public List<PendingTask> getAllTasks() {
        synchronized (tasks) {
            return new ArrayList<>(tasks);
        }
    }

    public void clear() {
        synchronized (tasks) {
            tasks.clear();
        }
    }

    public void runTasks(RunAllTasksFilter filter) {
        runner.execute(() -> run(filter == null ? null : filter.getGroupId()));
    }

    private void run(String groupId) {
        List<String> failedGroups = new ArrayList<>();
        for (PendingTask queued : getAllTasks()) {
            if (groupId != null && !groupId.equals(queued.getGroupId())) {
                continue;
            }
            PendingTask task = tasksFactory.getTask(queued.getTag());
            if (task == null || failedGroups.contains(queued.getGroupId())) {
                ReasonPendingTaskSkipped reason = task == null
                        ? ReasonPendingTaskSkipped.NO_TASK_FOR_TAG : ReasonPendingTaskSkipped.PART_OF_FAILED_GROUP;
                for (final TaskRunnerListener listener : WendyConfig.Companion.getTaskRunnerListeners()) {
                    notify(() -> listener.taskSkipped(reason, queued));
                }
                continue;
            }
            for (final TaskRunnerListener listener : WendyConfig.Companion.getTaskRunnerListeners()) {
                notify(() -> listener.runningTask(task));
            }
            PendingTaskResult result;
            try {
                result = task.runTask();
            } catch (RuntimeException e) {
                LogUtil.Companion.w("task " + task.getTag() + " threw " + e);
                result = PendingTaskResult.FAILED;
            }
            boolean successful = result == PendingTaskResult.SUCCESSFUL;
            if (successful) {
                synchronized (tasks) {
                    int index = indexOf(queued);
                    if (index >= 0) {
                        tasks.remove(index);
                    }
                }
            } else {
                failedGroups.add(queued.getGroupId());
            }
            for (final TaskRunnerListener listener : WendyConfig.Companion.getTaskRunnerListeners()) {
                notify(() -> listener.taskComplete(successful, task));
            }
        }
        for (final TaskRunnerListener listener : WendyConfig.Companion.getTaskRunnerListeners()) {
            notify(listener::allTasksComplete);
        }
    }

    private int indexOf(PendingTask task) {
        for (int i = 0; i < tasks.size(); i++) {
            PendingTask t = tasks.get(i);
            if (same(t.getTag(), task.getTag()) && same(t.getDataId(), task.getDataId())
                    && same(t.getGroupId(), task.getGroupId())) {
                return i;
            }
        }
        return -1;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private void notify(Runnable call) {
        mainThread.post(call);
    }
}
