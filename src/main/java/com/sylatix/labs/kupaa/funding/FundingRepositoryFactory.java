/*
 * Dagger-style factory that builds a FundingRepository from a DAO provider and an executor
 * provider. get asks both providers again on every call and returns a new repository, so each call
 * yields a separate instance with its own LiveData.
 */
package com.sylatix.labs.kupaa.funding;

import com.sylatix.labs.kupaa.db.FundingDao;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class FundingRepositoryFactory implements Factory<FundingRepository> {
  private final Provider<FundingDao> daoProvider;

  private final Provider<ExecutorService> executorProvider;

  public FundingRepositoryFactory(
      Provider<FundingDao> daoProvider,
      Provider<ExecutorService> executorProvider) {
    this.daoProvider = daoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public FundingRepository get() {
    return newInstance(daoProvider.get(), executorProvider.get());
  }

  /**
   * Static path for building a repository when the DAO and executor are already at hand, without
   * going through providers.
   */
  public static FundingRepository newInstance(FundingDao dao, ExecutorService executor) {
    return new FundingRepository(dao, executor);
  }

  public static FundingRepositoryFactory create(
      Provider<FundingDao> daoProvider, Provider<ExecutorService> executorProvider) {
    return new FundingRepositoryFactory(daoProvider, executorProvider);
  }
}
