/*
 * Dagger factory that obtains a TeacherAttendanceDao from DatabaseModule, passing it the
 * AppDatabase fetched from the provider. get reads the provider and asks the module anew each time
 * and keeps nothing. Whether callers share one DAO or one database is therefore decided by the
 * provider and the module.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.TeacherAttendanceDao;

public final class ProvidesTeacherAttendanceDaoFactory implements dagger.internal.Factory<TeacherAttendanceDao> {
  private final DatabaseModule module;

  private final javax.inject.Provider<AppDatabase> provider;

  public ProvidesTeacherAttendanceDaoFactory(DatabaseModule module,
      javax.inject.Provider<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TeacherAttendanceDao providesTeacherAttendanceDao(DatabaseModule module,
      AppDatabase appDatabase) {
    TeacherAttendanceDao dao = module.provideTeacherAttendanceDao(appDatabase);
    // A null DAO fails here with this message rather than being injected.
    dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public static ProvidesTeacherAttendanceDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> provider) {
    return new ProvidesTeacherAttendanceDaoFactory(module, provider);
  }

  @Override
  public TeacherAttendanceDao get() {
    return providesTeacherAttendanceDao(module, provider.get());
  }
}
