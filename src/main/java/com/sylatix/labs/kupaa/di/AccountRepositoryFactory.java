/*
 * Lets BaseApi be obtained either on demand through get() or directly through the static provide
 * method, with both routes passing through the same non-null check.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.BaseApi;

import javax.inject.Provider;

/**
 * Supplies BaseApi through NetworkModule.provideApiService14, using the Retrofit value that the provider
 * yields.
 */
public final class AccountRepositoryFactory implements dagger.internal.Factory<BaseApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public AccountRepositoryFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static BaseApi provideAccountRepository(NetworkModule instance, retrofit2.Retrofit session) {
    BaseApi api = instance.provideApiService14(session);
    // A null from the module becomes a NullPointerException with this message, so no caller ever
    // receives a null BaseApi.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static AccountRepositoryFactory create(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    return new AccountRepositoryFactory(module, provider);
  }

  @Override
  public BaseApi get() {
    // The Retrofit is fetched from the provider on every call and no BaseApi is kept here, so any
    // reuse depends on that provider and the module.
    return provideAccountRepository(module, provider.get());
  }
}
