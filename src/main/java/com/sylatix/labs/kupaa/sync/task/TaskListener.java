/*
 * Listener pair that signals when some work starts and when it finishes.
 */
package com.sylatix.labs.kupaa.sync.task;

public interface TaskListener {
    void onStart();
    void onFinish();
}
