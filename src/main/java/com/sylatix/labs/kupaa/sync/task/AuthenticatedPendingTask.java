/*
 * Base for pending tasks that first notify an optional start listener. They then run doWork only
 * while the app is in the foreground, and otherwise report FAILED without doing any work.
 */
package com.sylatix.labs.kupaa.sync.task;

import com.talravex.wendy.service.PendingTask;
import com.talravex.wendy.types.PendingTaskResult;
import com.sylatix.labs.kupaa.Kupaa;

public abstract class AuthenticatedPendingTask extends PendingTask {
    /**
     * May be null. When set, it is told about every run, including runs that fail the foreground
     * check.
     */
    public ItemCallback<PendingTask> startListener;

    AuthenticatedPendingTask(boolean persist, String groupIdentifier, String tag, String data) {
        super(persist, groupIdentifier, tag, data);
    }

    protected abstract PendingTaskResult doWork();

    @Override
    public PendingTaskResult runTask() {
        if (startListener != null) {
            startListener.onResult(this);
        }
        if (!Kupaa.getInstance().isInForeground())
            return PendingTaskResult.FAILED;

        return doWork();
    }
}
