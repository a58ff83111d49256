/*
 * Dagger factory that builds a new PaymentViewModel from the provider's payments repository each
 * time get() is called; newInstance and create build a view model or a factory directly.
 */
package com.sylatix.labs.kupaa.presentation.student;

import com.sylatix.labs.kupaa.student.repo.PaymentsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModelFactory implements Factory<PaymentViewModel> {
  private final Provider<PaymentsViewModel> paymentRepositoryProvider;

  public PaymentViewModelFactory(Provider<PaymentsViewModel> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static PaymentViewModel newInstance(PaymentsViewModel paymentRepository) {
    return new PaymentViewModel(paymentRepository);
  }

  public static PaymentViewModelFactory create(
      Provider<PaymentsViewModel> paymentRepositoryProvider) {
    return new PaymentViewModelFactory(paymentRepositoryProvider);
  }

  @Override
  public PaymentViewModel get() {
    return newInstance(paymentRepositoryProvider.get());
  }
}
