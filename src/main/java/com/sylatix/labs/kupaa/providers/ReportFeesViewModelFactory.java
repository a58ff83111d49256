package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.network.ReportsApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Builds ReportFeesViewModel, pulling values from all three providers on every get().
 */
public final class ReportFeesViewModelFactory implements d_2<ReportFeesViewModel> {
  private final a<ReportsApi> repositoryProvider;

  private final a<ExecutorService> executorProvider;

  private final a<ClassStreamDao> daoProvider;

  public ReportFeesViewModelFactory(
      a<ReportsApi> repositoryProvider,
      a<ExecutorService> executorProvider,
      a<ClassStreamDao> daoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ReportFeesViewModel get() {
    // The constructor takes repository, then executor, then DAO. The other factories here put the
    // DAO before the executor.
    ReportFeesViewModel instance =
        new ReportFeesViewModel(repositoryProvider.get(), executorProvider.get(), daoProvider.get());
    return instance;
  }

  /**
   * Static creator, with the same argument order as the constructor.
   */
  public static ReportFeesViewModelFactory create(
      a<ReportsApi> repositoryProvider,
      a<ExecutorService> executorProvider,
      a<ClassStreamDao> daoProvider) {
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
