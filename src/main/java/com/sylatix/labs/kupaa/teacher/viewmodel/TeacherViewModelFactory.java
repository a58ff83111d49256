/*
 * Builds TeacherViewModel instances through Dagger's Factory interface. It stores providers for
 * the teacher DAO and the executor, and get() passes one value from each to a new view model.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel;

import com.sylatix.labs.kupaa.db.TeacherDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class TeacherViewModelFactory implements Factory<TeacherViewModel> {
  private final Provider<TeacherDao> teacherDaoProvider;

  private final Provider<ExecutorService> executorProvider;

  public TeacherViewModelFactory(Provider<TeacherDao> teacherDaoProvider,
      Provider<ExecutorService> executorProvider) {
    this.teacherDaoProvider = teacherDaoProvider;
    this.executorProvider = executorProvider;
  }

  public static TeacherViewModel newInstance(TeacherDao teacherDao, ExecutorService executor) {
    return new TeacherViewModel(teacherDao, executor);
  }

  public static TeacherViewModelFactory create(Provider<TeacherDao> teacherDaoProvider,
      Provider<ExecutorService> executorProvider) {
    return new TeacherViewModelFactory(teacherDaoProvider, executorProvider);
  }

  @Override
  public TeacherViewModel get() {
    // Each call creates a new view model from fresh provider values.
    return newInstance(teacherDaoProvider.get(), executorProvider.get());
  }
}
