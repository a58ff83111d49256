/*
 * Dagger factory that builds a ClassStreamRepository from providers of the class stream API, the
 * DAO and the executor. get resolves each provider when called and passes the values to
 * newInstance in API, DAO, executor order. create and newInstance are static entry points for the
 * factory and for a repository built directly.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.network.ClassStreamApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class ClassStreamLoaderFactory implements Factory<ClassStreamRepository> {
  private final Provider<ClassStreamApi> repository;

  private final Provider<ClassStreamDao> dao;

  private final Provider<ExecutorService> executor;

  public ClassStreamLoaderFactory(Provider<ClassStreamApi> repository, Provider<ClassStreamDao> dao,
      Provider<ExecutorService> executor) {
    this.repository = repository;
    this.dao = dao;
    this.executor = executor;
  }

  public static ClassStreamLoaderFactory create(Provider<ClassStreamApi> repository,
      Provider<ClassStreamDao> dao, Provider<ExecutorService> executor) {
    return new ClassStreamLoaderFactory(repository, dao, executor);
  }

  public static ClassStreamRepository newInstance(ClassStreamApi repository, ClassStreamDao dao,
      ExecutorService executor) {
    return new ClassStreamRepository(repository, dao, executor);
  }

  @Override
  public ClassStreamRepository get() {
    // Builds a new repository on every call; nothing is cached in this factory.
    return newInstance(repository.get(), dao.get(), executor.get());
  }
}
