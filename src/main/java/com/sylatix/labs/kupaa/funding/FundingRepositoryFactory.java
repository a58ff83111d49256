package com.sylatix.labs.kupaa.funding;

import com.sylatix.labs.kupaa.db.FundingDao;

import f.a.d_2;
import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Builds a FundingRepository from the two providers; nothing is cached here.
 */
public final class FundingRepositoryFactory implements d_2<FundingRepository> {
  private final a<FundingDao> daoProvider;

  private final a<ExecutorService> executorProvider;

  public FundingRepositoryFactory(
      a<FundingDao> daoProvider,
      a<ExecutorService> executorProvider) {
    this.daoProvider = daoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public FundingRepository get() {
    // Both providers are asked on every get(), so each call makes a new repository.
    return newInstance(daoProvider.get(), executorProvider.get());
  }

  /**
   * Lets callers build a repository directly from a DAO and executor, without providers.
   */
  public static FundingRepository newInstance(FundingDao dao, ExecutorService executor) {
    return new FundingRepository(dao, executor);
  }

  public static FundingRepositoryFactory create(
      a<FundingDao> daoProvider, a<ExecutorService> executorProvider) {
    return new FundingRepositoryFactory(daoProvider, executorProvider);
  }
}
