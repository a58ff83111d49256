package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.db.ClassFeeStructureDao;
import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Factory for ClassFeeStructureListViewModel. Each get() builds a new instance.
 */
public final class ClassFeeStructureListViewModelFactory implements d_2<ClassFeeStructureListViewModel> {
  private final a<ClassFeeStructureDao> dao;

  private final a<ClassFeeStructureApi> repository;

  private final a<ExecutorService> executor;

  public ClassFeeStructureListViewModelFactory(a<ClassFeeStructureDao> dao,
      a<ClassFeeStructureApi> repository, a<ExecutorService> executor) {
    this.dao = dao;
    this.repository = repository;
    this.executor = executor;
  }

  /**
   * The argument order is dao, api, executor, which differs from the other factories in this
   * package. Keep it matched to the constructor.
   */
  public static ClassFeeStructureListViewModel newInstance(ClassFeeStructureDao dao,
      ClassFeeStructureApi repository, ExecutorService executor) {
    return new ClassFeeStructureListViewModel(dao, repository, executor);
  }

  public static ClassFeeStructureListViewModelFactory create(a<ClassFeeStructureDao> dao,
      a<ClassFeeStructureApi> repository, a<ExecutorService> executor) {
    return new ClassFeeStructureListViewModelFactory(dao, repository, executor);
  }

  @Override
  public ClassFeeStructureListViewModel get() {
    return newInstance(dao.get(), repository.get(), executor.get());
  }
}
