/*
 * Builds a ReportsApi only when asked. get pulls a Retrofit from the provider on each call and
 * hands it, with the NetworkModule, to the static provide method.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.ReportsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a ReportsApi from NetworkModule.provideApiService12, using the Retrofit given by the single
 * injected provider.
 */
public final class CreateUserRepositoryFactory implements Factory<ReportsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public CreateUserRepositoryFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Throws a NullPointerException with the fixed message if provideApiService12 returns null, so a
   * caller never receives a null ReportsApi.
   */
  public static ReportsApi provideCreateUserRepository(NetworkModule module, Retrofit session) {
    return Preconditions.checkNotNull(module.provideApiService12(session), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; the Retrofit provider is not called until get runs.
   */
  public static CreateUserRepositoryFactory create(NetworkModule module,
      Provider<Retrofit> provider) {
    return new CreateUserRepositoryFactory(module, provider);
  }

  @Override
  public ReportsApi get() {
    return provideCreateUserRepository(module, provider.get());
  }
}
