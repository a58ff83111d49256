package com.sylatix.labs.kupaa.presentation.student;

import com.sylatix.labs.kupaa.student.repo.PaymentsViewModel;

import f.a.d_2;

import h.a.a;

/**
 * Each get() call builds a new PaymentViewModel, taking its PaymentsViewModel from the provider
 * each time.
 */
public final class PaymentViewModelFactory implements d_2<PaymentViewModel> {
  private final a<PaymentsViewModel> paymentRepositoryProvider;

  public PaymentViewModelFactory(a<PaymentsViewModel> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static PaymentViewModel newInstance(PaymentsViewModel paymentRepository) {
    return new PaymentViewModel(paymentRepository);
  }

  public static PaymentViewModelFactory create(
      a<PaymentsViewModel> paymentRepositoryProvider) {
    return new PaymentViewModelFactory(paymentRepositoryProvider);
  }

  @Override
  public PaymentViewModel get() {
    return newInstance(paymentRepositoryProvider.get());
  }
}
