/*
 * Dagger factory for PaymentStatementsViewModel that takes the repository from its Provider on
 * every get call, so each call builds a new view model. newInstance builds one from a repository
 * that is already resolved, and create wraps a provider in a new factory.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import com.sylatix.labs.kupaa.providers.PaymentsStatementsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentStatementsViewModelFactory implements Factory<PaymentStatementsViewModel> {
  private final Provider<PaymentsStatementsViewModel> repositoryProvider;

  public PaymentStatementsViewModelFactory(Provider<PaymentsStatementsViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentStatementsViewModel get() {
    // Provider.get runs once per instance, so whether instances share one repository depends on
    // how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static PaymentStatementsViewModel newInstance(
      PaymentsStatementsViewModel paymentsStatementsViewModel) {
    return new PaymentStatementsViewModel(paymentsStatementsViewModel);
  }

  public static PaymentStatementsViewModelFactory create(
      Provider<PaymentsStatementsViewModel> repositoryProvider) {
    return new PaymentStatementsViewModelFactory(repositoryProvider);
  }
}
