package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.db.ClassLevelDao;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

public final class ClassLevelListViewModelFactory implements d_2<ClassLevelListViewModel> {
  private final a<ClassLevelDao> dao;

  private final a<ExecutorService> executor;

  public ClassLevelListViewModelFactory(a<ClassLevelDao> dao,
      a<ExecutorService> executor) {
    this.dao = dao;
    this.executor = executor;
  }

  public static ClassLevelListViewModel newInstance(ClassLevelDao dao, ExecutorService executor) {
    return new ClassLevelListViewModel(dao, executor);
  }

  public static ClassLevelListViewModelFactory create(a<ClassLevelDao> dao,
      a<ExecutorService> executor) {
    return new ClassLevelListViewModelFactory(dao, executor);
  }

  @Override
  public ClassLevelListViewModel get() {
    return newInstance(dao.get(), executor.get());
  }
}
