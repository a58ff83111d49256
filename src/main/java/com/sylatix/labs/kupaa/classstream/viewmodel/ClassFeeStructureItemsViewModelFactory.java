/*
 * Dagger factory for ClassFeeStructureItemsViewModel: get asks the repository provider for an
 * instance and passes it to the constructor through newInstance, and create wraps a provider in a
 * new factory.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureListViewModel;

public final class ClassFeeStructureItemsViewModelFactory implements dagger.internal.Factory<ClassFeeStructureItemsViewModel> {
  private final javax.inject.Provider<ClassFeeStructureListViewModel> repositoryProvider;

  public ClassFeeStructureItemsViewModelFactory(javax.inject.Provider<ClassFeeStructureListViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ClassFeeStructureItemsViewModel newInstance(
      ClassFeeStructureListViewModel repository) {
    return new ClassFeeStructureItemsViewModel(repository);
  }

  public static ClassFeeStructureItemsViewModelFactory create(
      javax.inject.Provider<ClassFeeStructureListViewModel> repositoryProvider) {
    return new ClassFeeStructureItemsViewModelFactory(repositoryProvider);
  }

  @Override
  public ClassFeeStructureItemsViewModel get() {
    // Each call builds a new view model with whatever instance the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }
}
