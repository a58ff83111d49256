/*
 * Stand-in for the Wendy task-runner library (com.talravex.wendy), which no registry serves: a small
 * working replacement written from the app's calls. Settings and the registered task-runner listeners.
 */
package com.talravex.wendy;

import com.talravex.wendy.listeners.TaskRunnerListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WendyConfig {

    public static final Companion Companion = new Companion();

    private WendyConfig() {}

    public static final class Companion {
        private final List<TaskRunnerListener> taskRunnerListeners = new CopyOnWriteArrayList<>();
        private volatile boolean debug;

        private Companion() {}

        public final boolean getDebug() {
            return debug;
        }

        public final void setDebug(boolean debug) {
            this.debug = debug;
        }

        public final String getLogTag() {
            return "WENDY";
        }

        public final void addTaskRunnerListener(TaskRunnerListener listener) {
            taskRunnerListeners.add(listener);
        }

        public final void clearTaskRunnerListeners() {
            taskRunnerListeners.clear();
        }

        public final List<TaskRunnerListener> getTaskRunnerListeners() {
            return taskRunnerListeners;
        }
    }
}
