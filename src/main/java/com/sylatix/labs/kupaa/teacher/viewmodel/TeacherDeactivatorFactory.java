package com.sylatix.labs.kupaa.teacher.viewmodel;

import com.sylatix.labs.kupaa.db.TeacherAttendanceDao;
import com.sylatix.labs.kupaa.db.TeacherDao;
import com.sylatix.labs.kupaa.network.TeacherApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Builds TeacherDeactivator from four dependency sources held as fields.
 */
public final class TeacherDeactivatorFactory implements d_2<TeacherDeactivator> {
  private final a<TeacherApi> apiProvider;

  private final a<TeacherDao> teacherDaoProvider;

  private final a<TeacherAttendanceDao> attendanceDaoProvider;

  private final a<ExecutorService> executorProvider;

  public TeacherDeactivatorFactory(a<TeacherApi> apiProvider,
      a<TeacherDao> teacherDaoProvider,
      a<TeacherAttendanceDao> attendanceDaoProvider,
      a<ExecutorService> executorProvider) {
    this.apiProvider = apiProvider;
    this.teacherDaoProvider = teacherDaoProvider;
    this.attendanceDaoProvider = attendanceDaoProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Builds an instance from dependencies that are already resolved, in the same argument order as
   * the TeacherDeactivator constructor.
   */
  public static TeacherDeactivator newInstance(TeacherApi api, TeacherDao teacherDao,
      TeacherAttendanceDao attendanceDao, ExecutorService executor) {
    return new TeacherDeactivator(api, teacherDao, attendanceDao, executor);
  }

  public static TeacherDeactivatorFactory create(a<TeacherApi> apiProvider,
      a<TeacherDao> teacherDaoProvider,
      a<TeacherAttendanceDao> attendanceDaoProvider,
      a<ExecutorService> executorProvider) {
    return new TeacherDeactivatorFactory(apiProvider, teacherDaoProvider, attendanceDaoProvider, executorProvider);
  }

  /**
   * Each call creates a new TeacherDeactivator and calls get() on all four fields at that moment.
   * Nothing is cached.
   */
  @Override
  public TeacherDeactivator get() {
    return newInstance(apiProvider.get(), teacherDaoProvider.get(), attendanceDaoProvider.get(), executorProvider.get());
  }
}
