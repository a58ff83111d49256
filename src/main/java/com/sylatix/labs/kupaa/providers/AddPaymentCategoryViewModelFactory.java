/*
 * Builds AddPaymentCategoryViewModel instances from three Providers: one for the API, one for the
 * payment category DAO and one for the executor. get() asks each Provider for a value on every
 * call and passes them to the constructor in that order, so each call returns a new view model.
 * create only wraps the three Providers in a new factory. newAddPaymentCategoryViewModel builds a
 * view model directly from values the caller already holds.
 */
package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.network.PaymentCategoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class AddPaymentCategoryViewModelFactory implements Factory<AddPaymentCategoryViewModel> {
  private final Provider<PaymentCategoryApi> repositoryProvider;

  private final Provider<PaymentCategoryDao> daoProvider;

  private final Provider<ExecutorService> executorProvider;

  public AddPaymentCategoryViewModelFactory(
      Provider<PaymentCategoryApi> repositoryProvider,
      Provider<PaymentCategoryDao> daoProvider,
      Provider<ExecutorService> executorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AddPaymentCategoryViewModel get() {
    // Each call pulls fresh values from the Providers, so whether view models share the same API,
    // DAO or executor depends on how those Providers are scoped.
    AddPaymentCategoryViewModel instance =
        new AddPaymentCategoryViewModel(
            repositoryProvider.get(), daoProvider.get(), executorProvider.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same three Providers.
   */
  public static AddPaymentCategoryViewModelFactory create(
      Provider<PaymentCategoryApi> repositoryProvider,
      Provider<PaymentCategoryDao> daoProvider,
      Provider<ExecutorService> executorProvider) {
    return new AddPaymentCategoryViewModelFactory(
        repositoryProvider, daoProvider, executorProvider);
  }

  /** 
   * Proxies {@link AddPaymentCategoryViewModel#AddPaymentCategoryViewModel(PaymentCategoryApi,PaymentCategoryDao,ExecutorService)}.
   */
  public static AddPaymentCategoryViewModel newAddPaymentCategoryViewModel(
      PaymentCategoryApi repository, PaymentCategoryDao paymentCategoryDao, ExecutorService executor) {
    return new AddPaymentCategoryViewModel(repository, paymentCategoryDao, executor);
  }
}
