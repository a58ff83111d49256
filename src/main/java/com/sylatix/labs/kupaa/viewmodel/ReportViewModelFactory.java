/*
 * Dagger factory for ReportViewModel: create stores providers for the report and summary
 * repositories, and each get call reads each provider once and builds a new view model through
 * newInstance. newInstance makes the same constructor call for callers that already hold both
 * repositories. Each new instance starts with isLoading false and empty report maps.
 */
package com.sylatix.labs.kupaa.viewmodel;

import com.sylatix.labs.kupaa.repository.ReportRepository;
import com.sylatix.labs.kupaa.summary.ReportsSummaryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportViewModelFactory implements Factory<ReportViewModel> {
  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<ReportsSummaryRepository> summaryRepositoryProvider;

  public ReportViewModelFactory(Provider<ReportRepository> reportRepositoryProvider,
      Provider<ReportsSummaryRepository> summaryRepositoryProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
  }

  public static ReportViewModel newInstance(ReportRepository reportRepository,
      ReportsSummaryRepository summaryRepository) {
    return new ReportViewModel(reportRepository,
        summaryRepository
    );
  }

  public static ReportViewModelFactory create(
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<ReportsSummaryRepository> summaryRepositoryProvider) {
    return new ReportViewModelFactory(reportRepositoryProvider,
        summaryRepositoryProvider
    );
  }

  @Override
  public ReportViewModel get() {
    return newInstance(reportRepositoryProvider.get(),
        summaryRepositoryProvider.get()
    );
  }
}
