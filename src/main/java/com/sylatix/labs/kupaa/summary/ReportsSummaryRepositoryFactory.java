/*
 * Dagger-style factory that builds a ReportsSummaryRepository from three providers. get resolves
 * each provider on every call and passes the results to newInstance, so every call yields a new
 * repository. newInstance also builds one directly from already resolved dependencies, and create
 * only wraps the providers in a factory.
 */
package com.sylatix.labs.kupaa.summary;

import com.sylatix.labs.kupaa.network.ReportsApi;
import com.sylatix.labs.kupaa.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class ReportsSummaryRepositoryFactory implements Factory<ReportsSummaryRepository> {
  private final Provider<ReportsApi> apiProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ReportsSummaryRepositoryFactory(
      final Provider<ReportsApi> apiProvider,
      final Provider<ExecutorService> executorProvider,
      final Provider<SessionManager> sessionManagerProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ReportsSummaryRepository get() {
    // The providers are resolved in constructor argument order: API, executor, then session
    // manager.
    return newInstance(apiProvider.get(), executorProvider.get(), sessionManagerProvider.get());
  }

  public static ReportsSummaryRepository newInstance(
      final ReportsApi api,
      final ExecutorService executor,
      final SessionManager sessionManager) {
    return new ReportsSummaryRepository(api, executor, sessionManager);
  }

  public static ReportsSummaryRepositoryFactory create(
      final Provider<ReportsApi> apiProvider,
      final Provider<ExecutorService> executorProvider,
      final Provider<SessionManager> sessionManagerProvider) {
    return new ReportsSummaryRepositoryFactory(
        apiProvider, executorProvider, sessionManagerProvider);
  }
}
