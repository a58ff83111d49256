/*
 * Dagger factory that supplies a ClassStreamApi by passing a Retrofit instance from the provider
 * to NetworkModule.provideApiService5. get calls the provider and the module each time and caches
 * nothing, so reuse is up to them.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.ClassStreamApi;

public final class ProvidesClassStreamApiFactory implements dagger.internal.Factory<ClassStreamApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<retrofit2.Retrofit> provider;

  public ProvidesClassStreamApiFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ClassStreamApi providesClassStreamApi(NetworkModule module, retrofit2.Retrofit client) {
    ClassStreamApi api = module.provideApiService5(client);
    // A null from the module fails here with this message rather than being injected.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static ProvidesClassStreamApiFactory create(NetworkModule module,
      javax.inject.Provider<retrofit2.Retrofit> provider) {
    return new ProvidesClassStreamApiFactory(module, provider);
  }

  @Override
  public ClassStreamApi get() {
    return providesClassStreamApi(module, provider.get());
  }
}
