package com.sylatix.labs.kupaa.funding;

import f.a.d_2;
import h.a.a;

/**
 * Builds a FundingViewModel from a FundingRepository provider.
 */
public final class FundingViewModelFactory implements d_2<FundingViewModel> {
  private final a<FundingRepository> repositoryProvider;

  public FundingViewModelFactory(a<FundingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FundingViewModel get() {
    // The provider is asked on every get(), and each call builds a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static FundingViewModel newInstance(FundingRepository repository) {
    return new FundingViewModel(repository);
  }

  public static FundingViewModelFactory create(a<FundingRepository> repositoryProvider) {
    return new FundingViewModelFactory(repositoryProvider);
  }
}
