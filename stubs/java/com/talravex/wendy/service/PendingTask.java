/*
 * Stand-in for the Wendy task-runner library (com.talravex.wendy): one unit of queued work.
 */
package com.talravex.wendy.service;

import com.talravex.wendy.types.PendingTaskResult;

/**
 * Keeps a task's four constructor values for its getters; subclasses supply runTask.
 */
public abstract class PendingTask {
    private final boolean manuallyRun;
    private final String dataId;
    private final String groupId;
    private final String tag;

    public PendingTask(boolean manuallyRun, String dataId, String groupId, String tag) {
        this.manuallyRun = manuallyRun;
        this.dataId = dataId;
        this.groupId = groupId;
        this.tag = tag;
    }

    public abstract PendingTaskResult runTask();

    public boolean getManuallyRun() {
        return manuallyRun;
    }

    public String getDataId() {
        return dataId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getTag() {
        return tag;
    }
}
