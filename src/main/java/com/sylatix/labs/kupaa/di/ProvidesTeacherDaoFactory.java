/*
 * Dagger factory that obtains a TeacherDao from DatabaseModule, using the AppDatabase fetched from
 * the provider. get repeats both calls each time and keeps nothing, so whether one DAO is shared
 * depends on the provider and the module.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.TeacherDao;

public final class ProvidesTeacherDaoFactory implements dagger.internal.Factory<TeacherDao> {
  private final DatabaseModule module;

  private final javax.inject.Provider<AppDatabase> provider;

  public ProvidesTeacherDaoFactory(DatabaseModule module,
      javax.inject.Provider<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TeacherDao providesTeacherDao(DatabaseModule module, AppDatabase appDatabase) {
    TeacherDao dao = module.provideTeacherDao(appDatabase);
    // A null DAO fails here with this message rather than being injected.
    dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public static ProvidesTeacherDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> provider) {
    return new ProvidesTeacherDaoFactory(module, provider);
  }

  @Override
  public TeacherDao get() {
    return providesTeacherDao(module, provider.get());
  }
}
