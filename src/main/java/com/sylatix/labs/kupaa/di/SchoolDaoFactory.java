/*
 * Supplies SchoolDao by taking AppDatabase from its provider and passing it to
 * DatabaseModule.provideSchoolDao. get does this on every call. The static provideSchoolDao lets a
 * caller pass the module and database directly.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.SchoolDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SchoolDaoFactory
    implements Factory<SchoolDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public SchoolDaoFactory(
      DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SchoolDao get() {
    // Nothing is cached, so repeated calls repeat the lookup. A null DAO throws
    // NullPointerException with the message below.
    SchoolDao provided = module.provideSchoolDao(databaseProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static SchoolDao provideSchoolDao(
      DatabaseModule instance,
      AppDatabase database) {
    SchoolDao provided = instance.provideSchoolDao(database);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static SchoolDaoFactory create(
      DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new SchoolDaoFactory(module, databaseProvider);
  }
}
