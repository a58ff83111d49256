/*
 * Builds a FundingApi only when asked. get pulls a Retrofit from the provider on each call and
 * passes it, with the NetworkModule, to the static provide method.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.FundingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a FundingApi from NetworkModule.provideApiService7, using the Retrofit given by the single
 * injected provider.
 */
public final class CashOutRepositoryFactory implements Factory<FundingApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public CashOutRepositoryFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Throws a NullPointerException with the fixed message if provideApiService7 returns null, so a
   * caller never receives a null FundingApi.
   */
  public static FundingApi provideCashOutRepository(NetworkModule module, Retrofit session) {
    return Preconditions.checkNotNull(module.provideApiService7(session), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; the provider is not called until get runs.
   */
  public static CashOutRepositoryFactory create(NetworkModule module,
      Provider<Retrofit> provider) {
    return new CashOutRepositoryFactory(module, provider);
  }

  @Override
  public FundingApi get() {
    return provideCashOutRepository(module, provider.get());
  }
}
