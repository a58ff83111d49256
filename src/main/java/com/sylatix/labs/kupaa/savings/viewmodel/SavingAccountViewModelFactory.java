/*
 * Dagger factory that builds a SavingAccountViewModel around a BalanceViewModel: get asks the
 * stored provider for one at each call, newInstance wraps the constructor for callers that already
 * hold one, and create just stores a provider in a new factory.
 */
package com.sylatix.labs.kupaa.savings.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.sylatix.labs.kupaa.savings.BalanceViewModel;

public final class SavingAccountViewModelFactory
    implements Factory<SavingAccountViewModel> {
  private final Provider<BalanceViewModel> repositoryProvidesProvider;

  public SavingAccountViewModelFactory(Provider<BalanceViewModel> repositoryProvidesProvider) {
    this.repositoryProvidesProvider = repositoryProvidesProvider;
  }

  public static SavingAccountViewModel newInstance(BalanceViewModel repository) {
    return new SavingAccountViewModel(repository);
  }

  public static SavingAccountViewModelFactory create(
      Provider<BalanceViewModel> repositoryProvidesProvider) {
    return new SavingAccountViewModelFactory(repositoryProvidesProvider);
  }

  @Override
  public SavingAccountViewModel get() {
    return newInstance(repositoryProvidesProvider.get());
  }
}
