/*
 * Supplies PaymentsViewModel instances under the Dagger Factory contract from a single PaymentApi
 * provider. get asks the provider for an API on each call and passes it to newInstance, which
 * calls the constructor.
 */
package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.network.PaymentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsViewModelFactory implements Factory<PaymentsViewModel> {
  private final Provider<PaymentApi> repositoryProvider;

  public PaymentsViewModelFactory(Provider<PaymentApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PaymentsViewModel newInstance(PaymentApi paymentsRepository) {
    return new PaymentsViewModel(paymentsRepository);
  }

  public static PaymentsViewModelFactory create(Provider<PaymentApi> repositoryProvider) {
    return new PaymentsViewModelFactory(repositoryProvider);
  }

  @Override
  public PaymentsViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
