/*
 * Dagger factory for PaymentViewModel: create stores providers for the payment and summary
 * repositories, and each get call reads both providers and builds a new view model through
 * newInstance. newInstance makes the same constructor call for callers that already hold both
 * repositories. Because the constructor registers callbacks and fills defaults, each instance
 * starts on today's date.
 */
package com.sylatix.labs.kupaa.viewmodel;

import com.sylatix.labs.kupaa.repository.PaymentRepository;
import com.sylatix.labs.kupaa.summary.ReportsSummaryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentViewModelFactory implements Factory<PaymentViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ReportsSummaryRepository> summaryRepositoryProvider;

  public PaymentViewModelFactory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ReportsSummaryRepository> summaryRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
  }

  public static PaymentViewModel newInstance(PaymentRepository paymentRepository,
      ReportsSummaryRepository summaryRepository) {
    return new PaymentViewModel(paymentRepository,
        summaryRepository
    );
  }

  public static PaymentViewModelFactory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ReportsSummaryRepository> summaryRepositoryProvider) {
    return new PaymentViewModelFactory(paymentRepositoryProvider,
        summaryRepositoryProvider
    );
  }

  @Override
  public PaymentViewModel get() {
    return newInstance(paymentRepositoryProvider.get(),
        summaryRepositoryProvider.get()
    );
  }
}
