/*
 * Supplies ClassFeeStructureDao by asking DatabaseModule for it from the AppDatabase the provider
 * yields; the static provide method and get() share one null check.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.ClassFeeStructureDao;

import javax.inject.Provider;

public final class ClassFeeStructureDaoFactory implements dagger.internal.Factory<ClassFeeStructureDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> provider;

  public ClassFeeStructureDaoFactory(DatabaseModule module, Provider<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ClassFeeStructureDao provideClassFeeStructureDao(DatabaseModule instance,
      AppDatabase database) {
    ClassFeeStructureDao dao = instance.provideClassFeeStructureDao(database);
    // A null DAO from the module ends in a NullPointerException with this message rather than
    // being returned.
    dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public static ClassFeeStructureDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> provider) {
    return new ClassFeeStructureDaoFactory(module, provider);
  }

  @Override
  public ClassFeeStructureDao get() {
    // Resolves AppDatabase through the provider on each call, so which database backs the DAO is
    // up to that provider.
    return provideClassFeeStructureDao(module, provider.get());
  }
}
