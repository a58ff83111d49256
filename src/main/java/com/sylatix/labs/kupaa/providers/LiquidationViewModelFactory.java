/*
 * Dagger factory that builds a LiquidationViewModel from a YoApi provider and a BaseApi provider.
 * get pulls one value from each provider on every call and hands them to newInstance, so each get
 * yields a new view model rather than a cached one. create wraps a pair of providers in a factory,
 * and newInstance calls the constructor directly with instances already in hand.
 */
package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.network.BaseApi;
import com.sylatix.labs.kupaa.network.YoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiquidationViewModelFactory implements Factory<LiquidationViewModel> {
  private final Provider<YoApi> repositoryProvider;

  private final Provider<BaseApi> accountRepositoryProvider;

  public LiquidationViewModelFactory(Provider<YoApi> repositoryProvider,
      Provider<BaseApi> accountRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LiquidationViewModel get() {
    return newInstance(repositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static LiquidationViewModelFactory create(Provider<YoApi> repositoryProvider,
      Provider<BaseApi> accountRepositoryProvider) {
    return new LiquidationViewModelFactory(repositoryProvider, accountRepositoryProvider);
  }

  public static LiquidationViewModel newInstance(YoApi repository, BaseApi accountRepository) {
    return new LiquidationViewModel(repository, accountRepository);
  }
}
