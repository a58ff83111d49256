package com.sylatix.labs.kupaa.classstream.viewmodel;

import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureListViewModel;

/**
 * Creates ClassFeeStructureItemsViewModel from one provider. Each get() returns a new instance.
 */
public final class ClassFeeStructureItemsViewModelFactory implements f.a.d_2<ClassFeeStructureItemsViewModel> {
  private final h.a.a<ClassFeeStructureListViewModel> repositoryProvider;

  public ClassFeeStructureItemsViewModelFactory(h.a.a<ClassFeeStructureListViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ClassFeeStructureItemsViewModel newInstance(
      ClassFeeStructureListViewModel repository) {
    return new ClassFeeStructureItemsViewModel(repository);
  }

  public static ClassFeeStructureItemsViewModelFactory create(
      h.a.a<ClassFeeStructureListViewModel> repositoryProvider) {
    return new ClassFeeStructureItemsViewModelFactory(repositoryProvider);
  }

  @Override
  public ClassFeeStructureItemsViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
