/*
 * Dagger factory for StatementViewModel. get() takes a SavingAccountApi from apiProvider and
 * passes it to newInstance, which calls the constructor, so every get() returns a new view model
 * built on that API.
 */
package com.sylatix.labs.kupaa.savings;

import com.sylatix.labs.kupaa.network.SavingAccountApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatementViewModelFactory implements Factory<StatementViewModel> {
  private final Provider<SavingAccountApi> apiProvider;

  public StatementViewModelFactory(Provider<SavingAccountApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static StatementViewModel newInstance(SavingAccountApi api) {
    return new StatementViewModel(api);
  }

  public static StatementViewModelFactory create(Provider<SavingAccountApi> apiProvider) {
    return new StatementViewModelFactory(apiProvider);
  }

  @Override
  public StatementViewModel get() {
    return newInstance(apiProvider.get());
  }
}
