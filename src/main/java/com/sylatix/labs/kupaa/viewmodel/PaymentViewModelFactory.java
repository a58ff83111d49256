package com.sylatix.labs.kupaa.viewmodel;

import com.sylatix.labs.kupaa.repository.PaymentRepository;
import com.sylatix.labs.kupaa.summary.ReportsSummaryRepository;

import f.a.d_2;
import h.a.a;

/**
 * Each get() creates a new PaymentViewModel from the payment and summary repositories its
 * providers currently return.
 */
public final class PaymentViewModelFactory implements d_2<PaymentViewModel> {
  private final a<PaymentRepository> paymentRepositoryProvider;

  private final a<ReportsSummaryRepository> summaryRepositoryProvider;

  public PaymentViewModelFactory(a<PaymentRepository> paymentRepositoryProvider,
      a<ReportsSummaryRepository> summaryRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
  }

  /**
   * Constructs the view model directly; the constructor also fills the year list and the default
   * date.
   */
  public static PaymentViewModel newInstance(PaymentRepository paymentRepository,
      ReportsSummaryRepository summaryRepository) {
    return new PaymentViewModel(paymentRepository,
        summaryRepository
    );
  }

  public static PaymentViewModelFactory create(
      a<PaymentRepository> paymentRepositoryProvider,
      a<ReportsSummaryRepository> summaryRepositoryProvider) {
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
