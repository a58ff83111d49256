package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.network.ClassStreamApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Factory for ClassStreamRepository. Every get() builds a new repository and never reuses an
 * earlier one.
 */
public final class ClassStreamLoaderFactory implements d_2<ClassStreamRepository> {
  private final a<ClassStreamApi> repository;

  private final a<ClassStreamDao> dao;

  private final a<ExecutorService> executor;

  public ClassStreamLoaderFactory(a<ClassStreamApi> repository, a<ClassStreamDao> dao,
      a<ExecutorService> executor) {
    this.repository = repository;
    this.dao = dao;
    this.executor = executor;
  }

  public static ClassStreamLoaderFactory create(a<ClassStreamApi> repository,
      a<ClassStreamDao> dao, a<ExecutorService> executor) {
    return new ClassStreamLoaderFactory(repository, dao, executor);
  }

  public static ClassStreamRepository newInstance(ClassStreamApi repository, ClassStreamDao dao,
      ExecutorService executor) {
    return new ClassStreamRepository(repository, dao, executor);
  }

  @Override
  public ClassStreamRepository get() {
    // Each holder is read once per build, in the constructor's order: api, dao, executor.
    return newInstance(repository.get(), dao.get(), executor.get());
  }
}
