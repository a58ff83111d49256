/*
 * Builds a FundingViewModel from a repository provider. get pulls a repository from the provider
 * on every call, while create and newInstance are the static entry points for wiring with a
 * provider or with a ready repository.
 */
package com.sylatix.labs.kupaa.funding;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FundingViewModelFactory implements Factory<FundingViewModel> {
  private final Provider<FundingRepository> repositoryProvider;

  public FundingViewModelFactory(Provider<FundingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FundingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FundingViewModel newInstance(FundingRepository repository) {
    return new FundingViewModel(repository);
  }

  public static FundingViewModelFactory create(Provider<FundingRepository> repositoryProvider) {
    return new FundingViewModelFactory(repositoryProvider);
  }
}
