/*
 * Lets StudentApi be obtained on demand through get() or directly through the static provide
 * method, with both routes checking the module's result for null.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.StudentApi;

import javax.inject.Provider;

/**
 * Supplies StudentApi through NetworkModule.provideApiService16, using the Retrofit value that the
 * provider yields.
 */
public final class WalletRepositoryFactory implements dagger.internal.Factory<StudentApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public WalletRepositoryFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static StudentApi provideWalletRepository(NetworkModule instance, retrofit2.Retrofit session) {
    StudentApi api = instance.provideApiService16(session);
    // Null from provideApiService16 becomes a NullPointerException with this message, so a
    // StudentApi handed out is never null.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static WalletRepositoryFactory create(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    return new WalletRepositoryFactory(module, provider);
  }

  @Override
  public StudentApi get() {
    // Requests Retrofit from the provider on each call; this factory keeps no StudentApi.
    return provideWalletRepository(module, provider.get());
  }
}
