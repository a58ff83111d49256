package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.network.PaymentApi;

import f.a.d_2;

import h.a.a;

/**
 * Each get() reads the API provider and creates a new PaymentsViewModel.
 */
public final class PaymentsViewModelFactory implements d_2<PaymentsViewModel> {
  private final a<PaymentApi> repositoryProvider;

  public PaymentsViewModelFactory(a<PaymentApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PaymentsViewModel newInstance(PaymentApi paymentsRepository) {
    return new PaymentsViewModel(paymentsRepository);
  }

  public static PaymentsViewModelFactory create(a<PaymentApi> repositoryProvider) {
    return new PaymentsViewModelFactory(repositoryProvider);
  }

  @Override
  public PaymentsViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
