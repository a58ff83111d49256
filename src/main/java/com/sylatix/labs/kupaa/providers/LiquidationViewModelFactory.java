package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.network.BaseApi;
import com.sylatix.labs.kupaa.network.YoApi;

import f.a.d_2;

import h.a.a;

/**
 * Builds a LiquidationViewModel from its two fields. Nothing is kept, so each get() returns a new
 * view model.
 */
public final class LiquidationViewModelFactory implements d_2<LiquidationViewModel> {
  private final a<YoApi> repositoryProvider;

  private final a<BaseApi> accountRepositoryProvider;

  public LiquidationViewModelFactory(a<YoApi> repositoryProvider,
      a<BaseApi> accountRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LiquidationViewModel get() {
    return newInstance(repositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static LiquidationViewModelFactory create(a<YoApi> repositoryProvider,
      a<BaseApi> accountRepositoryProvider) {
    return new LiquidationViewModelFactory(repositoryProvider, accountRepositoryProvider);
  }

  /**
   * accountRepository is passed to the constructor unchanged.
   */
  public static LiquidationViewModel newInstance(YoApi repository, BaseApi accountRepository) {
    return new LiquidationViewModel(repository, accountRepository);
  }
}
