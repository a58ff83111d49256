/*
 * Builds the HTTP client on demand. get fetches a SessionManager, a PreferenceStorage and the
 * Kupaa object from their providers and passes them in that order to the static
 * provideKupaaService, which delegates to NetworkModule.provideOkHttpClient.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.base.PreferenceStorage;
import com.sylatix.labs.kupaa.utils.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

/**
 * Supplies the OkHttpClient returned by NetworkModule.provideOkHttpClient, built from the session manager,
 * the preference storage and the Kupaa object.
 */
public final class KupaaServiceFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the PreferenceStorage, the second argument to provideOkHttpClient.
   */
  private final Provider<PreferenceStorage> tokenProvider;

  /**
   * Supplies the Kupaa object, the last argument to provideOkHttpClient.
   */
  private final Provider<Kupaa> kupaaProvider;

  public KupaaServiceFactory(NetworkModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceStorage> tokenProvider,
      Provider<Kupaa> kupaaProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenProvider = tokenProvider;
    this.kupaaProvider = kupaaProvider;
  }

  /**
   * Throws a NullPointerException with the fixed message when provideOkHttpClient returns null, so
   * a null client is never handed out.
   */
  public static OkHttpClient provideKupaaService(NetworkModule module,
      SessionManager sessionManager, PreferenceStorage preferenceStorage, Kupaa kupaa) {
    return Preconditions.checkNotNull(module.provideOkHttpClient(sessionManager, preferenceStorage, kupaa), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the three providers; nothing is fetched or built until get is
   * called.
   */
  public static KupaaServiceFactory create(NetworkModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceStorage> tokenProvider,
      Provider<Kupaa> kupaaProvider) {
    return new KupaaServiceFactory(module, sessionManagerProvider, tokenProvider, kupaaProvider);
  }

  @Override
  public OkHttpClient get() {
    // All three providers are asked again on every call, and a new OkHttpClient is built each time.
    return provideKupaaService(module, sessionManagerProvider.get(), tokenProvider.get(), kupaaProvider.get());
  }
}
