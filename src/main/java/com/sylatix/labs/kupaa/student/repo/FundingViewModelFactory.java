package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.db.FundingDao;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Each get() reads the DAO and executor providers and creates a new FundingViewModel. newInstance
 * does the same from ready values.
 */
public final class FundingViewModelFactory implements d_2<FundingViewModel> {
  private final a<FundingDao> fundingDaoProvider;

  private final a<ExecutorService> executorProvider;

  public FundingViewModelFactory(a<FundingDao> fundingDaoProvider,
      a<ExecutorService> executorProvider) {
    this.fundingDaoProvider = fundingDaoProvider;
    this.executorProvider = executorProvider;
  }

  public static FundingViewModel newInstance(FundingDao fundingDao, ExecutorService executor) {
    return new FundingViewModel(fundingDao, executor);
  }

  public static FundingViewModelFactory create(a<FundingDao> fundingDaoProvider,
      a<ExecutorService> executorProvider) {
    return new FundingViewModelFactory(fundingDaoProvider, executorProvider);
  }

  @Override
  public FundingViewModel get() {
    return newInstance(fundingDaoProvider.get(), executorProvider.get());
  }
}
