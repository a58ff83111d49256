/*
 * Stand-in for the Wendy task-runner library (com.talravex.wendy): what the runner tells the app.
 */
package com.talravex.wendy.listeners;

import com.talravex.wendy.service.PendingTask;
import com.talravex.wendy.types.ReasonPendingTaskSkipped;

public interface TaskRunnerListener {
    void newTaskAdded(PendingTask task);

    void runningTask(PendingTask task);

    void taskComplete(boolean successful, PendingTask task);

    void taskSkipped(ReasonPendingTaskSkipped reason, PendingTask task);

    void errorRecorded(PendingTask task, String errorMessage, String errorId);

    void errorResolved(PendingTask task);

    void allTasksComplete();
}
