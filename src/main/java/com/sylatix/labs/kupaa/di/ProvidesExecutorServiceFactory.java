/*
 * Dagger factory for an ExecutorService taken from ExecutorModule.createExecutor, which builds a
 * new single-thread executor on each call. Every get therefore returns a distinct executor, and
 * nothing here shuts one down.
 */
package com.sylatix.labs.kupaa.di;

import java.util.concurrent.ExecutorService;

public final class ProvidesExecutorServiceFactory implements dagger.internal.Factory<ExecutorService> {
  private final ExecutorModule module;

  public ProvidesExecutorServiceFactory(ExecutorModule module) {
    this.module = module;
  }

  public static ProvidesExecutorServiceFactory create(ExecutorModule module) {
    return new ProvidesExecutorServiceFactory(module);
  }

  public static ExecutorService providesExecutorService(ExecutorModule module) {
    ExecutorService service = module.createExecutor();
    // Rejects a null from the module with this message.
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  @Override
  public ExecutorService get() {
    return providesExecutorService(module);
  }
}
