/*
 * Dagger-style factory for AttendanceViewModel. create wraps a provider, get pulls a delegate from
 * that provider and builds a new view model through provideInstance, and provideInstance builds
 * one directly from a delegate.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel2;

import javax.inject.Provider;

public final class AttendanceViewModelFactory implements dagger.internal.Factory<AttendanceViewModel> {
  private final Provider<com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel> attendanceRepositoryProvider;

  public AttendanceViewModelFactory(
      Provider<com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  public static AttendanceViewModel provideInstance(
      com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel attendanceRepository) {
    return new AttendanceViewModel(attendanceRepository);
  }

  public static AttendanceViewModelFactory create(
      Provider<com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel> attendanceRepositoryProvider) {
    return new AttendanceViewModelFactory(attendanceRepositoryProvider);
  }

  @Override
  public AttendanceViewModel get() {
    // Each call asks the provider again and returns a new view model.
    return provideInstance(attendanceRepositoryProvider.get());
  }
}
