package com.talravex.wendy.types;

/**
 * Result of running a pending task.
 */
public enum PendingTaskResult {
    /**
     * Exactly two outcomes, so anything that is not SUCCESSFUL counts as FAILED.
     */
    SUCCESSFUL,
    FAILED
}
