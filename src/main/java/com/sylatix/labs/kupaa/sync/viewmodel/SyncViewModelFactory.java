/*
 * Builds SyncViewModel instances in the Dagger factory style from providers of the task factory
 * and the session manager. get() pulls one value from each provider, and the static methods build
 * the factory or the view model directly.
 */
package com.sylatix.labs.kupaa.sync.viewmodel;

import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.utils.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncViewModelFactory implements Factory<SyncViewModel> {
  private final Provider<KupaaTasksFactory> taskFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SyncViewModelFactory(
      Provider<KupaaTasksFactory> taskFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.taskFactoryProvider = taskFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SyncViewModel get() {
    // Each call asks both providers again, so instance sharing follows the providers' scopes.
    return newInstance(taskFactoryProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Builds the view model from dependencies already in hand, with no providers involved.
   */
  public static SyncViewModel newInstance(
      KupaaTasksFactory kupaaTasksFactory, SessionManager sessionManager) {
    return new SyncViewModel(kupaaTasksFactory, sessionManager);
  }

  public static SyncViewModelFactory create(
      Provider<KupaaTasksFactory> taskFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SyncViewModelFactory(taskFactoryProvider, sessionManagerProvider);
  }
}
