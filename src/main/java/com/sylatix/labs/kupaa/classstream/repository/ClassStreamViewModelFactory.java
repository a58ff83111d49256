/*
 * Dagger factory that builds a ClassStreamViewModel from providers of the class stream API, the
 * DAO and the executor. get resolves each provider when called and passes the values to
 * newInstance in API, DAO, executor order; create and newInstance are static entry points.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.network.ClassStreamApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class ClassStreamViewModelFactory implements Factory<ClassStreamViewModel> {
  private final Provider<ClassStreamApi> repository;

  private final Provider<ClassStreamDao> dao;

  private final Provider<ExecutorService> executor;

  public ClassStreamViewModelFactory(Provider<ClassStreamApi> repository,
      Provider<ClassStreamDao> dao, Provider<ExecutorService> executor) {
    this.repository = repository;
    this.dao = dao;
    this.executor = executor;
  }

  public static ClassStreamViewModel newInstance(ClassStreamApi repository, ClassStreamDao dao,
      ExecutorService executor) {
    return new ClassStreamViewModel(repository, dao, executor);
  }

  public static ClassStreamViewModelFactory create(Provider<ClassStreamApi> repository,
      Provider<ClassStreamDao> dao, Provider<ExecutorService> executor) {
    return new ClassStreamViewModelFactory(repository, dao, executor);
  }

  @Override
  public ClassStreamViewModel get() {
    // Builds a new view model on every call; nothing is cached here.
    return newInstance(repository.get(), dao.get(), executor.get());
  }
}
