package com.sylatix.labs.kupaa.sync.viewmodel;

import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.utils.SessionManager;

import f.a.d_2;
import h.a.a;

/**
 * Every get() call builds a new SyncViewModel from the values the two injected providers return at
 * that moment.
 */
public final class SyncViewModelFactory implements d_2<SyncViewModel> {
  private final a<KupaaTasksFactory> taskFactoryProvider;

  private final a<SessionManager> sessionManagerProvider;

  public SyncViewModelFactory(
      a<KupaaTasksFactory> taskFactoryProvider,
      a<SessionManager> sessionManagerProvider) {
    this.taskFactoryProvider = taskFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SyncViewModel get() {
    return newInstance(taskFactoryProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static so the same construction is available without a factory instance.
   */
  public static SyncViewModel newInstance(
      KupaaTasksFactory kupaaTasksFactory, SessionManager sessionManager) {
    return new SyncViewModel(kupaaTasksFactory, sessionManager);
  }

  public static SyncViewModelFactory create(
      a<KupaaTasksFactory> taskFactoryProvider,
      a<SessionManager> sessionManagerProvider) {
    return new SyncViewModelFactory(taskFactoryProvider, sessionManagerProvider);
  }
}
