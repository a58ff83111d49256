/*
 * Lets YoApi be reached either on demand through get() or directly through the static provide
 * method, both running the module's result through one null check.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.YoApi;

import javax.inject.Provider;

/**
 * Supplies YoApi through NetworkModule.provideApiService19, using the Retrofit value that the provider yields.
 */
public final class FinanceRepositoryFactory implements dagger.internal.Factory<YoApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public FinanceRepositoryFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static YoApi provideFinanceRepository(NetworkModule instance, retrofit2.Retrofit session) {
    YoApi api = instance.provideApiService19(session);
    // Null from provideApiService19 turns into a NullPointerException with this message, so a
    // YoApi handed out is never null.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static FinanceRepositoryFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> provider) {
    return new FinanceRepositoryFactory(module, provider);
  }

  @Override
  public YoApi get() {
    // The Retrofit is requested from the provider on each call, and no YoApi is kept here.
    return provideFinanceRepository(module, provider.get());
  }
}
