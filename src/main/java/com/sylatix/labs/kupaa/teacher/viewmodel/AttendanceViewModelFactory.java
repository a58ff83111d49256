package com.sylatix.labs.kupaa.teacher.viewmodel;

import com.sylatix.labs.kupaa.db.TeacherAttendanceDao;
import com.sylatix.labs.kupaa.network.TeacherAttendanceApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * serviceProvider supplies the api parameter of AttendanceViewModel.
 */
public final class AttendanceViewModelFactory implements d_2<AttendanceViewModel> {
  private final a<TeacherAttendanceApi> serviceProvider;

  private final a<TeacherAttendanceDao> attendanceDaoProvider;

  private final a<ExecutorService> executorProvider;

  public AttendanceViewModelFactory(a<TeacherAttendanceApi> serviceProvider,
      a<TeacherAttendanceDao> attendanceDaoProvider,
      a<ExecutorService> executorProvider) {
    this.serviceProvider = serviceProvider;
    this.attendanceDaoProvider = attendanceDaoProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Builds an instance directly from resolved dependencies, in constructor order.
   */
  public static AttendanceViewModel newInstance(TeacherAttendanceApi service,
      TeacherAttendanceDao attendanceDao, ExecutorService executor) {
    return new AttendanceViewModel(service, attendanceDao, executor);
  }

  public static AttendanceViewModelFactory create(
      a<TeacherAttendanceApi> serviceProvider,
      a<TeacherAttendanceDao> attendanceDaoProvider,
      a<ExecutorService> executorProvider) {
    return new AttendanceViewModelFactory(serviceProvider, attendanceDaoProvider, executorProvider);
  }

  /**
   * Each call creates a new AttendanceViewModel and reads every source afresh; nothing is cached.
   */
  @Override
  public AttendanceViewModel get() {
    return newInstance(serviceProvider.get(), attendanceDaoProvider.get(), executorProvider.get());
  }
}
