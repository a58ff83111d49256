package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.CountriesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import m.s;

/**
 * Supplies a CountriesApi from NetworkModule.provideCountriesApi, using the s given by the single
 * injected provider.
 */
public final class CashInRepositoryFactory implements Factory<CountriesApi> {
  private final NetworkModule module;

  private final Provider<s> provider;

  public CashInRepositoryFactory(NetworkModule module, Provider<s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CountriesApi provideCashInRepository(NetworkModule module, s session) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCountriesApi(session), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CashInRepositoryFactory create(NetworkModule module,
      Provider<s> provider) {
    return new CashInRepositoryFactory(module, provider);
  }

  @Override
  public CountriesApi get() {
    // Asks for s again and builds a new CountriesApi on every call.
    return provideCashInRepository(module, provider.get());
  }
}
