/*
 * Supplies GuardianDao through DatabaseModule.provideGuardianDao, given the AppDatabase that the
 * provider yields, via get() or the static provide method.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.GuardianDao;

import javax.inject.Provider;

public final class GuardianDaoFactory implements dagger.internal.Factory<GuardianDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> provider;

  public GuardianDaoFactory(DatabaseModule module, Provider<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static GuardianDao provideGuardianDao(DatabaseModule instance, AppDatabase database) {
    GuardianDao dao = instance.provideGuardianDao(database);
    // A null GuardianDao is caught here as a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public static GuardianDaoFactory create(DatabaseModule module, Provider<AppDatabase> provider) {
    return new GuardianDaoFactory(module, provider);
  }

  @Override
  public GuardianDao get() {
    // Asks the provider for AppDatabase on every call, so this class stores no database or DAO.
    return provideGuardianDao(module, provider.get());
  }
}
