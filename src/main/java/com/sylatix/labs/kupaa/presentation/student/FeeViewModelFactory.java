/*
 * Creates FeeViewModel instances for Dagger. get() asks each provider for a fee repository and a
 * reports repository and passes both to a new view model, so every call yields a separate
 * instance. newInstance builds a view model directly from given objects, and create wraps two
 * providers in a factory.
 */
package com.sylatix.labs.kupaa.presentation.student;

import com.sylatix.labs.kupaa.student.repo.StudentFeeViewModel;
import com.sylatix.labs.kupaa.summary.ReportsSummaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeeViewModelFactory implements Factory<FeeViewModel> {
  private final Provider<StudentFeeViewModel> studentFeeViewModelProvider;

  private final Provider<ReportsSummaryRepository> reportRepositoryProvider;

  public FeeViewModelFactory(Provider<StudentFeeViewModel> studentFeeViewModelProvider,
      Provider<ReportsSummaryRepository> reportRepositoryProvider) {
    this.studentFeeViewModelProvider = studentFeeViewModelProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  public static FeeViewModel newInstance(StudentFeeViewModel studentFeeViewModel,
      ReportsSummaryRepository reportRepository) {
    return new FeeViewModel(studentFeeViewModel, reportRepository);
  }

  public static FeeViewModelFactory create(
      Provider<StudentFeeViewModel> studentFeeViewModelProvider,
      Provider<ReportsSummaryRepository> reportRepositoryProvider) {
    return new FeeViewModelFactory(studentFeeViewModelProvider, reportRepositoryProvider);
  }

  @Override
  public FeeViewModel get() {
    // Provider order matches the FeeViewModel constructor: fee repository first, reports
    // repository second.
    return newInstance(studentFeeViewModelProvider.get(), reportRepositoryProvider.get());
  }
}
