package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.FundingDao;

import h.a.a;

/**
 * Supplies FundingDao by asking DatabaseModule for it from the AppDatabase that the provider
 * yields.
 */
public final class FundingDaoFactory implements f.a.d_2<FundingDao> {
  private final DatabaseModule module;

  private final a<AppDatabase> provider;

  public FundingDaoFactory(DatabaseModule module, a<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FundingDao provideFundingDao(DatabaseModule instance, AppDatabase database) {
    FundingDao dao = instance.provideFundingDao(database);
    f.a.g_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public static FundingDaoFactory create(DatabaseModule module, a<AppDatabase> provider) {
    return new FundingDaoFactory(module, provider);
  }

  /**
   * The provider is read on every call, so the DAO follows whichever database instance it returns.
   */
  @Override
  public FundingDao get() {
    return provideFundingDao(module, provider.get());
  }
}
