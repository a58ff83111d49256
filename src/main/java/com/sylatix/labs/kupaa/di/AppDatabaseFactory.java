/*
 * Supplies AppDatabase from DatabaseModule.provideAppDatabase, taking the Kupaa context from the
 * provider each time get() runs and rejecting a null result.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.db.AppDatabase;

import javax.inject.Provider;

public final class AppDatabaseFactory implements dagger.internal.Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Kupaa> provider;

  public AppDatabaseFactory(DatabaseModule module, Provider<Kupaa> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Kupaa context) {
    AppDatabase database = instance.provideAppDatabase(context);
    // Throws NullPointerException with this message if the module returns null, so the database
    // handed out is never null.
    dagger.internal.Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }

  public static AppDatabaseFactory create(DatabaseModule module, Provider<Kupaa> provider) {
    return new AppDatabaseFactory(module, provider);
  }

  @Override
  public AppDatabase get() {
    // Each call reaches provideAppDatabase, which builds a new Room instance every time; this
    // class caches nothing.
    return provideAppDatabase(module, provider.get());
  }
}
