/*
 * Lets SchoolsReportApi be obtained either on demand through get() or directly through the static
 * provide method, both routes sharing the same non-null check.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.SchoolsReportApi;

import javax.inject.Provider;

/**
 * Supplies SchoolsReportApi through NetworkModule.provideApiService13, using the Retrofit value
 * that the provider yields.
 */
public final class LoginRepositoryFactory implements dagger.internal.Factory<SchoolsReportApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public LoginRepositoryFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SchoolsReportApi provideLoginRepository(NetworkModule instance, retrofit2.Retrofit session) {
    SchoolsReportApi api = instance.provideApiService13(session);
    // If provideApiService13 returns null, this throws a NullPointerException with the message
    // instead of handing null to a caller.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static LoginRepositoryFactory create(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    return new LoginRepositoryFactory(module, provider);
  }

  @Override
  public SchoolsReportApi get() {
    // Fetches a Retrofit from the provider on every call; no SchoolsReportApi is kept between
    // calls.
    return provideLoginRepository(module, provider.get());
  }
}
