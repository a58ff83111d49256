/*
 * Lets SchoolApi be obtained either on demand through get() or directly through the static provide
 * method, both running through one null check.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.SchoolApi;

import javax.inject.Provider;

/**
 * Supplies SchoolApi through NetworkModule.provideApiService15, using the Retrofit value that the provider
 * yields.
 */
public final class TransactionRepositoryFactory implements dagger.internal.Factory<SchoolApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public TransactionRepositoryFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SchoolApi provideTransactionRepository(NetworkModule instance, retrofit2.Retrofit session) {
    SchoolApi api = instance.provideApiService15(session);
    // Null from provideApiService15 surfaces as a NullPointerException with this message rather
    // than as a null SchoolApi.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static TransactionRepositoryFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> provider) {
    return new TransactionRepositoryFactory(module, provider);
  }

  @Override
  public SchoolApi get() {
    // Retrofit is fetched from the provider on every call; no SchoolApi is stored between calls.
    return provideTransactionRepository(module, provider.get());
  }
}
