package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.CountryDao;

import h.a.a;

/**
 * Supplies CountryDao by asking DatabaseModule for it from the AppDatabase that the provider
 * yields.
 */
public final class CountryDaoFactory implements f.a.d_2<CountryDao> {
  private final DatabaseModule module;

  private final a<AppDatabase> provider;

  public CountryDaoFactory(DatabaseModule module, a<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CountryDao provideCountryDao(DatabaseModule instance, AppDatabase database) {
    CountryDao dao = instance.provideCountryDao(database);
    f.a.g_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public static CountryDaoFactory create(DatabaseModule module, a<AppDatabase> provider) {
    return new CountryDaoFactory(module, provider);
  }

  /**
   * The provider is read on every call, so the DAO follows whichever database instance it returns.
   */
  @Override
  public CountryDao get() {
    return provideCountryDao(module, provider.get());
  }
}
