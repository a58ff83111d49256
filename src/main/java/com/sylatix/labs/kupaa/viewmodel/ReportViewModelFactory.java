package com.sylatix.labs.kupaa.viewmodel;

import com.sylatix.labs.kupaa.repository.ReportRepository;
import com.sylatix.labs.kupaa.summary.ReportsSummaryRepository;

import f.a.d_2;
import h.a.a;

public final class ReportViewModelFactory implements d_2<ReportViewModel> {
  private final a<ReportRepository> reportRepositoryProvider;

  private final a<ReportsSummaryRepository> summaryRepositoryProvider;

  public ReportViewModelFactory(a<ReportRepository> reportRepositoryProvider,
      a<ReportsSummaryRepository> summaryRepositoryProvider) {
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
      a<ReportRepository> reportRepositoryProvider,
      a<ReportsSummaryRepository> summaryRepositoryProvider) {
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
