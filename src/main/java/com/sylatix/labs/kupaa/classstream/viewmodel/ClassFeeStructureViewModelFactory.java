/*
 * Dagger factory for ClassFeeStructureViewModel: get takes one instance from each of the saver and
 * repository providers and builds the view model through newInstance, whose arguments follow the
 * constructor's order.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureEditViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureListViewModel;

public final class ClassFeeStructureViewModelFactory implements dagger.internal.Factory<ClassFeeStructureViewModel> {
  /**
   * Provides the ClassFeeStructureEditViewModel that the view model uses to save requests.
   */
  private final javax.inject.Provider<ClassFeeStructureEditViewModel> saverProvider;

  /**
   * Provides the ClassFeeStructureListViewModel used to load fee structures.
   */
  private final javax.inject.Provider<ClassFeeStructureListViewModel> repositoryProvider;

  public ClassFeeStructureViewModelFactory(javax.inject.Provider<ClassFeeStructureEditViewModel> saverProvider,
      javax.inject.Provider<ClassFeeStructureListViewModel> repositoryProvider) {
    this.saverProvider = saverProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ClassFeeStructureViewModel newInstance(ClassFeeStructureEditViewModel saver,
      ClassFeeStructureListViewModel repository) {
    return new ClassFeeStructureViewModel(saver, repository);
  }

  public static ClassFeeStructureViewModelFactory create(
      javax.inject.Provider<ClassFeeStructureEditViewModel> saverProvider,
      javax.inject.Provider<ClassFeeStructureListViewModel> repositoryProvider) {
    // Wraps the two providers in a new factory without calling either of them.
    return new ClassFeeStructureViewModelFactory(saverProvider, repositoryProvider);
  }

  @Override
  public ClassFeeStructureViewModel get() {
    return newInstance(saverProvider.get(), repositoryProvider.get());
  }
}
