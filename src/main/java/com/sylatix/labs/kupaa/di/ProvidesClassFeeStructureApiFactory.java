/*
 * Dagger factory that supplies a ClassFeeStructureApi by passing a Retrofit instance from the
 * provider to NetworkModule.provideApiService3. get asks the provider and the module again on
 * every call and stores nothing, so sharing one API object is up to them.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;

public final class ProvidesClassFeeStructureApiFactory implements dagger.internal.Factory<ClassFeeStructureApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<retrofit2.Retrofit> provider;

  public ProvidesClassFeeStructureApiFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ClassFeeStructureApi providesClassFeeStructureApi(NetworkModule module, retrofit2.Retrofit client) {
    ClassFeeStructureApi api = module.provideApiService3(client);
    // A null from the module fails here with this message rather than being injected.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static ProvidesClassFeeStructureApiFactory create(NetworkModule module,
      javax.inject.Provider<retrofit2.Retrofit> provider) {
    return new ProvidesClassFeeStructureApiFactory(module, provider);
  }

  @Override
  public ClassFeeStructureApi get() {
    return providesClassFeeStructureApi(module, provider.get());
  }
}
