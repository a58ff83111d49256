package com.sylatix.labs.kupaa.teacher.viewmodel;

import com.sylatix.labs.kupaa.db.TeacherDao;
import com.sylatix.labs.kupaa.network.TeacherApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Builds TeacherSaver from API, DAO and executor sources.
 */
public final class TeacherSaverFactory implements d_2<TeacherSaver> {
  private final a<TeacherApi> apiProvider;

  private final a<TeacherDao> teacherDaoProvider;

  private final a<ExecutorService> executorProvider;

  public TeacherSaverFactory(a<TeacherApi> apiProvider,
      a<TeacherDao> teacherDaoProvider,
      a<ExecutorService> executorProvider) {
    this.apiProvider = apiProvider;
    this.teacherDaoProvider = teacherDaoProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Builds an instance directly from resolved dependencies, in constructor order.
   */
  public static TeacherSaver newInstance(TeacherApi api, TeacherDao teacherDao,
      ExecutorService executor) {
    return new TeacherSaver(api, teacherDao, executor);
  }

  public static TeacherSaverFactory create(a<TeacherApi> apiProvider,
      a<TeacherDao> teacherDaoProvider,
      a<ExecutorService> executorProvider) {
    return new TeacherSaverFactory(apiProvider, teacherDaoProvider, executorProvider);
  }

  /**
   * Each call creates a new TeacherSaver; nothing is cached.
   */
  @Override
  public TeacherSaver get() {
    return newInstance(apiProvider.get(), teacherDaoProvider.get(), executorProvider.get());
  }
}
