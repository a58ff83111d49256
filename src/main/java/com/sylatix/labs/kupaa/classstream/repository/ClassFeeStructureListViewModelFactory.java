/*
 * Dagger factory that builds a ClassFeeStructureListViewModel from providers of the fee structure
 * DAO, the API and the executor. get resolves each provider when called and hands the values to
 * newInstance in the order the constructor expects: DAO, API, then executor. The static create and
 * newInstance methods build the factory or the view model without an instance.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.db.ClassFeeStructureDao;
import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class ClassFeeStructureListViewModelFactory implements Factory<ClassFeeStructureListViewModel> {
  private final Provider<ClassFeeStructureDao> dao;

  private final Provider<ClassFeeStructureApi> repository;

  private final Provider<ExecutorService> executor;

  public ClassFeeStructureListViewModelFactory(Provider<ClassFeeStructureDao> dao,
      Provider<ClassFeeStructureApi> repository, Provider<ExecutorService> executor) {
    this.dao = dao;
    this.repository = repository;
    this.executor = executor;
  }

  public static ClassFeeStructureListViewModel newInstance(ClassFeeStructureDao dao,
      ClassFeeStructureApi repository, ExecutorService executor) {
    return new ClassFeeStructureListViewModel(dao, repository, executor);
  }

  public static ClassFeeStructureListViewModelFactory create(Provider<ClassFeeStructureDao> dao,
      Provider<ClassFeeStructureApi> repository, Provider<ExecutorService> executor) {
    return new ClassFeeStructureListViewModelFactory(dao, repository, executor);
  }

  @Override
  public ClassFeeStructureListViewModel get() {
    // Each call builds a new view model; nothing is cached in this factory.
    return newInstance(dao.get(), repository.get(), executor.get());
  }
}
