/*
 * Supplies ClassStreamDao from DatabaseModule using the AppDatabase the provider yields, through
 * either get() or the static provide method.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.ClassStreamDao;

import javax.inject.Provider;

public final class ClassStreamDaoFactory implements dagger.internal.Factory<ClassStreamDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> provider;

  public ClassStreamDaoFactory(DatabaseModule module, Provider<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ClassStreamDao provideClassStreamDao(DatabaseModule instance,
      AppDatabase database) {
    ClassStreamDao dao = instance.provideClassStreamDao(database);
    // A null DAO stops here as a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public static ClassStreamDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> provider) {
    return new ClassStreamDaoFactory(module, provider);
  }

  @Override
  public ClassStreamDao get() {
    // Re-reads the AppDatabase from the provider each time; the factory itself holds only the
    // module and the provider.
    return provideClassStreamDao(module, provider.get());
  }
}
