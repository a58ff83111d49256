package com.sylatix.labs.kupaa.teacher.viewmodel;

import com.sylatix.labs.kupaa.db.TeacherDao;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Builds TeacherViewModel from a DAO source and an executor source.
 */
public final class TeacherViewModelFactory implements d_2<TeacherViewModel> {
  private final a<TeacherDao> teacherDaoProvider;

  private final a<ExecutorService> executorProvider;

  public TeacherViewModelFactory(a<TeacherDao> teacherDaoProvider,
      a<ExecutorService> executorProvider) {
    this.teacherDaoProvider = teacherDaoProvider;
    this.executorProvider = executorProvider;
  }

  public static TeacherViewModel newInstance(TeacherDao teacherDao, ExecutorService executor) {
    return new TeacherViewModel(teacherDao, executor);
  }

  public static TeacherViewModelFactory create(a<TeacherDao> teacherDaoProvider,
      a<ExecutorService> executorProvider) {
    return new TeacherViewModelFactory(teacherDaoProvider, executorProvider);
  }

  /**
   * Each call returns a new TeacherViewModel; nothing is cached.
   */
  @Override
  public TeacherViewModel get() {
    return newInstance(teacherDaoProvider.get(), executorProvider.get());
  }
}
