/*
 * Supplies StudentFTSDao by fetching AppDatabase from its provider and passing it to
 * DatabaseModule.provideStudentFTSDao. get repeats the lookup on every call. The static helper
 * accepts a module and database directly.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.StudentFTSDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudentFtsDaoFactory
    implements Factory<StudentFTSDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public StudentFtsDaoFactory(
      DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StudentFTSDao get() {
    StudentFTSDao provided = module.provideStudentFTSDao(databaseProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static StudentFTSDao provideStudentFtsDao(
      DatabaseModule instance,
      AppDatabase database) {
    // The helper's name spells Fts while the module method spells FTS, so a search by one spelling
    // will not find the other. A null DAO throws NullPointerException.
    StudentFTSDao provided = instance.provideStudentFTSDao(database);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static StudentFtsDaoFactory create(
      DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new StudentFtsDaoFactory(module, databaseProvider);
  }
}
