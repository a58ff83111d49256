/*
 * Stand-in for the Wendy task-runner library (com.talravex.wendy): runs only the tasks of one group.
 */
package com.talravex.wendy.types;

public class RunAllTasksFilter {
    private final String groupId;

    public RunAllTasksFilter(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
