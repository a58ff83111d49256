package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.ClassLevelDao;

import h.a.a;

/**
 * Supplies ClassLevelDao by asking DatabaseModule for it from the AppDatabase that the provider
 * yields.
 */
public final class ClassLevelDaoFactory implements f.a.d_2<ClassLevelDao> {
  private final DatabaseModule module;

  private final a<AppDatabase> provider;

  public ClassLevelDaoFactory(DatabaseModule module, a<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ClassLevelDao provideClassLevelDao(DatabaseModule instance, AppDatabase database) {
    ClassLevelDao dao = instance.provideClassLevelDao(database);
    f.a.g_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public static ClassLevelDaoFactory create(DatabaseModule module, a<AppDatabase> provider) {
    return new ClassLevelDaoFactory(module, provider);
  }

  /**
   * The provider is read on every call, so the DAO follows whichever database instance it returns.
   */
  @Override
  public ClassLevelDao get() {
    return provideClassLevelDao(module, provider.get());
  }
}
