package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.network.ReportsApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Builds MobileAccountsStatementsViewModel, asking all three providers again on every get().
 */
public final class MobileAccountsStatementsViewModelFactory implements d_2<MobileAccountsStatementsViewModel> {
  private final a<ReportsApi> repositoryProvider;

  private final a<PaymentCategoryDao> daoProvider;

  private final a<ExecutorService> executorProvider;

  public MobileAccountsStatementsViewModelFactory(
      a<ReportsApi> repositoryProvider,
      a<PaymentCategoryDao> daoProvider,
      a<ExecutorService> executorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MobileAccountsStatementsViewModel get() {
    // The arguments go repository, DAO, executor. The constructor passes the executor and DAO to
    // the base class in the reverse order.
    return new MobileAccountsStatementsViewModel(
        repositoryProvider.get(), daoProvider.get(), executorProvider.get());
  }

  /**
   * Static creator, with the same argument order as the constructor.
   */
  public static MobileAccountsStatementsViewModelFactory create(
      a<ReportsApi> repositoryProvider,
      a<PaymentCategoryDao> daoProvider,
      a<ExecutorService> executorProvider) {
    return new MobileAccountsStatementsViewModelFactory(
        repositoryProvider, daoProvider, executorProvider);
  }

  /** 
   * Proxies {@link MobileAccountsStatementsViewModel#MobileAccountsStatementsViewModel(ReportsApi,PaymentCategoryDao,ExecutorService)}.
   */
  public static MobileAccountsStatementsViewModel newMobileAccountsStatementsViewModel(
      ReportsApi repository, PaymentCategoryDao paymentCategoryDao, ExecutorService executor) {
    return new MobileAccountsStatementsViewModel(repository, paymentCategoryDao, executor);
  }
}
