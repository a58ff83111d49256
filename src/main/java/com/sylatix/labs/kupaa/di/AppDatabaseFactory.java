package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.db.AppDatabase;

import h.a.a;

/**
 * Supplies AppDatabase from DatabaseModule.provideAppDatabase, with the Kupaa instance that the
 * provider yields.
 */
public final class AppDatabaseFactory implements f.a.d_2<AppDatabase> {
  private final DatabaseModule module;

  private final a<Kupaa> provider;

  public AppDatabaseFactory(DatabaseModule module, a<Kupaa> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Kupaa context) {
    AppDatabase database = instance.provideAppDatabase(context);
    f.a.g_2.a(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }

  public static AppDatabaseFactory create(DatabaseModule module, a<Kupaa> provider) {
    return new AppDatabaseFactory(module, provider);
  }

  /**
   * Every call runs the module method, which builds a new database instance. Nothing is cached in
   * this factory.
   */
  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, provider.get());
  }
}
