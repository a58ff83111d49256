package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;

import f.a.d_2;

import h.a.a;

/**
 * Factory for RemoveFeeItemViewModel. Each get() builds a new view model from the current api
 * holder.
 */
public final class RemoveFeeItemViewModelFactory implements d_2<RemoveFeeItemViewModel> {
  private final a<ClassFeeStructureApi> repository;

  public RemoveFeeItemViewModelFactory(a<ClassFeeStructureApi> repository) {
    this.repository = repository;
  }

  /**
   * Static builder used by get(). It can also be called without a holder.
   */
  public static RemoveFeeItemViewModel newInstance(ClassFeeStructureApi repository) {
    return new RemoveFeeItemViewModel(repository);
  }

  public static RemoveFeeItemViewModelFactory create(a<ClassFeeStructureApi> repository) {
    return new RemoveFeeItemViewModelFactory(repository);
  }

  @Override
  public RemoveFeeItemViewModel get() {
    return newInstance(repository.get());
  }
}
