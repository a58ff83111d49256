/*
 * Stand-in for the Wendy task-runner library (com.talravex.wendy): the app turns a stored tag back
 * into a runnable task.
 */
package com.talravex.wendy.service;

public interface PendingTasksFactory {
    PendingTask getTask(String tag);
}
