/*
 * Stand-in for the Wendy task-runner library (com.talravex.wendy): why a queued task was not run.
 */
package com.talravex.wendy.types;

public enum ReasonPendingTaskSkipped {
    /** An earlier task of the same group failed in this run; the task stays queued. */
    PART_OF_FAILED_GROUP,
    /** The app's factory gave no task for the stored tag. */
    NO_TASK_FOR_TAG
}
