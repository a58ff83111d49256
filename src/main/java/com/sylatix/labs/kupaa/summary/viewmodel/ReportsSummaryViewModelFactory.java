/*
 * Dagger-style factory for ReportsSummaryViewModel that takes the repository and two other view
 * models from providers. get resolves all three on each call and builds a new view model through
 * newInstance, which also serves callers that hold the dependencies directly. The attendance view
 * model becomes the counts source and the teacher view model the dashboard source.
 */
package com.sylatix.labs.kupaa.summary.viewmodel;

import com.sylatix.labs.kupaa.summary.ReportsSummaryRepository;
import com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportsSummaryViewModelFactory implements Factory<ReportsSummaryViewModel> {
  private final Provider<ReportsSummaryRepository> repositoryProvider;

  private final Provider<AttendanceViewModel> countsProvider;

  private final Provider<TeacherViewModel> dashboardProvider;

  public ReportsSummaryViewModelFactory(
      final Provider<ReportsSummaryRepository> repositoryProvider,
      final Provider<AttendanceViewModel> countsProvider,
      final Provider<TeacherViewModel> dashboardProvider) {
    this.repositoryProvider = repositoryProvider;
    this.countsProvider = countsProvider;
    this.dashboardProvider = dashboardProvider;
  }

  @Override
  public ReportsSummaryViewModel get() {
    // The counts provider goes second and the dashboard provider third, which matches the view
    // model constructor. Their types differ, so swapping them would not compile.
    return newInstance(repositoryProvider.get(), countsProvider.get(), dashboardProvider.get());
  }

  public static ReportsSummaryViewModel newInstance(
      final ReportsSummaryRepository repository,
      final AttendanceViewModel countsSource,
      final TeacherViewModel dashboardSource) {
    return new ReportsSummaryViewModel(repository, countsSource, dashboardSource);
  }

  public static ReportsSummaryViewModelFactory create(
      final Provider<ReportsSummaryRepository> repositoryProvider,
      final Provider<AttendanceViewModel> countsProvider,
      final Provider<TeacherViewModel> dashboardProvider) {
    return new ReportsSummaryViewModelFactory(
        repositoryProvider, countsProvider, dashboardProvider);
  }
}
