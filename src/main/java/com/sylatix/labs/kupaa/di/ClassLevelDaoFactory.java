/*
 * Supplies ClassLevelDao through DatabaseModule.provideClassLevelDao, feeding it the AppDatabase
 * from the provider and refusing a null result.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.ClassLevelDao;

import javax.inject.Provider;

public final class ClassLevelDaoFactory implements dagger.internal.Factory<ClassLevelDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> provider;

  public ClassLevelDaoFactory(DatabaseModule module, Provider<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ClassLevelDao provideClassLevelDao(DatabaseModule instance, AppDatabase database) {
    ClassLevelDao dao = instance.provideClassLevelDao(database);
    // Null from the module becomes a NullPointerException with this message instead of a null DAO.
    dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public static ClassLevelDaoFactory create(DatabaseModule module, Provider<AppDatabase> provider) {
    return new ClassLevelDaoFactory(module, provider);
  }

  @Override
  public ClassLevelDao get() {
    // The provider is consulted on every call, so the DAO follows whatever AppDatabase it returns.
    return provideClassLevelDao(module, provider.get());
  }
}
