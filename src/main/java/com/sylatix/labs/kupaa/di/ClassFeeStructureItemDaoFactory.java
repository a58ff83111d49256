/*
 * Turns an AppDatabase from the provider into a ClassFeeStructureItemDao via DatabaseModule,
 * usable on demand through get() or directly through the static provide method.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.ClassFeeStructureItemDao;

import javax.inject.Provider;

public final class ClassFeeStructureItemDaoFactory implements dagger.internal.Factory<ClassFeeStructureItemDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> provider;

  public ClassFeeStructureItemDaoFactory(DatabaseModule module, Provider<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ClassFeeStructureItemDao provideClassFeeStructureItemDao(DatabaseModule instance,
      AppDatabase database) {
    ClassFeeStructureItemDao dao = instance.provideClassFeeStructureItemDao(database);
    // Fails with NullPointerException carrying this message when the module yields null, so
    // callers can rely on a non-null DAO.
    dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public static ClassFeeStructureItemDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> provider) {
    return new ClassFeeStructureItemDaoFactory(module, provider);
  }

  @Override
  public ClassFeeStructureItemDao get() {
    // No DAO is kept between calls; each get() asks the provider for the database again.
    return provideClassFeeStructureItemDao(module, provider.get());
  }
}
