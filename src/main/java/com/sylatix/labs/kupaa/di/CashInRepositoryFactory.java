/*
 * Builds a CountriesApi only when asked. get pulls a Retrofit from the provider on each call and
 * passes it, with the NetworkModule, to the static provide method.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.CountriesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a CountriesApi from NetworkModule.provideApiService6, using the Retrofit given by the single
 * injected provider.
 */
public final class CashInRepositoryFactory implements Factory<CountriesApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public CashInRepositoryFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Throws a NullPointerException with the fixed message if provideApiService6 returns null, so a
   * caller never receives a null CountriesApi.
   */
  public static CountriesApi provideCashInRepository(NetworkModule module, Retrofit session) {
    return Preconditions.checkNotNull(module.provideApiService6(session), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; the provider is not called until get runs.
   */
  public static CashInRepositoryFactory create(NetworkModule module,
      Provider<Retrofit> provider) {
    return new CashInRepositoryFactory(module, provider);
  }

  @Override
  public CountriesApi get() {
    return provideCashInRepository(module, provider.get());
  }
}
