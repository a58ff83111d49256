/*
 * Dagger factory that builds a RemoveFeeItemViewModel from a provider of the fee structure API.
 * get resolves the provider when called and passes it to newInstance; create and newInstance are
 * static entry points.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFeeItemViewModelFactory implements Factory<RemoveFeeItemViewModel> {
  private final Provider<ClassFeeStructureApi> repository;

  public RemoveFeeItemViewModelFactory(Provider<ClassFeeStructureApi> repository) {
    this.repository = repository;
  }

  public static RemoveFeeItemViewModel newInstance(ClassFeeStructureApi repository) {
    return new RemoveFeeItemViewModel(repository);
  }

  public static RemoveFeeItemViewModelFactory create(Provider<ClassFeeStructureApi> repository) {
    return new RemoveFeeItemViewModelFactory(repository);
  }

  @Override
  public RemoveFeeItemViewModel get() {
    // A new view model is built on each call.
    return newInstance(repository.get());
  }
}
