package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.db.PaymentCategoryDao;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Builds PaymentCategoryListViewModel, resolving the DAO and executor providers on every get().
 */
public final class PaymentCategoryListViewModelFactory implements d_2<PaymentCategoryListViewModel> {
  private final a<PaymentCategoryDao> daoProvider;

  private final a<ExecutorService> executorProvider;

  public PaymentCategoryListViewModelFactory(
      a<PaymentCategoryDao> daoProvider, a<ExecutorService> executorProvider) {
    this.daoProvider = daoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PaymentCategoryListViewModel get() {
    // The constructor takes the DAO first and the executor second.
    return new PaymentCategoryListViewModel(daoProvider.get(), executorProvider.get());
  }

  /**
   * Static creator. Both providers are held until get() runs.
   */
  public static PaymentCategoryListViewModelFactory create(
      a<PaymentCategoryDao> daoProvider, a<ExecutorService> executorProvider) {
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
