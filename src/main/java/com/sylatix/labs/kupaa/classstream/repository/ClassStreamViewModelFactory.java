package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.network.ClassStreamApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Factory for ClassStreamViewModel. Each get() builds a new instance.
 */
public final class ClassStreamViewModelFactory implements d_2<ClassStreamViewModel> {
  private final a<ClassStreamApi> repository;

  private final a<ClassStreamDao> dao;

  private final a<ExecutorService> executor;

  public ClassStreamViewModelFactory(a<ClassStreamApi> repository,
      a<ClassStreamDao> dao, a<ExecutorService> executor) {
    this.repository = repository;
    this.dao = dao;
    this.executor = executor;
  }

  /**
   * The argument order is api, dao, executor, matching the constructor.
   */
  public static ClassStreamViewModel newInstance(ClassStreamApi repository, ClassStreamDao dao,
      ExecutorService executor) {
    return new ClassStreamViewModel(repository, dao, executor);
  }

  public static ClassStreamViewModelFactory create(a<ClassStreamApi> repository,
      a<ClassStreamDao> dao, a<ExecutorService> executor) {
    return new ClassStreamViewModelFactory(repository, dao, executor);
  }

  @Override
  public ClassStreamViewModel get() {
    return newInstance(repository.get(), dao.get(), executor.get());
  }
}
