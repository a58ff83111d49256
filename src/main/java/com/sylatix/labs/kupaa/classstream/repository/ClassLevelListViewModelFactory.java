/*
 * Dagger factory that builds a ClassLevelListViewModel from a DAO provider and an executor
 * provider. get resolves both when called and passes them to newInstance; create and newInstance
 * are static entry points.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.db.ClassLevelDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class ClassLevelListViewModelFactory implements Factory<ClassLevelListViewModel> {
  private final Provider<ClassLevelDao> dao;

  private final Provider<ExecutorService> executor;

  public ClassLevelListViewModelFactory(Provider<ClassLevelDao> dao,
      Provider<ExecutorService> executor) {
    this.dao = dao;
    this.executor = executor;
  }

  public static ClassLevelListViewModel newInstance(ClassLevelDao dao, ExecutorService executor) {
    return new ClassLevelListViewModel(dao, executor);
  }

  public static ClassLevelListViewModelFactory create(Provider<ClassLevelDao> dao,
      Provider<ExecutorService> executor) {
    return new ClassLevelListViewModelFactory(dao, executor);
  }

  @Override
  public ClassLevelListViewModel get() {
    // A new view model is built on each call; nothing is kept between calls.
    return newInstance(dao.get(), executor.get());
  }
}
