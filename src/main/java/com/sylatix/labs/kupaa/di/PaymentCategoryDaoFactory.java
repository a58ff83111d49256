/*
 * Supplies PaymentCategoryDao by resolving the AppDatabase from its provider and handing it to
 * DatabaseModule.providePaymentCategoryDao. The factory is built once through create, and get
 * repeats the lookup each time it is called. The static providePaymentCategoryDao performs the
 * same step for a caller holding a module and database.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.PaymentCategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentCategoryDaoFactory
    implements Factory<PaymentCategoryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public PaymentCategoryDaoFactory(
      DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PaymentCategoryDao get() {
    // The database provider is queried before the module runs. A null DAO from the module throws
    // NullPointerException instead of being returned.
    PaymentCategoryDao provided = module.providePaymentCategoryDao(databaseProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static PaymentCategoryDao providePaymentCategoryDao(
      DatabaseModule instance,
      AppDatabase database) {
    PaymentCategoryDao provided = instance.providePaymentCategoryDao(database);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static PaymentCategoryDaoFactory create(
      DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new PaymentCategoryDaoFactory(module, databaseProvider);
  }
}
