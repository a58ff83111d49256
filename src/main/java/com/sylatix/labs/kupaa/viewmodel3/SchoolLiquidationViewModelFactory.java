package com.sylatix.labs.kupaa.viewmodel3;

import com.sylatix.labs.kupaa.providers.LiquidationViewModel;

import f.a.d_2;
import h.a.a;

/**
 * Each get() builds a new view model around whatever repositoryProvider.get() returns at that
 * moment.
 */
public final class SchoolLiquidationViewModelFactory implements d_2<SchoolLiquidationViewModel> {
  private final a<LiquidationViewModel> repositoryProvider;

  public SchoolLiquidationViewModelFactory(a<LiquidationViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchoolLiquidationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Used by get(); also lets a caller build the view model straight from a repository.
   */
  public static SchoolLiquidationViewModel newInstance(LiquidationViewModel liquidationViewModel) {
    return new SchoolLiquidationViewModel(liquidationViewModel);
  }

  public static SchoolLiquidationViewModelFactory create(
      a<LiquidationViewModel> repositoryProvider) {
    return new SchoolLiquidationViewModelFactory(repositoryProvider);
  }
}
