package com.sylatix.labs.kupaa.di;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Provides executor services for dependency injection; each call creates a new single thread executor.
 */
public class ExecutorModule {

    /**
     * The executor's single thread stays alive until the caller shuts it down.
     */
    public ExecutorService createExecutor() {

        final ExecutorService executor = Executors.newSingleThreadExecutor();

        return executor;
    }
}
