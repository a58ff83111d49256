/*
 * Builds PaymentRepository instances for Dagger from providers of the DAO, executor and payment
 * API. create wraps the three providers, and get pulls one value from each provider and passes
 * them to newInstance. newInstance calls the constructor directly for callers that already hold
 * the dependencies. Nothing is cached here, so each get call constructs a new repository.
 */
package com.sylatix.labs.kupaa.repository;

import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.network.PaymentApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class PaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final Provider<PaymentCategoryDao> daoProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<PaymentApi> paymentServiceProvider;

  public PaymentRepositoryFactory(Provider<PaymentCategoryDao> daoProvider,
      Provider<ExecutorService> executorProvider,
      Provider<PaymentApi> paymentServiceProvider) {
    this.daoProvider = daoProvider;
    this.executorProvider = executorProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static PaymentRepository newInstance(PaymentCategoryDao dao, ExecutorService executor,
      PaymentApi paymentService) {
    return new PaymentRepository(dao,
        executor,
        paymentService
    );
  }

  public static PaymentRepositoryFactory create(
      Provider<PaymentCategoryDao> daoProvider,
      Provider<ExecutorService> executorProvider,
      Provider<PaymentApi> paymentServiceProvider) {
    return new PaymentRepositoryFactory(daoProvider,
        executorProvider,
        paymentServiceProvider
    );
  }

  @Override
  public PaymentRepository get() {
    return newInstance(daoProvider.get(),
        executorProvider.get(),
        paymentServiceProvider.get()
    );
  }
}
