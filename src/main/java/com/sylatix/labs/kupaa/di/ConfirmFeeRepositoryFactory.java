/*
 * Builds a GuardiansApi only when asked. get pulls a Retrofit from the provider on each call and
 * hands it, with the NetworkModule, to the static provide method.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.GuardiansApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a GuardiansApi from NetworkModule.provideApiService8, using the Retrofit given by the single
 * injected provider.
 */
public final class ConfirmFeeRepositoryFactory implements Factory<GuardiansApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public ConfirmFeeRepositoryFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Throws a NullPointerException with the fixed message if provideApiService8 returns null, so a
   * caller never receives a null GuardiansApi.
   */
  public static GuardiansApi provideConfirmFeeRepository(NetworkModule module, Retrofit session) {
    return Preconditions.checkNotNull(module.provideApiService8(session), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; the Retrofit provider is not called until get runs.
   */
  public static ConfirmFeeRepositoryFactory create(NetworkModule module,
      Provider<Retrofit> provider) {
    return new ConfirmFeeRepositoryFactory(module, provider);
  }

  @Override
  public GuardiansApi get() {
    return provideConfirmFeeRepository(module, provider.get());
  }
}
