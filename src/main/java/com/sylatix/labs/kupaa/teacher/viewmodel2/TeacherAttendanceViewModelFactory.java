/*
 * Dagger-style factory for TeacherAttendanceViewModel. It keeps one provider for each of the three
 * constructor arguments: the attendance delegate, the TeacherDeactivator and the TeacherViewModel.
 * get pulls one value from each provider and builds a new view model through provideInstance.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel2;

import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherDeactivator;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModel;

import javax.inject.Provider;

public final class TeacherAttendanceViewModelFactory implements dagger.internal.Factory<TeacherAttendanceViewModel> {
  private final Provider<com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel> attendanceRepositoryProvider;

  private final Provider<TeacherDeactivator> teacherDetailRepositoryProvider;

  private final Provider<TeacherViewModel> teacherRepositoryProvider;

  public TeacherAttendanceViewModelFactory(
      Provider<com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel> attendanceRepositoryProvider,
      Provider<TeacherDeactivator> teacherDetailRepositoryProvider,
      Provider<TeacherViewModel> teacherRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.teacherDetailRepositoryProvider = teacherDetailRepositoryProvider;
    this.teacherRepositoryProvider = teacherRepositoryProvider;
  }

  /**
   * Builds the view model directly from already resolved dependencies, passing them in the
   * constructor's order.
   */
  public static TeacherAttendanceViewModel provideInstance(
      com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel attendanceRepository,
      TeacherDeactivator teacherDetailRepository, TeacherViewModel teacherRepository) {
    return new TeacherAttendanceViewModel(attendanceRepository, teacherDetailRepository, teacherRepository);
  }

  /**
   * Static entry point that wraps the three providers without resolving any of them yet.
   */
  public static TeacherAttendanceViewModelFactory create(
      Provider<com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel> attendanceRepositoryProvider,
      Provider<TeacherDeactivator> teacherDetailRepositoryProvider,
      Provider<TeacherViewModel> teacherRepositoryProvider) {
    return new TeacherAttendanceViewModelFactory(attendanceRepositoryProvider, teacherDetailRepositoryProvider, teacherRepositoryProvider);
  }

  @Override
  public TeacherAttendanceViewModel get() {
    // Each call resolves all three providers again and returns a new view model, whose constructor
    // registers its own status callback.
    return provideInstance(attendanceRepositoryProvider.get(), teacherDetailRepositoryProvider.get(), teacherRepositoryProvider.get());
  }
}
