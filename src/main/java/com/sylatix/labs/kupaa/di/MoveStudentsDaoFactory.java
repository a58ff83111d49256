/*
 * Supplies MoveStudentsDao by taking the AppDatabase from its provider and asking DatabaseModule
 * for the DAO it exposes. get resolves the database on every call. The static
 * provideMoveStudentsDao accepts a module and database directly, for callers that already hold
 * both.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.MoveStudentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoveStudentsDaoFactory
    implements Factory<MoveStudentsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public MoveStudentsDaoFactory(
      DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MoveStudentsDao get() {
    // Nothing is cached here, so repeated get calls repeat both lookups. A null DAO from the
    // module throws NullPointerException with the message below.
    MoveStudentsDao provided = module.provideMoveStudentsDao(databaseProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static MoveStudentsDao provideMoveStudentsDao(
      DatabaseModule instance,
      AppDatabase database) {
    MoveStudentsDao provided = instance.provideMoveStudentsDao(database);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static MoveStudentsDaoFactory create(
      DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new MoveStudentsDaoFactory(module, databaseProvider);
  }
}
