/*
 * Builds a PaymentApi only when asked. get pulls a Retrofit from the provider on each call and
 * hands it, together with the NetworkModule, to the static provide method.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.PaymentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a PaymentApi from NetworkModule.provideApiService11, using the Retrofit given by the single
 * injected provider.
 */
public final class CreatePaymentCategoryRepositoryFactory implements Factory<PaymentApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public CreatePaymentCategoryRepositoryFactory(NetworkModule module,
      Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Throws a NullPointerException with the fixed message if provideApiService11 returns null, so a
   * caller never receives a null PaymentApi.
   */
  public static PaymentApi provideCreatePaymentCategoryRepository(NetworkModule module,
      Retrofit session) {
    return Preconditions.checkNotNull(module.provideApiService11(session), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; the Retrofit provider is not called until get runs.
   */
  public static CreatePaymentCategoryRepositoryFactory create(NetworkModule module,
      Provider<Retrofit> provider) {
    return new CreatePaymentCategoryRepositoryFactory(module, provider);
  }

  @Override
  public PaymentApi get() {
    return provideCreatePaymentCategoryRepository(module, provider.get());
  }
}
