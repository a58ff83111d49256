/*
 * Builds AttendanceViewModel instances through Dagger's Factory interface. The constructor stores
 * providers for the API, the attendance DAO and the executor. get() asks each provider for a value
 * and passes the values in constructor order to a new view model, while newInstance builds one
 * from values already in hand.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel;

import com.sylatix.labs.kupaa.db.TeacherAttendanceDao;
import com.sylatix.labs.kupaa.network.TeacherAttendanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class AttendanceViewModelFactory implements Factory<AttendanceViewModel> {
  private final Provider<TeacherAttendanceApi> serviceProvider;

  private final Provider<TeacherAttendanceDao> attendanceDaoProvider;

  private final Provider<ExecutorService> executorProvider;

  public AttendanceViewModelFactory(Provider<TeacherAttendanceApi> serviceProvider,
      Provider<TeacherAttendanceDao> attendanceDaoProvider,
      Provider<ExecutorService> executorProvider) {
    this.serviceProvider = serviceProvider;
    this.attendanceDaoProvider = attendanceDaoProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Builds a view model directly from ready values, without going through any provider.
   */
  public static AttendanceViewModel newInstance(TeacherAttendanceApi service,
      TeacherAttendanceDao attendanceDao, ExecutorService executor) {
    return new AttendanceViewModel(service, attendanceDao, executor);
  }

  public static AttendanceViewModelFactory create(
      Provider<TeacherAttendanceApi> serviceProvider,
      Provider<TeacherAttendanceDao> attendanceDaoProvider,
      Provider<ExecutorService> executorProvider) {
    return new AttendanceViewModelFactory(serviceProvider, attendanceDaoProvider, executorProvider);
  }

  @Override
  public AttendanceViewModel get() {
    // Each call creates a new view model from values freshly requested from all three providers.
    return newInstance(serviceProvider.get(), attendanceDaoProvider.get(), executorProvider.get());
  }
}
