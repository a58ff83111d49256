/*
 * Dagger factory that yields a SavingAccountApi by handing the Retrofit from its provider to
 * NetworkModule.provideApiService1. It rejects a null result with an exception.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.SavingAccountApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a SavingAccountApi from NetworkModule.provideApiService1 (the one provide method of
 * NetworkModule that had no factory in the tree).
 */
public final class SavingAccountApiFactory implements Factory<SavingAccountApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public SavingAccountApiFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SavingAccountApi provideApiService1(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideApiService1(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SavingAccountApiFactory create(NetworkModule module, Provider<Retrofit> provider) {
    return new SavingAccountApiFactory(module, provider);
  }

  @Override
  public SavingAccountApi get() {
    // Retrofit is looked up on each get(), not when the factory is built.
    return provideApiService1(module, provider.get());
  }
}
