/*
 * Supplies CountryDao by passing the provider's AppDatabase to DatabaseModule.provideCountryDao
 * and checking that the result is not null.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.CountryDao;

import javax.inject.Provider;

public final class CountryDaoFactory implements dagger.internal.Factory<CountryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> provider;

  public CountryDaoFactory(DatabaseModule module, Provider<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CountryDao provideCountryDao(DatabaseModule instance, AppDatabase database) {
    CountryDao dao = instance.provideCountryDao(database);
    // Throws NullPointerException with this message if provideCountryDao returns null.
    dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public static CountryDaoFactory create(DatabaseModule module, Provider<AppDatabase> provider) {
    return new CountryDaoFactory(module, provider);
  }

  @Override
  public CountryDao get() {
    // Nothing is cached here; every call fetches the database from the provider and asks the
    // module again.
    return provideCountryDao(module, provider.get());
  }
}
