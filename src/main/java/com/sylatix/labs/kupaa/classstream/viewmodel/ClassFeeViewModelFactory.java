package com.sylatix.labs.kupaa.classstream.viewmodel;

import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureEditViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureListViewModel;

/**
 * Builds a new ClassFeeViewModel on every get(), asking each h.a.a for its repository at that
 * moment.
 */
public final class ClassFeeViewModelFactory implements f.a.d_2<ClassFeeViewModel> {
  private final h.a.a<ClassFeeStructureEditViewModel> feeRepositoryProvider;

  private final h.a.a<ClassFeeStructureListViewModel> structureRepositoryProvider;

  public ClassFeeViewModelFactory(
      h.a.a<ClassFeeStructureEditViewModel> feeRepositoryProvider,
      h.a.a<ClassFeeStructureListViewModel> structureRepositoryProvider) {
    this.feeRepositoryProvider = feeRepositoryProvider;
    this.structureRepositoryProvider = structureRepositoryProvider;
  }

  @Override
  public ClassFeeViewModel get() {
    return newInstance(feeRepositoryProvider.get(), structureRepositoryProvider.get());
  }

  public static ClassFeeViewModel newInstance(
      ClassFeeStructureEditViewModel feeRepository,
      ClassFeeStructureListViewModel structureRepository) {
    return new ClassFeeViewModel(feeRepository, structureRepository);
  }

  /**
   * Overload that returns a factory, told apart from the other newInstance by parameter types.
   */
  public static ClassFeeViewModelFactory newInstance(
      h.a.a<ClassFeeStructureEditViewModel> feeRepositoryProvider,
      h.a.a<ClassFeeStructureListViewModel> structureRepositoryProvider) {
    return new ClassFeeViewModelFactory(feeRepositoryProvider, structureRepositoryProvider);
  }
}
