package com.sylatix.labs.kupaa.presentation.student;

import com.sylatix.labs.kupaa.student.repo.StudentFeeViewModel;
import com.sylatix.labs.kupaa.summary.ReportsSummaryRepository;

import f.a.d_2;

import h.a.a;

/**
 * Each get() call creates a new FeeViewModel, taking the fee view model and the report repository
 * from their providers in constructor order.
 */
public final class FeeViewModelFactory implements d_2<FeeViewModel> {
  private final a<StudentFeeViewModel> studentFeeViewModelProvider;

  private final a<ReportsSummaryRepository> reportRepositoryProvider;

  public FeeViewModelFactory(a<StudentFeeViewModel> studentFeeViewModelProvider,
      a<ReportsSummaryRepository> reportRepositoryProvider) {
    this.studentFeeViewModelProvider = studentFeeViewModelProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  /**
   * Constructs directly from ready values, with no providers.
   */
  public static FeeViewModel newInstance(StudentFeeViewModel studentFeeViewModel,
      ReportsSummaryRepository reportRepository) {
    return new FeeViewModel(studentFeeViewModel, reportRepository);
  }

  public static FeeViewModelFactory create(
      a<StudentFeeViewModel> studentFeeViewModelProvider,
      a<ReportsSummaryRepository> reportRepositoryProvider) {
    return new FeeViewModelFactory(studentFeeViewModelProvider, reportRepositoryProvider);
  }

  @Override
  public FeeViewModel get() {
    return newInstance(studentFeeViewModelProvider.get(), reportRepositoryProvider.get());
  }
}
