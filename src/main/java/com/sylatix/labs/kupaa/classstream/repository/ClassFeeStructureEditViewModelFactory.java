/*
 * Dagger factory that builds a ClassFeeStructureEditViewModel from providers of the fee structure
 * API, the executor and the item DAO. get asks each provider for a value when it is called and
 * passes the values to newInstance in the order the constructor takes them. create and newInstance
 * are static entry points that build the factory or the view model directly.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.db.ClassFeeStructureItemDao;
import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class ClassFeeStructureEditViewModelFactory implements Factory<ClassFeeStructureEditViewModel> {
  private final Provider<ClassFeeStructureApi> repository;

  private final Provider<ExecutorService> executor;

  private final Provider<ClassFeeStructureItemDao> dao;

  public ClassFeeStructureEditViewModelFactory(Provider<ClassFeeStructureApi> repository,
      Provider<ExecutorService> executor, Provider<ClassFeeStructureItemDao> dao) {
    this.repository = repository;
    this.executor = executor;
    this.dao = dao;
  }

  public static ClassFeeStructureEditViewModel newInstance(ClassFeeStructureApi repository,
      ExecutorService executor, ClassFeeStructureItemDao dao) {
    return new ClassFeeStructureEditViewModel(repository, executor, dao);
  }

  public static ClassFeeStructureEditViewModelFactory create(
      Provider<ClassFeeStructureApi> repository, Provider<ExecutorService> executor,
      Provider<ClassFeeStructureItemDao> dao) {
    return new ClassFeeStructureEditViewModelFactory(repository, executor, dao);
  }

  @Override
  public ClassFeeStructureEditViewModel get() {
    // Builds a new view model on every call, with nothing cached here, so whether instances are
    // shared depends only on the providers and the caller.
    return newInstance(repository.get(), executor.get(), dao.get());
  }
}
