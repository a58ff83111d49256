package com.sylatix.labs.kupaa.viewmodel3;

import com.sylatix.labs.kupaa.providers.PaymentsStatementsViewModel;

import f.a.d_2;
import h.a.a;

/**
 * Each get() builds a new view model around whatever repositoryProvider.get() returns at that
 * moment.
 */
public final class PaymentStatementsViewModelFactory implements d_2<PaymentStatementsViewModel> {
  private final a<PaymentsStatementsViewModel> repositoryProvider;

  public PaymentStatementsViewModelFactory(a<PaymentsStatementsViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentStatementsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Used by get(); also lets a caller build the view model straight from a repository.
   */
  public static PaymentStatementsViewModel newInstance(
      PaymentsStatementsViewModel paymentsStatementsViewModel) {
    return new PaymentStatementsViewModel(paymentsStatementsViewModel);
  }

  public static PaymentStatementsViewModelFactory create(
      a<PaymentsStatementsViewModel> repositoryProvider) {
    return new PaymentStatementsViewModelFactory(repositoryProvider);
  }
}
