/*
 * Dagger factory that builds a SchoolLiquidationViewModel from the LiquidationViewModel its
 * Provider supplies on each get call. newInstance takes a repository that is already resolved, and
 * create wraps a provider in a new factory.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import com.sylatix.labs.kupaa.providers.LiquidationViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchoolLiquidationViewModelFactory implements Factory<SchoolLiquidationViewModel> {
  private final Provider<LiquidationViewModel> repositoryProvider;

  public SchoolLiquidationViewModelFactory(Provider<LiquidationViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchoolLiquidationViewModel get() {
    // Each get call yields a new view model; whether those view models share a repository depends
    // on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static SchoolLiquidationViewModel newInstance(LiquidationViewModel liquidationViewModel) {
    return new SchoolLiquidationViewModel(liquidationViewModel);
  }

  public static SchoolLiquidationViewModelFactory create(
      Provider<LiquidationViewModel> repositoryProvider) {
    return new SchoolLiquidationViewModelFactory(repositoryProvider);
  }
}
