/*
 * Builds a PaymentCategoryApi only when asked. get pulls a Retrofit from the provider on each call
 * and hands it, with the NetworkModule, to the static provide method.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.PaymentCategoryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a PaymentCategoryApi from NetworkModule.provideApiService9, using the Retrofit given by
 * the single injected provider.
 */
public final class CreateClassRepositoryFactory implements Factory<PaymentCategoryApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public CreateClassRepositoryFactory(NetworkModule module,
      Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Throws a NullPointerException with the fixed message if provideApiService9 returns null, so a
   * caller never receives a null PaymentCategoryApi.
   */
  public static PaymentCategoryApi provideCreateClassRepository(NetworkModule module,
      Retrofit session) {
    return Preconditions.checkNotNull(module.provideApiService9(session), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; the Retrofit provider is not called until get runs.
   */
  public static CreateClassRepositoryFactory create(NetworkModule module,
      Provider<Retrofit> provider) {
    return new CreateClassRepositoryFactory(module, provider);
  }

  @Override
  public PaymentCategoryApi get() {
    return provideCreateClassRepository(module, provider.get());
  }
}
