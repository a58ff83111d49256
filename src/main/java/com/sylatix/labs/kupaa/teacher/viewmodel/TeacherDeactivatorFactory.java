/*
 * Builds TeacherDeactivator instances through Dagger's Factory interface. The constructor stores
 * providers for the teacher API, the teacher DAO, the attendance DAO and the executor. get() asks
 * each provider for a value and hands the values to a new deactivator, while newInstance builds
 * one from values already in hand.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel;

import com.sylatix.labs.kupaa.db.TeacherAttendanceDao;
import com.sylatix.labs.kupaa.db.TeacherDao;
import com.sylatix.labs.kupaa.network.TeacherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class TeacherDeactivatorFactory implements Factory<TeacherDeactivator> {
  private final Provider<TeacherApi> apiProvider;

  private final Provider<TeacherDao> teacherDaoProvider;

  private final Provider<TeacherAttendanceDao> attendanceDaoProvider;

  private final Provider<ExecutorService> executorProvider;

  public TeacherDeactivatorFactory(Provider<TeacherApi> apiProvider,
      Provider<TeacherDao> teacherDaoProvider,
      Provider<TeacherAttendanceDao> attendanceDaoProvider,
      Provider<ExecutorService> executorProvider) {
    this.apiProvider = apiProvider;
    this.teacherDaoProvider = teacherDaoProvider;
    this.attendanceDaoProvider = attendanceDaoProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * The argument order matches TeacherDeactivator's constructor: API, teacher DAO, attendance DAO,
   * then executor.
   */
  public static TeacherDeactivator newInstance(TeacherApi api, TeacherDao teacherDao,
      TeacherAttendanceDao attendanceDao, ExecutorService executor) {
    return new TeacherDeactivator(api, teacherDao, attendanceDao, executor);
  }

  public static TeacherDeactivatorFactory create(Provider<TeacherApi> apiProvider,
      Provider<TeacherDao> teacherDaoProvider,
      Provider<TeacherAttendanceDao> attendanceDaoProvider,
      Provider<ExecutorService> executorProvider) {
    // A static alternative to the constructor that takes the same four providers.
    return new TeacherDeactivatorFactory(apiProvider, teacherDaoProvider, attendanceDaoProvider, executorProvider);
  }

  @Override
  public TeacherDeactivator get() {
    // Each call builds a new TeacherDeactivator from fresh get() calls on all four providers.
    return newInstance(apiProvider.get(), teacherDaoProvider.get(), attendanceDaoProvider.get(), executorProvider.get());
  }
}
