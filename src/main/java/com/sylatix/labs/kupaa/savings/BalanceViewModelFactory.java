/*
 * Dagger factory for BalanceViewModel. get() takes a SavingAccountApi from apiProvider and passes
 * it to newInstance, which calls the constructor, so every get() returns a new view model built on
 * that API.
 */
package com.sylatix.labs.kupaa.savings;

import com.sylatix.labs.kupaa.network.SavingAccountApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BalanceViewModelFactory implements Factory<BalanceViewModel> {
  private final Provider<SavingAccountApi> apiProvider;

  public BalanceViewModelFactory(Provider<SavingAccountApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static BalanceViewModel newInstance(SavingAccountApi api) {
    return new BalanceViewModel(api);
  }

  public static BalanceViewModelFactory create(Provider<SavingAccountApi> apiProvider) {
    return new BalanceViewModelFactory(apiProvider);
  }

  @Override
  public BalanceViewModel get() {
    return newInstance(apiProvider.get());
  }
}
