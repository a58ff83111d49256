/*
 * Wraps a NetworkModule and an OkHttpClient provider so a Retrofit can come on demand from get()
 * or straight from the static provideSession, both checked against null.
 */
package com.sylatix.labs.kupaa.di;

import javax.inject.Provider;

/**
 * Supplies Retrofit via NetworkModule.provideRetrofit, from the OkHttpClient value that the provider yields.
 */
public final class SessionFactory implements dagger.internal.Factory<retrofit2.Retrofit> {
  private final NetworkModule module;

  private final Provider<okhttp3.OkHttpClient> provider;

  public SessionFactory(NetworkModule module, Provider<okhttp3.OkHttpClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SessionFactory create(NetworkModule module, Provider<okhttp3.OkHttpClient> provider) {
    return new SessionFactory(module, provider);
  }

  public static retrofit2.Retrofit provideSession(NetworkModule instance, okhttp3.OkHttpClient context) {
    retrofit2.Retrofit session = instance.provideRetrofit(context);
    // A null from provideRetrofit raises a NullPointerException with this message rather than
    // reaching a caller.
    dagger.internal.Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }

  @Override
  public retrofit2.Retrofit get() {
    // Resolves the OkHttpClient from the provider on each call and keeps no Retrofit itself.
    return provideSession(module, provider.get());
  }
}
