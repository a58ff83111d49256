/*
 * Dagger factory that supplies an AuthApi by passing a Retrofit instance from the provider to
 * NetworkModule.provideApiService2. get fetches Retrofit anew on each call and keeps no result, so
 * any reuse depends on the provider and the module.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.AuthApi;

public final class ProvidesAuthApiFactory implements dagger.internal.Factory<AuthApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<retrofit2.Retrofit> provider;

  public ProvidesAuthApiFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AuthApi providesAuthApi(NetworkModule module, retrofit2.Retrofit client) {
    AuthApi api = module.provideApiService2(client);
    // A null from the module fails here with this message instead of reaching the injected class.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static ProvidesAuthApiFactory create(NetworkModule module,
      javax.inject.Provider<retrofit2.Retrofit> provider) {
    return new ProvidesAuthApiFactory(module, provider);
  }

  @Override
  public AuthApi get() {
    return providesAuthApi(module, provider.get());
  }
}
