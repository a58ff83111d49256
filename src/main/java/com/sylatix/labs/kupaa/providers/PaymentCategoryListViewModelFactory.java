/*
 * Supplies PaymentCategoryListViewModel instances from Providers of the payment category DAO and
 * the executor. get() reads both Providers on every call and builds a new view model. create only
 * wraps the Providers, and newPaymentCategoryListViewModel builds a view model straight from
 * values.
 */
package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.db.PaymentCategoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class PaymentCategoryListViewModelFactory implements Factory<PaymentCategoryListViewModel> {
  private final Provider<PaymentCategoryDao> daoProvider;

  private final Provider<ExecutorService> executorProvider;

  public PaymentCategoryListViewModelFactory(
      Provider<PaymentCategoryDao> daoProvider, Provider<ExecutorService> executorProvider) {
    this.daoProvider = daoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PaymentCategoryListViewModel get() {
    // The DAO comes first and the executor second, matching the constructor; each call yields a
    // separate instance.
    return new PaymentCategoryListViewModel(daoProvider.get(), executorProvider.get());
  }

  public static PaymentCategoryListViewModelFactory create(
      Provider<PaymentCategoryDao> daoProvider, Provider<ExecutorService> executorProvider) {
    return new PaymentCategoryListViewModelFactory(daoProvider, executorProvider);
  }

  /** 
   * Proxies {@link PaymentCategoryListViewModel#PaymentCategoryListViewModel(PaymentCategoryDao,ExecutorService)}.
   */
  public static PaymentCategoryListViewModel newPaymentCategoryListViewModel(
      PaymentCategoryDao paymentCategoryDao, ExecutorService executor) {
    return new PaymentCategoryListViewModel(paymentCategoryDao, executor);
  }
}
