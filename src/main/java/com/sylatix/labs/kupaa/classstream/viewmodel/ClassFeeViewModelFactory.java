/*
 * Dagger factory that pairs a fee-editing repository and a fee-structure-list repository into a
 * ClassFeeViewModel. The static newInstance overloads let generated code build either the
 * ViewModel directly or the factory from providers.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureEditViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureListViewModel;

/**
 * Builds a new ClassFeeViewModel on every get(), asking each javax.inject.Provider for its repository at that
 * moment.
 */
public final class ClassFeeViewModelFactory implements dagger.internal.Factory<ClassFeeViewModel> {
  private final javax.inject.Provider<ClassFeeStructureEditViewModel> feeRepositoryProvider;

  private final javax.inject.Provider<ClassFeeStructureListViewModel> structureRepositoryProvider;

  public ClassFeeViewModelFactory(
      javax.inject.Provider<ClassFeeStructureEditViewModel> feeRepositoryProvider,
      javax.inject.Provider<ClassFeeStructureListViewModel> structureRepositoryProvider) {
    this.feeRepositoryProvider = feeRepositoryProvider;
    this.structureRepositoryProvider = structureRepositoryProvider;
  }

  @Override
  public ClassFeeViewModel get() {
    // Providers are asked in constructor order, edit repository first, so a provider that throws
    // stops construction before the second is asked.
    return newInstance(feeRepositoryProvider.get(), structureRepositoryProvider.get());
  }

  public static ClassFeeViewModel newInstance(
      ClassFeeStructureEditViewModel feeRepository,
      ClassFeeStructureListViewModel structureRepository) {
    // A plain constructor call with no checks, so null repositories pass straight through to the
    // ViewModel.
    return new ClassFeeViewModel(feeRepository, structureRepository);
  }

  /**
   * Only wraps the providers; no repository is requested until get() runs.
   */
  public static ClassFeeViewModelFactory newInstance(
      javax.inject.Provider<ClassFeeStructureEditViewModel> feeRepositoryProvider,
      javax.inject.Provider<ClassFeeStructureListViewModel> structureRepositoryProvider) {
    return new ClassFeeViewModelFactory(feeRepositoryProvider, structureRepositoryProvider);
  }
}
