/*
 * Builds a PaymentStatementApi only when asked. get pulls a Retrofit from the provider on each
 * call and hands it, with the NetworkModule, to the static provide method.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.PaymentStatementApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a PaymentStatementApi from NetworkModule.provideApiService10, using the Retrofit given
 * by the single injected provider.
 */
public final class CreateClassFeeRepositoryFactory implements Factory<PaymentStatementApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public CreateClassFeeRepositoryFactory(NetworkModule module,
      Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Throws a NullPointerException with the fixed message if provideApiService10 returns null, so a
   * caller never receives a null PaymentStatementApi.
   */
  public static PaymentStatementApi provideCreateClassFeeRepository(NetworkModule module,
      Retrofit session) {
    return Preconditions.checkNotNull(module.provideApiService10(session), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; the Retrofit provider is not called until get runs.
   */
  public static CreateClassFeeRepositoryFactory create(NetworkModule module,
      Provider<Retrofit> provider) {
    return new CreateClassFeeRepositoryFactory(module, provider);
  }

  @Override
  public PaymentStatementApi get() {
    return provideCreateClassFeeRepository(module, provider.get());
  }
}
