/*
 * Supplies MobileAccountsStatementsViewModel instances from Providers of the reports API, the
 * payment category DAO and the executor. get() reads all three Providers on each call and builds a
 * new view model. create only wraps the Providers in a new factory, and
 * newMobileAccountsStatementsViewModel builds the view model from values already at hand.
 */
package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.network.ReportsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class MobileAccountsStatementsViewModelFactory implements Factory<MobileAccountsStatementsViewModel> {
  private final Provider<ReportsApi> repositoryProvider;

  private final Provider<PaymentCategoryDao> daoProvider;

  private final Provider<ExecutorService> executorProvider;

  public MobileAccountsStatementsViewModelFactory(
      Provider<ReportsApi> repositoryProvider,
      Provider<PaymentCategoryDao> daoProvider,
      Provider<ExecutorService> executorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MobileAccountsStatementsViewModel get() {
    // Arguments follow the constructor order: API, DAO, then executor. The constructor passes the
    // DAO and executor on to PaymentCategoryBaseViewModel.
    return new MobileAccountsStatementsViewModel(
        repositoryProvider.get(), daoProvider.get(), executorProvider.get());
  }

  /**
   * Static shortcut that keeps the same parameter order as the constructor.
   */
  public static MobileAccountsStatementsViewModelFactory create(
      Provider<ReportsApi> repositoryProvider,
      Provider<PaymentCategoryDao> daoProvider,
      Provider<ExecutorService> executorProvider) {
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
