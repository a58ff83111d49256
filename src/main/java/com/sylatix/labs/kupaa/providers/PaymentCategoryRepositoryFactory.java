/*
 * Dagger factory whose product is a PaymentsStatementsViewModel built from a PaymentStatementApi,
 * a PaymentCategoryDao and an ExecutorService. get draws one instance from each of the three
 * providers per call and passes them to newInstance, which forwards them to the view model
 * constructor in the same order. create only wraps the providers in a factory, and every get
 * constructs a new view model.
 */
package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.network.PaymentStatementApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class PaymentCategoryRepositoryFactory implements Factory<PaymentsStatementsViewModel> {
  private final Provider<PaymentStatementApi> repositoryProvider;

  private final Provider<PaymentCategoryDao> daoProvider;

  private final Provider<ExecutorService> executorProvider;

  public PaymentCategoryRepositoryFactory(Provider<PaymentStatementApi> repositoryProvider,
      Provider<PaymentCategoryDao> daoProvider, Provider<ExecutorService> executorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PaymentsStatementsViewModel get() {
    // The argument order must match the constructor: API, then DAO, then executor.
    return newInstance(repositoryProvider.get(), daoProvider.get(), executorProvider.get());
  }

  public static PaymentCategoryRepositoryFactory create(
      Provider<PaymentStatementApi> repositoryProvider, Provider<PaymentCategoryDao> daoProvider,
      Provider<ExecutorService> executorProvider) {
    return new PaymentCategoryRepositoryFactory(repositoryProvider, daoProvider, executorProvider);
  }

  public static PaymentsStatementsViewModel newInstance(PaymentStatementApi repository,
      PaymentCategoryDao dao, ExecutorService executorService) {
    return new PaymentsStatementsViewModel(repository, dao, executorService);
  }
}
