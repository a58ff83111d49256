/*
 * Supplies StudentDao by fetching AppDatabase from its provider and passing it to
 * DatabaseModule.provideStudentDao. get repeats this on every call. The static provideStudentDao
 * accepts a module and database directly.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.StudentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudentDaoFactory
    implements Factory<StudentDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public StudentDaoFactory(
      DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StudentDao get() {
    // The database is looked up before the module runs, with no caching in between. A null DAO
    // throws NullPointerException with the message below.
    StudentDao provided = module.provideStudentDao(databaseProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static StudentDao provideStudentDao(
      DatabaseModule instance,
      AppDatabase database) {
    StudentDao provided = instance.provideStudentDao(database);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static StudentDaoFactory create(
      DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new StudentDaoFactory(module, databaseProvider);
  }
}
