/*
 * Builds TeacherSaver instances through Dagger's Factory interface. The constructor stores
 * providers for the teacher API, the teacher DAO and the executor. get() requests one value from
 * each provider and passes them in constructor order to a new saver, while newInstance builds one
 * from ready values.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel;

import com.sylatix.labs.kupaa.db.TeacherDao;
import com.sylatix.labs.kupaa.network.TeacherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class TeacherSaverFactory implements Factory<TeacherSaver> {
  private final Provider<TeacherApi> apiProvider;

  private final Provider<TeacherDao> teacherDaoProvider;

  private final Provider<ExecutorService> executorProvider;

  public TeacherSaverFactory(Provider<TeacherApi> apiProvider,
      Provider<TeacherDao> teacherDaoProvider,
      Provider<ExecutorService> executorProvider) {
    this.apiProvider = apiProvider;
    this.teacherDaoProvider = teacherDaoProvider;
    this.executorProvider = executorProvider;
  }

  public static TeacherSaver newInstance(TeacherApi api, TeacherDao teacherDao,
      ExecutorService executor) {
    return new TeacherSaver(api, teacherDao, executor);
  }

  public static TeacherSaverFactory create(Provider<TeacherApi> apiProvider,
      Provider<TeacherDao> teacherDaoProvider,
      Provider<ExecutorService> executorProvider) {
    return new TeacherSaverFactory(apiProvider, teacherDaoProvider, executorProvider);
  }

  @Override
  public TeacherSaver get() {
    // Each call returns a new TeacherSaver built from fresh provider values.
    return newInstance(apiProvider.get(), teacherDaoProvider.get(), executorProvider.get());
  }
}
