/*
 * Wraps a NetworkModule and an OkHttpClient provider so a Retrofit can come either from get() or
 * from the static provideAuthSession, both checked against null.
 */
package com.sylatix.labs.kupaa.di;

import javax.inject.Provider;

/**
 * Supplies Retrofit via buildRetrofit rather than provideRetrofit, from the OkHttpClient value that the
 * provider yields.
 */
public final class AuthSessionFactory implements dagger.internal.Factory<retrofit2.Retrofit> {
  private final NetworkModule module;

  private final Provider<okhttp3.OkHttpClient> provider;

  public AuthSessionFactory(NetworkModule module, Provider<okhttp3.OkHttpClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static retrofit2.Retrofit provideAuthSession(NetworkModule instance, okhttp3.OkHttpClient context) {
    retrofit2.Retrofit session = instance.buildRetrofit(context);
    // A null from buildRetrofit raises NullPointerException here instead of reaching whoever asked
    // for Retrofit.
    dagger.internal.Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }

  public static AuthSessionFactory create(NetworkModule module, Provider<okhttp3.OkHttpClient> provider) {
    return new AuthSessionFactory(module, provider);
  }

  @Override
  public retrofit2.Retrofit get() {
    // The OkHttpClient is resolved from the provider on every call, and no Retrofit is stored in
    // this class.
    return provideAuthSession(module, provider.get());
  }
}
