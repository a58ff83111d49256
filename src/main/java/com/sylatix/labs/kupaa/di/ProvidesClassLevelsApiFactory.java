/*
 * Dagger factory that supplies a ClassLevelsApi by passing a Retrofit instance from the provider
 * to NetworkModule.provideApiService4. get calls the provider and the module each time and caches
 * nothing, so reuse is up to them.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.ClassLevelsApi;

public final class ProvidesClassLevelsApiFactory implements dagger.internal.Factory<ClassLevelsApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<retrofit2.Retrofit> provider;

  public ProvidesClassLevelsApiFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ClassLevelsApi providesClassLevelsApi(NetworkModule module, retrofit2.Retrofit client) {
    ClassLevelsApi api = module.provideApiService4(client);
    // A null from the module fails here with this message rather than being injected.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static ProvidesClassLevelsApiFactory create(NetworkModule module,
      javax.inject.Provider<retrofit2.Retrofit> provider) {
    return new ProvidesClassLevelsApiFactory(module, provider);
  }

  @Override
  public ClassLevelsApi get() {
    return providesClassLevelsApi(module, provider.get());
  }
}
