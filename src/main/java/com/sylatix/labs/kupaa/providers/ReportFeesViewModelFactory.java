/*
 * Supplies ReportFeesViewModel instances from Providers of the reports API, the executor and the
 * class stream DAO. get() reads each Provider once per call and builds a new view model. create
 * wraps the Providers in a new factory, and newReportFeesViewModel builds the view model from
 * values already at hand.
 */
package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.network.ReportsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class ReportFeesViewModelFactory implements Factory<ReportFeesViewModel> {
  private final Provider<ReportsApi> repositoryProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<ClassStreamDao> daoProvider;

  public ReportFeesViewModelFactory(
      Provider<ReportsApi> repositoryProvider,
      Provider<ExecutorService> executorProvider,
      Provider<ClassStreamDao> daoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ReportFeesViewModel get() {
    // The argument order is API, executor, DAO, unlike the payment category factories, where the
    // DAO comes before the executor. It must stay in step with the ReportFeesViewModel
    // constructor.
    ReportFeesViewModel instance =
        new ReportFeesViewModel(repositoryProvider.get(), executorProvider.get(), daoProvider.get());
    return instance;
  }

  public static ReportFeesViewModelFactory create(
      Provider<ReportsApi> repositoryProvider,
      Provider<ExecutorService> executorProvider,
      Provider<ClassStreamDao> daoProvider) {
    return new ReportFeesViewModelFactory(repositoryProvider, executorProvider, daoProvider);
  }

  /** 
   * Proxies {@link ReportFeesViewModel#ReportFeesViewModel(ReportsApi,ExecutorService,ClassStreamDao)}.
   */
  public static ReportFeesViewModel newReportFeesViewModel(
      ReportsApi repository, ExecutorService executor, ClassStreamDao classStreamDao) {
    return new ReportFeesViewModel(repository, executor, classStreamDao);
  }
}
