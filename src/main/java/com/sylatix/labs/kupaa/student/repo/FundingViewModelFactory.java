/*
 * Builds FundingViewModel instances for Dagger from two providers, one for the DAO and one for the
 * executor. create only wraps the providers, and get draws a value from each on every call and
 * hands both to newInstance.
 */
package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.db.FundingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class FundingViewModelFactory implements Factory<FundingViewModel> {
  private final Provider<FundingDao> fundingDaoProvider;

  private final Provider<ExecutorService> executorProvider;

  public FundingViewModelFactory(Provider<FundingDao> fundingDaoProvider,
      Provider<ExecutorService> executorProvider) {
    this.fundingDaoProvider = fundingDaoProvider;
    this.executorProvider = executorProvider;
  }

  public static FundingViewModel newInstance(FundingDao fundingDao, ExecutorService executor) {
    return new FundingViewModel(fundingDao, executor);
  }

  public static FundingViewModelFactory create(Provider<FundingDao> fundingDaoProvider,
      Provider<ExecutorService> executorProvider) {
    return new FundingViewModelFactory(fundingDaoProvider, executorProvider);
  }

  @Override
  public FundingViewModel get() {
    // Every call makes a new view model, and whether the DAO and executor are shared is up to the
    // providers' scoping.
    return newInstance(fundingDaoProvider.get(), executorProvider.get());
  }
}
