/*
 * Supplies FundingDao by handing the provider's AppDatabase to DatabaseModule.provideFundingDao
 * and rejecting a null result.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.FundingDao;

import javax.inject.Provider;

public final class FundingDaoFactory implements dagger.internal.Factory<FundingDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> provider;

  public FundingDaoFactory(DatabaseModule module, Provider<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FundingDao provideFundingDao(DatabaseModule instance, AppDatabase database) {
    FundingDao dao = instance.provideFundingDao(database);
    // Null from the module raises a NullPointerException with this message before anything is
    // returned.
    dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public static FundingDaoFactory create(DatabaseModule module, Provider<AppDatabase> provider) {
    return new FundingDaoFactory(module, provider);
  }

  @Override
  public FundingDao get() {
    // Each get() fetches the database anew from the provider; the factory keeps no DAO of its own.
    return provideFundingDao(module, provider.get());
  }
}
